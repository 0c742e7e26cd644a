/*
 * Binds saved price calculations to list rows and tracks which rows are selected. Each row shows a
 * name, a converted price, the product (translated through a small lookup when the app language is
 * English), a trimmed creation time and a source label. A selection mode decides the check icon:
 * mode 0 hides it, mode 1 keeps at most one position through setSingleSelection, and mode 2
 * toggles positions through setMultipleSelection. Positions are stored as adapter positions, so
 * callers must reset them when rows are added or removed.
 */
package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.util.AppUtil;
import com.welretor.module.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {
    /**
     * 0 means no selection and a hidden check icon, 1 means single selection, 2 means multiple
     * selection.
     */
    private int selectMode = 0;
    /**
     * Holds adapter positions, not item ids.
     */
    private List<Integer> selectPositions = new ArrayList<>();
    /**
     * Keys are the Chinese product names as stored on the item, and values are the English labels.
     */
    private Map<String, String> englishProductNames = new HashMap<>();
    /**
     * Read once when the adapter is built, so a later language change needs a new adapter.
     */
    private boolean isEnglish = AppUtil.getAppLanguage().equalsIgnoreCase("en");

    public NewCollectionAdapter(int layoutResId, @Nullable List<Collection> data) {
        super(layoutResId, data);
        englishProductNames.put("乘客电梯","Passenger Lift");
        englishProductNames.put("通用客梯","General Passenger Lift");
        englishProductNames.put("家用电梯","Home Lift");
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        helper.setText(R.id.name_tv, item.getCollectionName());
        if ("tool".equals("dz")) {
            if ("计算结束".equals(item.getEQSState())){
                helper.setText(R.id.price_tv, MoneyUtils.getRMBToForeign(mContext, ""+item.getElevatorPrice()));
            } else {
                helper.setText(R.id.price_tv, item.getEQSState());
            }
        }
        else{
            // The price is turned into a string before MoneyUtils converts it for display.
            helper.setText(R.id.price_tv, MoneyUtils.getRMBToForeign(mContext, ""+item.getElevatorPrice()));
        }
        // A product missing from the map makes the lookup return null in English mode.
        helper.setText(R.id.category_tv, isEnglish? englishProductNames.get(item.getElevatorProduct()):item.getElevatorProduct());
        // Turns the ISO-style T separator into a space and keeps the first 19 characters, down to
        // the second, so the text must have at least 19 characters.
        helper.setText(R.id.date_tv, item.getCreateDate() != null ? item.getCreateDate().replace("T", " ").substring(0, 19) : "");
        helper.setText(R.id.source_tv,"1".equals(item.getEQSType())?"标准算价":"Bom非标算价");
        // Mode 1 and mode 2 use different icon pairs for checked and unchecked rows.
        if(selectPositions.contains(helper.getAdapterPosition())) {
            if(selectMode == 1)
                helper.setImageResource(R.id.check_iv, R.drawable.match_check);
            else
                helper.setImageResource(R.id.check_iv, R.drawable.check);
        } else {
            if(selectMode == 1)
                helper.setImageResource(R.id.check_iv, R.drawable.match);
            else
                helper.setImageResource(R.id.check_iv, R.drawable.normal_check);
        }
        // setGone with false hides the icon in mode 0 and shows it in the other modes.
        if(selectMode == 0)
            helper.setGone(R.id.check_iv, false);
        else
            helper.setGone(R.id.check_iv, true);
    }

    public void setSelectMode(int selectMode) {
        // Switching modes drops every selection, while setting the same mode keeps it; every row
        // is redrawn either way.
        if(selectMode != this.selectMode)
            selectPositions.clear();
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSingleSelection(int position) {
        selectMode = 1;
        // Redraws the old row before clearing it so its icon goes back to unchecked.
        if (selectPositions.size() > 0)
            notifyItemChanged(selectPositions.get(0));
        selectPositions.clear();
        selectPositions.add(position);
        notifyItemChanged(position);
    }

    public void setMultipleSelection(int position) {
        selectMode = 2;
        // The Integer cast makes remove work by value rather than by index.
        if(selectPositions.contains(position))
            selectPositions.remove((Integer) position);
        else
            selectPositions.add(position);
        notifyItemChanged(position);
    }

    public List<Integer> getSelectPositions() {
        // Callers get the live list, so changing it changes the adapter's selection.
        return selectPositions;
    }

    public int getSinglePosition() {
        // Returns -1 when nothing is selected.
        int p = -1;
        if(selectPositions.size() > 0)
            p = selectPositions.get(0);
        return p;
    }

    public void cleanSelectPosition(){
        // Keeps the current mode and only clears the selection.
        selectPositions.clear();
        notifyDataSetChanged();
    }

}
