package com.welretor.ecs.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.LDSProductDraft;
import com.welretor.ecs.ui.tool.engineering.LayoutDrawingToolActivity;
import com.welretor.ecs.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout drawing drafts, in the same rows as the decoration drafts: the mark shows once its drawing
 * was downloaded here. Tapping a row selects or deselects it; the listener hears the new count.
 */
public class LDSProductDraftAdapter extends BaseQuickAdapter<LDSProductDraft, BaseViewHolder> {
    private List<Integer> selectList = new ArrayList<>();
    private OnclickCallBack listener;

    public LDSProductDraftAdapter(Context context, int layoutResId, List<LDSProductDraft> data) {
        super(layoutResId, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!selectList.remove((Integer) position)) selectList.add(position);
                notifyItemChanged(position);
                listener.getSelectSize(selectList.size());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, LDSProductDraft item) {
        helper.setText(R.id.name_tv, item.getPlanName())
                .setText(R.id.type_tv, item.getElevatorProduct() + " " + item.getElevatorType())
                .setText(R.id.state_tv, item.getDrawingStateString())
                .setText(R.id.date_tv, item.getCreateDate())
                .setImageResource(R.id.check_iv, selectList.contains(helper.getLayoutPosition()) ? R.drawable.match_check : R.drawable.match)
                .setGone(R.id.file_download_iv, (boolean) SPUtils.get(mContext, LayoutDrawingToolActivity.FILE_FLAG + item.getGuid(), false));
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
