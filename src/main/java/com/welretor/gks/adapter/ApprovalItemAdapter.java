/*
 * Binds each ApprovalItem to one item_approval_item row, putting the name into name_tv and the
 * amount into value_tv. The detail screens build a new adapter on every load instead of updating
 * an existing one.
 */
package com.welretor.gks.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.gks.model.vo.ApprovalItem;

import java.util.List;

/**
 * Name and amount rows: a contract review's products, a price approval's front service fees.
 */
public class ApprovalItemAdapter extends BaseQuickAdapter<ApprovalItem, BaseViewHolder> {

    public ApprovalItemAdapter(@Nullable List<ApprovalItem> data) {
        super(R.layout.item_approval_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalItem item) {
        // Value is shown as the text the server sent. No formatting of the amount happens here.
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.value_tv, item.getValue());
    }
}
