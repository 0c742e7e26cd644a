/*
 * Edits five payment method values of a bid in a full-width dialog, reading them from the shared
 * bid map in initUI and writing them back in save, which then closes the dialog. The detail screen
 * sends the map later, so closing without saving drops the edits.
 */
package com.welretor.ecs.ui.home.bid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;

import java.util.HashMap;

/**
 * How the bid is paid: cost per bid, the project's pay type, payee and remark, and the agent.
 */
public class BidPaymentMethodDialogFragment extends BaseDialogFragment {
    /**
     * Index i is the key of the i-th view in fill and keep, so the keys and the views must change
     * together.
     */
    private static final String[] KEYS = {"PerBidCost", "ProjectPayType", "ProjectPayee", "ProjectRemark", "AgentInfo"};

    @BindView(R.id.perbid_cost_et)
    EditText perbid_cost_et;
    @BindView(R.id.project_paytype_et)
    EditText project_paytype_et;
    @BindView(R.id.project_payee_et)
    EditText project_payee_et;
    @BindView(R.id.project_remark_et)
    EditText project_remark_et;
    @BindView(R.id.agent_info_et)
    EditText agent_info_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> bid;

    public static BidPaymentMethodDialogFragment newInstance(HashMap<String, String> bid) {
        BidPaymentMethodDialogFragment fragment = new BidPaymentMethodDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_payment_method;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, perbid_cost_et, project_paytype_et, project_payee_et,
                project_remark_et, agent_info_et);
    }

    @OnClick(R.id.save_tv)
    void save() {
        // All five are written, empty ones included; none is required.
        Forms.keep(bid, KEYS, perbid_cost_et, project_paytype_et, project_payee_et,
                project_remark_et, agent_info_et);
        dismiss();
    }
}
