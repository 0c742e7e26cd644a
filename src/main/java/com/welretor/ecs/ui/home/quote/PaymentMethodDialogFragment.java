/*
 * Edits a quote's payment method fields held as a map of strings. initUI fills the views from the
 * map and shows either the standard or the non-standard section according to the method text. It
 * also fetches payment nodes when the map already has a pay type. Picking a method redoes the
 * section choice, and picking a pay type fetches that type's nodes again. The equipment and
 * installation nodes are only displayed and never written to the map. Save writes all three keys
 * back and closes.
 */
package com.welretor.ecs.ui.home.quote;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.Forms;

import java.util.List;
import java.util.Map;

/**
 * The quote's payment method: standard (a payment type and its equipment and installation payment
 * nodes) or non-standard (a text).
 */
public class PaymentMethodDialogFragment extends BaseDialogFragment {
    /**
     * Paired by position with the views passed to Forms.fill and Forms.keep, so keys and views
     * must stay in the same order.
     */
    private static final String[] KEYS = {"PayMethod", "PayType", "NonStandard"};

    @BindView(R.id.standard_layout)
    LinearLayout standard_layout;
    @BindView(R.id.non_standard_layout)
    LinearLayout non_standard_layout;
    @BindView(R.id.inst_layout)
    LinearLayout inst_layout;
    @BindView(R.id.eq_layout)
    LinearLayout eq_layout;
    @BindView(R.id.method_tv)
    TextView method_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.non_standard_et)
    EditText non_standard_et;
    @BindView(R.id.inst_rv)
    RecyclerView inst_rv;
    @BindView(R.id.eq_rv)
    RecyclerView eq_rv;
    @BindView(R.id.save_tv)
    TextView save_tv;

    private Map<String, String> quote;

    public static PaymentMethodDialogFragment newInstance(Map<String, String> quote) {
        PaymentMethodDialogFragment fragment = new PaymentMethodDialogFragment();
        fragment.quote = quote;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_payment_method;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        // Both lists get their layout managers here, before any node response can give them
        // adapters.
        inst_rv.setLayoutManager(new LinearLayoutManager(mContext));
        eq_rv.setLayoutManager(new LinearLayoutManager(mContext));
        Forms.fill(quote, KEYS, method_tv, type_tv, non_standard_et);
        showMethod();
        // A quote with no pay type yet fetches nothing at open, so the node lists get no adapter
        // until a type is picked.
        if (!TextUtils.isEmpty(quote.get("PayType"))) loadNodes();
    }

    private void showMethod() {
        // Only text equal to quote_standard counts as standard; an empty or any other method text
        // shows the non-standard section.
        boolean standard = getString(R.string.quote_standard).equals(method_tv.getText().toString());
        standard_layout.setVisibility(standard ? View.VISIBLE : View.GONE);
        non_standard_layout.setVisibility(standard ? View.GONE : View.VISIBLE);
    }

    private void loadNodes() {
        // The type is read from type_tv when the call runs, not from the map, so the fetch uses
        // whatever the view shows at that moment.
        HttpFactory.getApiService().getPaymentNodes(type_tv.getText().toString())
                .compose(this.<BaseResponse<Map<String, List<String>>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, List<String>>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, List<String>>>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, List<String>>> response) {
                        // The response maps "Eq" to the equipment nodes and "Inst" to the
                        // installation nodes.
                        showNodes(eq_layout, eq_rv, response.getData().get("Eq"));
                        showNodes(inst_layout, inst_rv, response.getData().get("Inst"));
                    }
                });
    }

    private void showNodes(LinearLayout layout, RecyclerView recyclerView, List<String> nodes) {
        // The section is made visible on every fetch, and a new TextAdapter replaces the previous
        // node list.
        layout.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(new TextAdapter(nodes));
    }

    @OnClick({R.id.method_tv, R.id.type_tv, R.id.save_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.method_tv:
                Forms.pickOption(mContext, method_tv, "PayMethod", new Forms.OnPicked() {
                    @Override
                    public void onPicked(Object item) {
                        showMethod();
                    }
                });
                break;
            case R.id.type_tv:
                Forms.pickOption(mContext, type_tv, "PayType", new Forms.OnPicked() {
                    @Override
                    public void onPicked(Object item) {
                        loadNodes();
                    }
                });
                break;
            case R.id.save_tv:
                // All three keys are written whatever the method, so a non-standard text stays in
                // the quote after switching to standard.
                Forms.keep(quote, KEYS, method_tv, type_tv, non_standard_et);
                dismiss();
                break;
        }
    }
}
