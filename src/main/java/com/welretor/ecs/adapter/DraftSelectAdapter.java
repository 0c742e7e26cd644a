/*
 * Selection lives here, as row positions, while subclasses supply only the row texts through
 * setRow, which draws the check mark from that selection. The click listener is set in the
 * constructor, so every subclass gets the toggle.
 */
package com.welretor.ecs.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drafts of the tools in item_decoration_collection rows. Tapping a row selects or deselects it;
 * the listener hears the new count.
 */
public abstract class DraftSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Holds positions, not items: after the data is replaced, the same positions stay selected
     * until clearSelect.
     */
    private List<Integer> selectList = new ArrayList<>();
    private OnclickCallBack listener;

    public DraftSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The Integer cast makes remove act on the value, not on an index; when nothing is
                // removed, the position is added. Example: tapping row 3 twice adds 3, then
                // removes it.
                if (!selectList.remove((Integer) position)) selectList.add(position);
                notifyItemChanged(position);
                // setListener must have been called before the first tap.
                listener.getSelectSize(selectList.size());
            }
        });
    }

    /**
     * Name, product and type, drawing state, date, the check mark, and the mark shown when the
     * drawing is on this device.
     */
    protected void setRow(BaseViewHolder helper, String name, String type, String state, String date, boolean downloaded) {
        helper.setText(R.id.name_tv, name)
                .setText(R.id.type_tv, type)
                .setText(R.id.state_tv, state)
                .setText(R.id.date_tv, date)
                .setImageResource(R.id.check_iv, selectList.contains(helper.getLayoutPosition()) ? R.drawable.match_check : R.drawable.match)
                .setGone(R.id.file_download_iv, downloaded);
    }

    public void setListener(OnclickCallBack listener) {
        this.listener = listener;
    }

    /**
     * Positions of the selected rows, in the order they were picked.
     */
    public List getSelectList() {
        return selectList;
    }

    public void clearSelect() {
        selectList.clear();
        listener.getSelectSize(0);
    }

    public interface OnclickCallBack {
        void getSelectSize(int size);
    }
}
