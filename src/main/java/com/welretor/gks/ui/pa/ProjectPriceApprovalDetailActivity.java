/*
 * Shows one price approval and lets the approver adjust the price, save it, and pass or refuse the
 * approval. load fetches the approval and stores it in approval. It fills the fields by id and the
 * current-approver text, shows or hides the tender, fee and report panels, and prefills the price
 * inputs. onClick routes the buttons and does nothing until that first load succeeds. Editing the
 * price or commission recomputes the float rate against the stored TotalPrice. save sends both
 * inputs without changing the approval state, and a successful submit reloads the same guid.
 */
package com.welretor.gks.ui.pa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.IActivity;
import com.welretor.gks.ui.ApprovalSubmit;
import com.welretor.gks.adapter.ApprovalFlowAdapter;
import com.welretor.gks.adapter.ApprovalItemAdapter;
import com.welretor.gks.model.vo.PriceApproval;

import java.util.Locale;

/**
 * 报价审批详情：extra "guid" names the approval (none, as from the menu: the first one pending).
 * The switch opens the approver's price and agent commission inputs (saved apart); OK passes the
 * approval on to its next node, refuse ends it; tv_fl_detail opens the project info.
 */
public class ProjectPriceApprovalDetailActivity extends BaseActivity implements IActivity {
    /**
     * Shows calcFloatRate's result, or blank when an input cannot be parsed.
     */
    TextView tv_float_rate;
    TextView tv_save;
    TextView tv_ok;
    TextView tv_refuse;
    RecyclerView frontServiceFeeRv;
    RecyclerView flowReviewRv;
    ImageView tv_open_tb;
    ImageView tv_open_ht_xx;
    ImageView tv_open_ht_pc;
    ImageView tv_open_fk;
    LinearLayout tb_panel;
    LinearLayout ht_xx_panel;
    LinearLayout ht_pc_panel;
    LinearLayout fk_panel;
    LinearLayout fwfsp_panel;
    LinearLayout panel_toubiaoxinxi;
    LinearLayout report;
    /**
     * Holds the price and commission inputs. It is visible only while switch_btn is on.
     */
    LinearLayout input_panel;
    EditText et_opinion;
    EditText et_price;
    EditText et_agentCommissionRate;
    SwitchCompat switch_btn;
    Toolbar toolbar;
    FrameLayout l_layout;
    /**
     * Filled by id from Values. Entry 23 is then overwritten with the current approver or final
     * state.
     */
    TextView[] tvs;

