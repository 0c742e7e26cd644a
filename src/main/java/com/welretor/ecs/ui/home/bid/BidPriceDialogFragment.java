/*
 * Edits a bid's discount, commission, price and other information. The fields are filled from the
 * shared bid map; save writes them back and closes, but only once the price field has text.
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
 * The bid's price: discount, commission, the price itself (required) and other information.
 */
public class BidPriceDialogFragment extends BaseDialogFragment {
    /**
     * Same order as the four views in fill and keep.
     */
    private static final String[] KEYS = {"BidDiscount", "Commission", "BidPrice", "OtherInfo"};

    @BindView(R.id.bid_discount_et)
    EditText bid_discount_et;
    @BindView(R.id.commission_et)
    EditText commission_et;
    @BindView(R.id.bid_price_et)
    EditText bid_price_et;
    @BindView(R.id.other_info_et)
    EditText other_info_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private HashMap<String, String> bid;

    public static BidPriceDialogFragment newInstance(HashMap<String, String> bid) {
        BidPriceDialogFragment fragment = new BidPriceDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_price;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, bid_discount_et, commission_et, bid_price_et, other_info_et);
    }

    @OnClick(R.id.save_tv)
    void save() {
        // TextUtils.isEmpty rejects only empty text, so whitespace passes. A refused save changes
        // nothing in the map and keeps the dialog open.
        if (TextUtils.isEmpty(bid_price_et.getText())) {
            ToastUtil.showLong(getString(R.string.bid_price_required));
            return;
        }
        Forms.keep(bid, KEYS, bid_discount_et, commission_et, bid_price_et, other_info_et);
        dismiss();
    }
}
