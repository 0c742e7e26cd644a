/*
 * Fills six text fields with the strings the opportunity returns, unformatted. It also registers
 * the delete button, so a tap there reaches the child click listener instead of the row's item
 * click.
 */
package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.BusinessChance;

import java.util.List;

/**
 * A row of the opportunity list; its delete button goes to the activity's child click listener.
 */
public class BusinessChanceAdapter extends BaseQuickAdapter<BusinessChance, BaseViewHolder> {

    public BusinessChanceAdapter(int layoutResId, @Nullable List<BusinessChance> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessChance item) {
        helper.setText(R.id.name_tv, item.getBusinessChanceName());
        helper.setText(R.id.no_tv, item.getBusinessChanceNo());
        helper.setText(R.id.customer_tv, item.getCustomerName());
        helper.setText(R.id.state_tv, item.getBusinessState());
        helper.setText(R.id.price_tv, item.getTargetPrice());
        helper.setText(R.id.date_tv, item.getReckonSignTime());
        // Only delete_tv is registered as a child; taps on the other fields count as a tap on the
        // row.
        helper.addOnClickListener(R.id.delete_tv);
    }
}
