/*
 * Shows whole-elevator configurations with product type, load, speed and name, and a file icon on
 * each row. The icon is shown only when the item has a file. Its image depends on a stored flag
 * saved under FILE_FLAG plus the item's guid. Taps on the icon go to the adapter's child-click
 * listener.
 */
package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.WholeElevatorConfiguration;
import com.welretor.ecs.ui.tool.configuration.WholeElevatorConfigurationActivity;
import com.welretor.gks.common.SPUtils;

import java.util.List;

public class WholeElevatorConfigAdapter extends BaseQuickAdapter<WholeElevatorConfiguration, BaseViewHolder> {

    public WholeElevatorConfigAdapter(int layoutResId, @Nullable List<WholeElevatorConfiguration> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeElevatorConfiguration item) {
        helper.setText(R.id.ProductType_tv, item.getProductType());
        helper.setText(R.id.Load_tv, item.getLoad());
        helper.setText(R.id.Speed_tv, item.getSpeed());
        helper.setText(R.id.product_name_tv, item.getProductName());
        ImageView file_download_iv = helper.getView(R.id.file_download_iv);
        // Hidden rows still get their image set below, so the icon is right once the item has a
        // file.
        if(item.getExistFile())
            file_download_iv.setVisibility(View.VISIBLE);
        else
            file_download_iv.setVisibility(View.GONE);
        // Shows the downloaded image when the stored flag for this guid is true, and the download
        // image otherwise.
        if (existsFile(item.getGuid()))
            file_download_iv.setImageResource(R.drawable.file_downloaded);
        else
            file_download_iv.setImageResource(R.drawable.file_download);
        // Registered on every bind so reused rows keep sending taps to the child-click listener.
        helper.addOnClickListener(R.id.file_download_iv);
    }

    private boolean existsFile(String fileId) {
        // False is the default when no flag has been saved for this id.
        return (boolean)SPUtils.get(mContext, WholeElevatorConfigurationActivity.FILE_FLAG+fileId, false);
    }
}
