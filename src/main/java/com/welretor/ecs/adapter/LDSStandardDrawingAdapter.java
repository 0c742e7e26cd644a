/*
 * Each bind fills the spec fields, shows or hides the download icon according to whether the
 * drawing has a file, and reads the download flag afresh from the preferences. A rebind after a
 * download therefore swaps the icon.
 */
package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.LDSStandardDrawing;
import com.welretor.ecs.ui.tool.lds.LDSStandardDrawingActivity;
import com.welretor.ecs.util.SPUtils;

import java.util.List;

/**
 * Rows of the standard drawings: product, type, load, speed and the hoistway and car sizes, with
 * the download icon, marked once this device has downloaded the drawing.
 */
public class LDSStandardDrawingAdapter extends BaseQuickAdapter<LDSStandardDrawing, BaseViewHolder> {

    public LDSStandardDrawingAdapter(int layoutResId, @Nullable List<LDSStandardDrawing> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LDSStandardDrawing item) {
        helper.setText(R.id.product_name_tv, item.getProductName());
        helper.setText(R.id.ProductType_tv, item.getProductType());
        helper.setText(R.id.Load_tv, item.getLoad());
        helper.setText(R.id.Speed_tv, item.getSpeed());
        // Width and depth are joined with a multiplication sign: 2000 and 2200 give "2000 × 2200".
        // The car size uses the same format.
        helper.setText(R.id.hoistway_tv, item.getHoistwayWidth() + " × " + item.getHoistwayDepth());
        helper.setText(R.id.car_tv, item.getCarWidth() + " × " + item.getCarDepth());
        // Visible only when the drawing has a file; the flag passed here is the visible state.
        helper.setGone(R.id.file_download_iv, item.getExistFile());
        // The key is FILE_FLAG plus guid; the value is false until the activity stores true.
        boolean downloaded = (boolean) SPUtils.get(mContext, LDSStandardDrawingActivity.FILE_FLAG + item.getGuid(), false);
        helper.setImageResource(R.id.file_download_iv, downloaded ? R.drawable.file_downloaded : R.drawable.file_download);
        // The activity downloads on any child click, so the icon is the only child registered.
        helper.addOnClickListener(R.id.file_download_iv);
    }
}
