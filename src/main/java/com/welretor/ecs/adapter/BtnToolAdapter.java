/*
 * Each bind sets the name, the background and the alpha. getColor is passed to
 * ContextCompat.getColor, so it must hold a colour resource id, not a colour value.
 */
package com.welretor.ecs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ToolBean;

import java.util.List;

/**
 * The tool bar above a list: one coloured button per ToolBean, faded while it is disabled.
 */
public class BtnToolAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {

    public BtnToolAdapter(Context context, int layoutResId, List<ToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        helper.setText(R.id.btn_tv, item.getName())
                .setBackgroundColor(R.id.btn_tv, ContextCompat.getColor(mContext, item.getColor()));
        // Alpha is the only mark of a disabled button: 1 when enabled, 0.4 when disabled. The
        // adapter itself blocks no click.
        helper.getView(R.id.btn_tv).setAlpha(item.isEnable() ? 1f : 0.4f);
    }
}
