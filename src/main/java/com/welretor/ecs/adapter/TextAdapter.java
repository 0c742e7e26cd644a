/*
 * One string per row, written into item_tv of the item_drop_down layout; the list passed in
 * becomes the adapter's data.
 */
package com.welretor.ecs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;

import java.util.List;

/**
 * Plain text rows (item_drop_down).
 */
public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter(List<String> data) {
        super(R.layout.item_drop_down, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv, item);
    }
}