    /**
     * Null until the first load succeeds. The click, calculation and submit paths all read it.
     */
    private PriceApproval approval;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_price_approval_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.price_approval));
        frontServiceFeeRv.setLayoutManager(new LinearLayoutManager(mContext));
        flowReviewRv.setLayoutManager(new LinearLayoutManager(mContext));
        load(getIntent().getStringExtra("guid"));
    }

    private void load(String guid) {
        baseResponseObservable = HttpFactory.getApiService().getPriceApprovalDetail(guid);
        baseResponseObservable.compose(this.<BaseResponse<PriceApproval>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<PriceApproval>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<PriceApproval>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<PriceApproval> response) {
                        approval = response.getData();
                        // Runs before the approver text is set, so that text replaces whatever
                        // Values put into tvs[23]. For example, State 0 shows the current node
                        // name and State 2 shows approval_states[2].
                        Forms.fillById(approval.getValues(), tvs);
                        // tv_approve_person: the node approving it now, or how it ended
                        tvs[23].setText(approval.getState() == 0 ? approval.getCurrentNode()
                                : getResources().getStringArray(R.array.approval_states)[approval.getState()]);
                        panel_toubiaoxinxi.setVisibility(approval.isIsBid() ? View.VISIBLE : View.GONE);
                        // An empty fee list hides the whole fee section.
                        fwfsp_panel.setVisibility(approval.getFrontServiceFees().isEmpty() ? View.GONE : View.VISIBLE);
                        frontServiceFeeRv.setAdapter(new ApprovalItemAdapter(approval.getFrontServiceFees()));
                        flowReviewRv.setAdapter(new ApprovalFlowAdapter(approval.getFlows()));
                        report.setVisibility(approval.getState() == 0 ? View.VISIBLE : View.GONE);
                        // approval is assigned above. Any text watchers these setText calls fire
                        // therefore find it set and compute the float rate from the loaded values.
                        et_price.setText(approval.getPrice());
                        et_agentCommissionRate.setText(approval.getAgentCommissionRate());
                        // Turns the switch on when a price was saved before. A Price of "9800"
                        // turns it on, while null or "" leaves it off.
                        switch_btn.setChecked(!TextUtils.isEmpty(approval.getPrice()));
                    }
                });
    }

    void onClick(View view) {
        // nothing to act on until the approval has loaded
        if (approval == null && view.getId() != R.id.iv_close) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_open_tb:
                toggle(tv_open_tb, tb_panel);
                break;
            case R.id.tv_open_ht_xx:
                toggle(tv_open_ht_xx, ht_xx_panel);
                break;
            case R.id.tv_open_ht_pc:
                toggle(tv_open_ht_pc, ht_pc_panel);
                break;
            case R.id.tv_open_fk:
                toggle(tv_open_fk, fk_panel);
                break;
            case R.id.tv_fl_detail:
                Intent intent = new Intent(mContext, ProjectInfoDetailActivity.class);
                // The whole approval goes as a Serializable extra, so ProjectInfoDetailActivity
                // needs no second request.
                intent.putExtra("data", approval);
                startActivity(intent);
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_ok:
                // Passes to the next node from the last load. This call carries only the result,
                // node and opinion, not the price inputs.
                submit(1, approval.getNextNodeName());
                break;
            case R.id.tv_refuse:
                submit(2, null);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Opens a closed panel and closes an open one, turning the arrow 180 degrees while open. A
     * panel that is INVISIBLE counts as closed.
     */
    private void toggle(ImageView arrow, LinearLayout panel) {
        boolean open = panel.getVisibility() != View.VISIBLE;
        panel.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180 : 0);
    }

    /**
     * The price and commission inputs feed the same calculation, so an edit to either refreshes
     * the rate.
     */
    void afterPriceChanged(Editable s) {
        calcFloatRate();
    }

    void afterCommissionRateChanged(Editable s) {
        calcFloatRate();
    }

    /**
     * Only changes the inputs' visibility. Their text and any saved price stay as they are.
     */
    void onSwitchCheck(boolean checked) {
        input_panel.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The float of the entered price, less the agent commission, against the quoted total price.
     */
    private void calcFloatRate() {
        // Edits made before the first load has set approval leave the rate unchanged.
        if (approval == null) {
            return;
        }
        try {
            double total = Double.parseDouble(approval.getValues().get("TotalPrice"));
            // Example: price 10000 and commission 5 give a net of 10000 × 0.95 = 9500. With
            // TotalPrice 9000, the result is (9500 − 9000) / 9000 × 100, shown as 5.56%.
            double net = Double.parseDouble(et_price.getText().toString())
                    * (1 - Double.parseDouble(et_agentCommissionRate.getText().toString()) / 100);
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            tv_float_rate.setText(String.format(Locale.US, "%.2f%%", (net - total) / total * 100));
        } catch (NumberFormatException e) {
            // Non-numeric input, such as "" while the user is typing, clears the rate instead of
            // leaving a stale one.
            tv_float_rate.setText("");
        }
    }

    /**
     * Sends both inputs' current text whether or not the switch is on. Success only shows a toast:
     * it neither reloads nor updates approval, so the Price held in memory stays the loaded one.
     */
    private void save() {
        baseResponseObservable = HttpFactory.getApiService().savePriceApproval(approval.getGuid(),
                et_price.getText().toString(), et_agentCommissionRate.getText().toString());
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.approval_saved));
                    }
                });
    }

    private void submit(int result, String toNodeName) {
        ApprovalSubmit.submit(this, HttpFactory.getApiService().submitPriceApproval(approval.getGuid(),
                ApprovalSubmit.option(result, toNodeName), et_opinion.getText().toString()), new Runnable() {
            @Override
            public void run() {
                // Reloads by the approval's own guid, so a screen opened without a guid keeps
                // showing this approval.
                load(approval.getGuid());
            }
        });
    }
}
