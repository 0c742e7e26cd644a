/*
 * Edits the performance bond fields of a quote map with the same flow as the bid bond dialog.
 * Forms.fill loads the nine values into their views, and four option fields open Forms.pickOption
 * lists. Save checks that a bond marked yes has a cost before Forms.keep writes all nine back and
 * the dialog closes.
 */
package com.welretor.ecs.ui.home.quote;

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
 * The quote's performance bond: whether there is one, its cost (required with a bond), pay type,
 * payee, cost after payment, the guarantee letter's format and term, return condition, remarks.
 */
public class PerformanceBondDialogFragment extends BaseDialogFragment {
    /**
     * Paired by position with the nine views given to Forms.fill and Forms.keep, so PerformCost is
     * matched to bid_cost_et.
     */
    private static final String[] KEYS = {"PerformanceBond", "PerformCost", "PerformPayType", "PerformPayee", "AfterPayCost",
            "LetterFormat", "LetterTerm", "ReturnCondition", "PerformRemarks"};

    @BindView(R.id.performance_bond_tv)
    TextView performance_bond_tv;
    /**
     * This field holds the performance bond cost, both in the KEYS pairing and in the save check.
     */
    @BindView(R.id.bid_cost_et)
    EditText bid_cost_et;
    @BindView(R.id.pay_type_tv)
    TextView pay_type_tv;
    @BindView(R.id.payee_et)
    EditText payee_et;
    @BindView(R.id.after_paycost_et)
    EditText after_paycost_et;
    @BindView(R.id.letter_format_tv)
    TextView letter_format_tv;
    @BindView(R.id.letter_term_tv)
    TextView letter_term_tv;
    @BindView(R.id.return_condition_et)
    EditText return_condition_et;
    @BindView(R.id.remarks_et)
    EditText remarks_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> quote;

    public static PerformanceBondDialogFragment newInstance(HashMap<String, String> quote) {
        PerformanceBondDialogFragment fragment = new PerformanceBondDialogFragment();
        // Holds the caller's own map; BidBondDialogFragment passes on the map it was given, so
        // both dialogs edit one quote.
        fragment.quote = quote;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_performance_bond;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(quote, KEYS, performance_bond_tv, bid_cost_et, pay_type_tv, payee_et, after_paycost_et, letter_format_tv,
                letter_term_tv, return_condition_et, remarks_et);
    }

    @OnClick({R.id.performance_bond_tv, R.id.pay_type_tv, R.id.letter_format_tv, R.id.letter_term_tv, R.id.save_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.performance_bond_tv:
                Forms.pickOption(mContext, performance_bond_tv, "YesNo", null);
                break;
            case R.id.pay_type_tv:
                Forms.pickOption(mContext, pay_type_tv, "PerformPayType", null);
                break;
            case R.id.letter_format_tv:
                Forms.pickOption(mContext, letter_format_tv, "LetterFormat", null);
                break;
            case R.id.letter_term_tv:
                Forms.pickOption(mContext, letter_term_tv, "LetterTerm", null);
                break;
            case R.id.save_tv:
                // Example: a bond text equal to bid_yes with an empty cost stops the save with a
                // toast. A bond text of anything else, or a filled cost, lets all nine fields be
                // kept.
                if (getString(R.string.bid_yes).equals(performance_bond_tv.getText().toString())
                        && TextUtils.isEmpty(bid_cost_et.getText())) {
                    ToastUtil.showLong(getString(R.string.quote_bond_cost_required));
                    return;
                }
                Forms.keep(quote, KEYS, performance_bond_tv, bid_cost_et, pay_type_tv, payee_et, after_paycost_et, letter_format_tv,
                        letter_term_tv, return_condition_et, remarks_et);
                dismiss();
                break;
        }
    }
}
