/*
 * Edits a bid's payee name, bank and account: initUI shows them from the shared bid map, and save
 * writes the three fields back in the same key order and closes the dialog.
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
 * Where the bid's money goes: payee, bank and account.
 */
public class BidPaymentInfoDialogFragment extends BaseDialogFragment {
    /**
     * Order matches the views in both Forms calls.
     */
    private static final String[] KEYS = {"PayeeFullName", "Bank", "Account"};

    @BindView(R.id.payee_fullname_et)
    EditText payee_fullname_et;
    @BindView(R.id.bank_et)
    EditText bank_et;
    @BindView(R.id.account_et)
    EditText account_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> bid;

    public static BidPaymentInfoDialogFragment newInstance(HashMap<String, String> bid) {
        BidPaymentInfoDialogFragment fragment = new BidPaymentInfoDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_payment_info;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, payee_fullname_et, bank_et, account_et);
    }

    @OnClick(R.id.save_tv)
    void save() {
        // Nothing is validated; empty fields are stored as empty strings.
        Forms.keep(bid, KEYS, payee_fullname_et, bank_et, account_et);
        dismiss();
    }
}
