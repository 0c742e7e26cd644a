/*
 * Loads the user's bid as a String map, shows its header and payment method, and opens one of
 * seven edit dialogs for each row of the bid info list. All dialogs receive the current map and
 * write into it directly. Save and submit therefore only add the payment method field, serialize
 * the whole map with Gson and send it. Either reply replaces the map and redraws the screen, and a
 * bid whose Status equals SUBMITTED loses its save and submit buttons. The map is null until
 * loadBid's reply arrives.
 */
package com.welretor.ecs.ui.home.bid;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.util.ToastUtil;

import java.util.HashMap;

/**
 * A salesman's bid: the project header, the payment method, the bid info (each part edited in its
 * dialog, which keeps its values in the bid) and save / submit. Opens the saved bid, or a new one.
 */
public class BidDetailActivity extends BaseActivity {
    /**
     * Header keys, in the order of the views passed to Forms.fill in showBid.
     */
    private static final String[] HEADER = {"ProjectNo", "SaleMan", "SaleBranch", "ProjectBranch", "ProjectName", "Customer",
            "Province", "City", "Area", "Other"};
    /**
     * Status value that marks a bid as submitted; it is compared as text.
     */
    private static final String SUBMITTED = "1";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.prject_no_tv)
    TextView prject_no_tv;
    @BindView(R.id.saleman_tv)
    TextView saleman_tv;
    @BindView(R.id.sale_branch_tv)
    TextView sale_branch_tv;
    @BindView(R.id.prject_branch_tv)
    TextView prject_branch_tv;
    @BindView(R.id.prject_name_tv)
    TextView prject_name_tv;
    @BindView(R.id.customer_tv)
    TextView customer_tv;
    @BindView(R.id.fieldProvince)
    TextView fieldProvince;
    @BindView(R.id.fieldCity)
    TextView fieldCity;
    @BindView(R.id.fieldArea)
    TextView fieldArea;
    @BindView(R.id.fieldOther)
    TextView fieldOther;
    @BindView(R.id.payment_method_et)
    EditText payment_method_et;
    @BindView(R.id.btn_panel)
    LinearLayout btn_panel;
    @BindView(R.id.bid_info_fl)
    FrameLayout fl_container;

    /**
     * Current bid record; each server reply replaces it, and dialogs opened after that edit the
     * new map.
     */
    HashMap<String, String> bid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.bid_detail));
        LinearLayout items = new LinearLayout(mContext);
        items.setOrientation(LinearLayout.VERTICAL);
        String[] titles = getResources().getStringArray(R.array.bid_info_items);
        // One row per title; row i opens dialogs[i] in showInfoDialog, so the array must list
        // titles in the same order as the dialogs and hold no more than seven.
        for (int i = 0; i < titles.length; i++) {
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_drop_down, items, false);
            item.setText(titles[i]);
            // Copied to a final local so each listener keeps its own row index.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInfoDialog(position);
                }
            });
            items.addView(item);
        }
        fl_container.addView(items);
        loadBid();
    }

    private void loadBid() {
        // The bid is looked up by getUserNo() alone.
        baseResponseObservable = HttpFactory.getApiService().getBidDetail(getUserNo());
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        showBid(response.getData());
                    }
                });
    }

    private void showBid(HashMap<String, String> data) {
        bid = data;
        Forms.fill(bid, HEADER, prject_no_tv, saleman_tv, sale_branch_tv, prject_branch_tv, prject_name_tv, customer_tv,
                fieldProvince, fieldCity, fieldArea, fieldOther);
        payment_method_et.setText(bid.get("PaymentMethod"));
        // The buttons hide only for the exact SUBMITTED text; any other status, or none, keeps
        // them visible.
        btn_panel.setVisibility(SUBMITTED.equals(bid.get("Status")) ? View.GONE : View.VISIBLE);
    }

    private void showInfoDialog(int position) {
        // All seven dialogs are built on each click but only one is shown; each gets the current
        // map, so its save lands in the record that onClick sends.
        BaseDialogFragment[] dialogs = {BidAnalysisDialogFragment.newInstance(bid), BidAttachmentDialogFragment.newInstance(bid),
                BidBondDialogFragment.newInstance(bid), BidPaymentInfoDialogFragment.newInstance(bid),
                BidPaymentMethodDialogFragment.newInstance(bid), BidPriceDialogFragment.newInstance(bid),
                BidResultRegisterDialogFragment.newInstance(bid)};
        // The same tag is used for every dialog.
        dialogs[position].show(getFragmentManager(), "bid_info");
    }

    @OnClick({R.id.tv_save, R.id.tv_submit})
    void onClick(View view) {
        // The payment method is edited on this screen, not in a dialog, so it is copied into the
        // map before serializing.
        bid.put("PaymentMethod", payment_method_et.getText().toString());
        final boolean submit = view.getId() == R.id.tv_submit;
        // The whole map goes as one JSON object, with the dialogs' values included.
        String json = new Gson().toJson(bid);
        baseResponseObservable = submit ? HttpFactory.getApiService().submitBid(json) : HttpFactory.getApiService().saveBid(json);
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        // The server reply replaces the local map, so a submitted status hides the
                        // buttons right away.
                        showBid(response.getData());
                        ToastUtil.showLong(getString(submit ? R.string.bid_submitted : R.string.bid_saved));
                    }
                });
    }
}
