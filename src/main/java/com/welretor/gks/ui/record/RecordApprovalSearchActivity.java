/*
 * Searches records using the three text filters and the overdue box, and lists them in an adapter
 * that shares the datas list. search reads every filter each time, so every trigger sends the full
 * current criteria: the first load, a keyboard action, the check box, or a return from a passed or
 * rejected detail. A row opens the detail for a result. A row's close button calls back into this
 * activity through CloseListener, which closes the record on the server and updates only that row.
 */
package com.welretor.gks.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.ListObserver;
import com.welretor.ecs.net.RxHelper;
import com.welretor.gks.IActivity;
import com.welretor.gks.model.vo.RecordApproval;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备审批：the records that match project no., project name (extra "projectName" fills it in),
 * customer and overdue-only, searched again on the keyboard's action and on the check box.
 * A row opens its detail; its close button closes the record on the server.
 */
public class RecordApprovalSearchActivity extends BaseActivity implements IActivity, CloseListener,
        TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener {
    EditText proj_no_et;
    EditText proj_name_et;
    EditText customer_et;
    CheckBox overdue_cb;

    /**
     * The same list object is the adapter's data and is given to each ListObserver. onItemClick
     * indexes it by row position.
     */
    private List<RecordApproval> datas = new ArrayList<>();
    private RecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_approval_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing this activity as the CloseListener lets rows call close() without holding the
        // screen's views.
        mAdapter = new RecordAdapter(datas, this);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Set before the first search, so that search already filters by the passed name.
        if (getIntent().hasExtra("projectName")) {
            proj_name_et.setText(getIntent().getStringExtra("projectName"));
        }
        proj_no_et.setOnEditorActionListener(this);
        proj_name_et.setOnEditorActionListener(this);
        customer_et.setOnEditorActionListener(this);
        // Both checking and unchecking the box search again.
        overdue_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                search();
            }
        });
        // First search, using whatever filters are set, empty ones included.
        search();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action triggers a search. Returning true marks the action handled, so the
        // keyboard's default handling does not also run.
        search();
        return true;
    }

    /**
     * Each search replaces baseResponseObservable and hands its response to a new ListObserver
     * with the same datas and mAdapter.
     */
    private void search() {
        baseResponseObservable = HttpFactory.getApiService().getRecordApprovalList(proj_no_et.getText().toString(),
                proj_name_et.getText().toString(), customer_et.getText().toString(), overdue_cb.isChecked());
        baseResponseObservable.compose(this.<BaseResponse<List<RecordApproval>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<RecordApproval>>>rxSchedulerHelper())
                .subscribe(new ListObserver<RecordApproval>(this, true, datas, mAdapter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, RecordApprovalDetailActivity.class);
        intent.putExtra("data", datas.get(position));
        // The request code 1 is not checked on return, so any RESULT_OK from a child triggers a
        // new search.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the record was passed or rejected
        if (resultCode == RESULT_OK) {
            search();
        }
    }

    /**
     * On success, marks the tapped item closed and refreshes only its position, without a new
     * search.
     */
    @Override
    public void close(final RecordApproval item, final int position) {
        baseResponseObservable = HttpFactory.getApiService().closeRecordApproval(item.getGuid());
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Changes the object inside datas directly, so the next bind shows the
                        // closed state and hides the close button.
                        item.setClosed(true);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Static, so it reaches the activity only through closeListener.
     */
    static class RecordAdapter extends BaseQuickAdapter<RecordApproval, BaseViewHolder> {
        private CloseListener closeListener;

        RecordAdapter(List<RecordApproval> data, CloseListener closeListener) {
            super(R.layout.item_record_approval, data);
            this.closeListener = closeListener;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RecordApproval item) {
            helper.setText(R.id.project_no_tv, item.getProjectNo());
            helper.setText(R.id.project_name_tv, item.getProjectName());
            helper.setText(R.id.customer_tv, item.getCustomerName());
            // A closed record shows record_closed whatever its State. Otherwise State indexes
            // approval_states, so 2 picks the third entry.
            helper.setText(R.id.state_tv, item.isClosed() ? mContext.getString(R.string.record_closed)
                    : mContext.getResources().getStringArray(R.array.approval_states)[item.getState()]);
            // a closed record cannot be closed again
            helper.setGone(R.id.close_tv, !item.isClosed());
            // A new listener is set on every bind, so the captured item is the one currently
            // shown. getLayoutPosition is read at click time, so a row that has moved still
            // reports its current position.
            helper.getView(R.id.close_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeListener.close(item, helper.getLayoutPosition());
                }
            });
        }
    }
}
