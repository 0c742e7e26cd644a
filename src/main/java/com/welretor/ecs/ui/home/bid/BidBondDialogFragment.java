/*
 * Edits the nine bid bond values in a full-width dialog. initUI fills the fields from the shared
 * bid map. The two date fields open a date picker and the pay type field opens a server list of
 * type BidPayType; all of these write only into the field. Save refuses an empty total cost,
 * otherwise copies every field back into the map by key order and closes.
 */
package com.welretor.ecs.ui.home.bid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.util.ToastUtil;

import java.util.HashMap;

/**
 * The bid bond: account and apply-pay dates, company and agent shares, the total cost (required),
 * return term and cycle, pay type and remark.
 */
public class BidBondDialogFragment extends BaseDialogFragment {
    /**
     * Same order as the views in both Forms calls; dates and pay type are kept as the text their
     * pickers wrote.
     */
    private static final String[] KEYS = {"AccountDate", "CompanyAfford", "AgentAfford", "TotalCost", "ApplyPayDate",
            "ReturnTerm", "ReturnCyc", "BidPayType", "PayRemark"};

    @BindView(R.id.account_date_tv)
    TextView account_date_tv;
    @BindView(R.id.company_afford_et)
    EditText company_afford_et;
    @BindView(R.id.agent_afford_et)
    EditText agent_afford_et;
    @BindView(R.id.total_cost_et)
    EditText total_cost_et;
    @BindView(R.id.applypay_date_tv)
    TextView applypay_date_tv;
    @BindView(R.id.return_term_et)
    EditText return_term_et;
    @BindView(R.id.return_cyc_et)
    EditText return_cyc_et;
    @BindView(R.id.bidpay_type_tv)
    TextView bidpay_type_tv;
    @BindView(R.id.pay_remark_et)
    EditText pay_remark_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> bid;

    public static BidBondDialogFragment newInstance(HashMap<String, String> bid) {
        BidBondDialogFragment fragment = new BidBondDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_bond;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, account_date_tv, company_afford_et, agent_afford_et, total_cost_et, applypay_date_tv,
                return_term_et, return_cyc_et, bidpay_type_tv, pay_remark_et);
    }

    @OnClick({R.id.account_date_tv, R.id.applypay_date_tv, R.id.bidpay_type_tv, R.id.save_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_date_tv:
            case R.id.applypay_date_tv:
                // One case serves both date fields: the clicked view is the field that is read and
                // written.
                Forms.pickDate(mContext, (TextView) view);
                break;
            case R.id.bidpay_type_tv:
                // No callback: the picked type only becomes the field's text and reaches the map
                // on save.
                Forms.pickOption(mContext, bidpay_type_tv, "BidPayType", null);
                break;
            case R.id.save_tv:
                // The check runs before keep, so a refused save writes nothing and the dialog
                // stays open with the user's edits.
                if (TextUtils.isEmpty(total_cost_et.getText())) {
                    ToastUtil.showLong(getString(R.string.bid_bond_cost_required));
                    return;
                }
                Forms.keep(bid, KEYS, account_date_tv, company_afford_et, agent_afford_et, total_cost_et, applypay_date_tv,
                        return_term_et, return_cyc_et, bidpay_type_tv, pay_remark_et);
                dismiss();
                break;
        }
    }
}
