/*
 * Fills the shared draft row, with product and type joined by a space.
 */
package com.welretor.ecs.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.model.LDSProductDraft;
import com.welretor.ecs.ui.tool.engineering.LayoutDrawingToolActivity;
import com.welretor.ecs.util.SPUtils;

import java.util.List;

/**
 * Layout drawing drafts: the mark shows once its drawing was downloaded here.
 */
public class LDSProductDraftAdapter extends DraftSelectAdapter<LDSProductDraft> {
    public LDSProductDraftAdapter(Context context, int layoutResId, List<LDSProductDraft> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LDSProductDraft item) {
        // The flag is a boolean under FILE_FLAG plus guid, false by default. Unlike the decoration
        // drafts, nothing ties it to a task, so once it is true the mark stays.
        setRow(helper, item.getPlanName(), item.getElevatorProduct() + " " + item.getElevatorType(), item.getDrawingStateString(),
                item.getCreateDate(), (boolean) SPUtils.get(mContext, LayoutDrawingToolActivity.FILE_FLAG + item.getGuid(), false));
    }
}
