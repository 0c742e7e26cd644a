/*
 * Edits the bid bond fields of a quote held as a map of strings. Forms.fill puts the current
 * values into the views, and options are chosen through Forms.pickOption. Saving checks the cost
 * rule before Forms.keep writes the views back and the dialog closes. The dialog can instead pass
 * the same map on to the performance bond dialog.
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
 * The quote's bid bond: whether there is one, its cost (required with a bond), type and payee;
 * it may be changed into the performance bond.
 */
public class BidBondDialogFragment extends BaseDialogFragment {
    /**
     * Matched by position to the views passed to Forms.fill and Forms.keep, so a new field needs
     * its key and view added at the same place in all three.
     */
    private static final String[] KEYS = {"BidBond", "BidCost", "BidBondType", "BidPayee"};

    @BindView(R.id.bid_bond_tv)
    TextView bid_bond_tv;
    @BindView(R.id.bid_cost_et)
    EditText bid_cost_et;
    @BindView(R.id.change_performbond_tv)
    TextView change_performbond_tv;
    @BindView(R.id.bid_bond_type_tv)
    TextView bid_bond_type_tv;
    @BindView(R.id.payee_et)
    EditText payee_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> quote;

    public static BidBondDialogFragment newInstance(HashMap<String, String> quote) {
        BidBondDialogFragment fragment = new BidBondDialogFragment();
        // The dialog holds the caller's own map, not a copy, and the map is not put into the
        // fragment arguments.
        fragment.quote = quote;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quote_bid_bond;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(quote, KEYS, bid_bond_tv, bid_cost_et, bid_bond_type_tv, payee_et);
    }

    @OnClick({R.id.bid_bond_tv, R.id.change_performbond_tv, R.id.bid_bond_type_tv, R.id.save_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bid_bond_tv:
                Forms.pickOption(mContext, bid_bond_tv, "YesNo", null);
                break;
            case R.id.bid_bond_type_tv:
                Forms.pickOption(mContext, bid_bond_type_tv, "BidBondType", null);
                break;
            case R.id.change_performbond_tv:
                // This path skips Forms.keep, so edits made in this dialog are not written to the
                // quote before the other dialog opens.
                dismiss();
                PerformanceBondDialogFragment.newInstance(quote).show(getFragmentManager(), "performance_bond");
                break;
            case R.id.save_tv:
                // Example: with the bond text equal to bid_yes and an empty cost, save stops with
                // a toast and the dialog stays open. With any other bond text, an empty cost is
                // saved.
                if (getString(R.string.bid_yes).equals(bid_bond_tv.getText().toString())
                        && TextUtils.isEmpty(bid_cost_et.getText())) {
                    ToastUtil.showLong(getString(R.string.quote_bond_cost_required));
                    return;
                }
                Forms.keep(quote, KEYS, bid_bond_tv, bid_cost_et, bid_bond_type_tv, payee_et);
                dismiss();
                break;
        }
    }
}
