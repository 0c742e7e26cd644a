/*
 * Fills the shared draft row, joining product and type with a space, and decides the downloaded
 * mark from a stored task guid.
 */
package com.welretor.ecs.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.model.DecorationScheme;
import com.welretor.ecs.ui.tool.decoration.DecorationListActivity;
import com.welretor.ecs.util.SPUtils;

import java.util.List;

/**
 * Decoration drafts: the mark shows when the drawing of its current task is on this device.
 */
public class DecorationToolAdapter extends DraftSelectAdapter<DecorationScheme> {
    public DecorationToolAdapter(Context context, int layoutResId, List<DecorationScheme> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationScheme item) {
        // The preference under FILE_FLAG plus guid holds the task guid of the last download, empty
        // by default. The mark shows only when that value equals the current task's guid. Example:
        // stored T1 and current T2 give no mark.
        setRow(helper, item.getPlanName(), item.getElevatorProduct() + " " + item.getElevatorType(), item.getDrawingStateString(),
                item.getCreateDate(), SPUtils.get(mContext, DecorationListActivity.FILE_FLAG + item.getGuid(), "").equals(item.getTaskGuid()));
    }
}
