/*
 * Shows one contract review and lets the user pass or refuse it. initView sets up the two lists
 * and calls load. load fetches the review, fills the form fields, products, flow history and
 * progress, and stores the review. The buttons read that stored review, so they do nothing until
 * the first load succeeds. After a successful submit, load runs again with the review's guid to
 * show the new state.
 */
package com.welretor.gks.ui.cr;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.gks.IActivity;
import com.welretor.gks.ui.ApprovalSubmit;
import com.welretor.gks.adapter.ApprovalFlowAdapter;
import com.welretor.gks.adapter.ApprovalItemAdapter;
import com.welretor.gks.model.vo.ContractReview;

/**
 * 合同评审详情：extra "guid" names the review (none, as from the menu: the first one pending).
 * OK passes it on to the president or vice president when checked, else to its next node; refuse ends it.
 */
public class ContractReviewDetailActivity extends BaseActivity implements IActivity {
    Toolbar toolbar;
    RecyclerView rlv;
    RecyclerView flowReviewRv;
    ProgressBar progressBar;
    LinearLayout ll_report_user;
    AppCompatCheckBox ck_vice_president;
    AppCompatCheckBox ck_president;
    EditText et_opinion;
    /**
     * Filled from the review's Values by Forms.fillById, matched by view id.
     */
    TextView[] tvs;

    /**
     * The nodes the server knows for an escalated review.
     */
    private static final String PRESIDENT = "总裁";
    private static final String VICE_PRESIDENT = "副总裁";

    /**
     * Null until the first load succeeds. onClick and submit rely on it being set.
     */
    private ContractReview review;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_review_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.contract_review));
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        flowReviewRv.setLayoutManager(new LinearLayoutManager(mContext));
        // When the guid extra is absent, null is passed on as the id.
        load(getIntent().getStringExtra("guid"));
    }

    private void load(String guid) {
        baseResponseObservable = HttpFactory.getApiService().getContractReviewDetail(guid);
        baseResponseObservable.compose(this.<BaseResponse<ContractReview>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<ContractReview>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<ContractReview>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<ContractReview> response) {
                        // Replacing review here means every later submit uses this latest copy,
                        // including its NextNodeName.
                        review = response.getData();
                        Forms.fillById(review.getValues(), tvs);
                        // New adapters are made on each load, so the lists always show the latest
                        // response.
                        rlv.setAdapter(new ApprovalItemAdapter(review.getProducts()));
                        flowReviewRv.setAdapter(new ApprovalFlowAdapter(review.getFlows()));
                        progressBar.setProgress(review.getProgress());
                        // only a pending review can be escalated
                        ll_report_user.setVisibility(review.getState() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    void onClick(View view) {
        // nothing to approve until the review has loaded
        if (review == null && view.getId() != R.id.iv_close) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_ok:
                // President wins when both boxes are checked. With neither box checked, the review
                // goes to getNextNodeName().
                submit(1, ck_president.isChecked() ? PRESIDENT
                        : ck_vice_president.isChecked() ? VICE_PRESIDENT : review.getNextNodeName());
                break;
            case R.id.tv_refuse:
                // Refusing sends no target node.
                submit(2, null);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * The opinion is sent as typed and may be empty.
     */
    private void submit(int result, String toNodeName) {
        ApprovalSubmit.submit(this, HttpFactory.getApiService().submitContractReview(review.getGuid(),
                ApprovalSubmit.option(result, toNodeName), et_opinion.getText().toString()), new Runnable() {
            @Override
            public void run() {
                // Reloads by the review's own guid rather than the intent's. A screen opened
                // without a guid therefore keeps showing this same review instead of whatever the
                // server now returns for no guid.
                load(review.getGuid());
            }
        });
    }
}
