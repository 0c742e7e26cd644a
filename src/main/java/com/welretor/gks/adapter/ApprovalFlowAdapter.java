/*
 * Binds each ApprovalFlow to item_approval_flow in convert, which BaseQuickAdapter calls for each
 * row it shows.
 */
package com.welretor.gks.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.gks.model.vo.ApprovalFlow;

import java.util.List;

/**
 * 审批记录：one row per step of an approval's flow (node, result, opinion, time).
 */
public class ApprovalFlowAdapter extends BaseQuickAdapter<ApprovalFlow, BaseViewHolder> {

    public ApprovalFlowAdapter(@Nullable List<ApprovalFlow> data) {
        super(R.layout.item_approval_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFlow item) {
        helper.setText(R.id.node_tv, item.getNodeName());
        // The result code is an index into the approval_states string array, so it must lie
        // between 0 and the array's length minus one.
        helper.setText(R.id.result_tv, mContext.getResources().getStringArray(R.array.approval_states)[item.getResult()]);
        helper.setText(R.id.opinion_tv, item.getOpinion());
        helper.setText(R.id.time_tv, item.getTime());
    }
}
