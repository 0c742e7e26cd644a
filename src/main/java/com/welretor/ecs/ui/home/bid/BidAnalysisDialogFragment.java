/*
 * Edits seven analysis values of a bid in a full-width dialog. initUI copies them from the shared
 * bid map into the fields, and save copies the fields back into that map and closes. The detail
 * screen is what sends the map, so nothing is sent from here.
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
 * The bid's analysis: value and remark of the quotation, technology and other parts, and the
 * quotation standard.
 */
public class BidAnalysisDialogFragment extends BaseDialogFragment {
    /**
     * Order matters: index i names the value of the i-th view passed to both Forms.fill and
     * Forms.keep.
     */
    private static final String[] KEYS = {"QuotationValue", "TechnologyValue", "OtherValue", "QuotationStandard",
            "TechnologyRemark", "OtherRemark", "QuotationRemark"};

    @BindView(R.id.quotation_value_et)
    EditText quotation_value_et;
    @BindView(R.id.technology_value_et)
    EditText technology_value_et;
    @BindView(R.id.other_value_et)
    EditText other_value_et;
    @BindView(R.id.quotation_standard_et)
    EditText quotation_standard_et;
    @BindView(R.id.technology_remark_et)
    EditText technology_remark_et;
    @BindView(R.id.other_remark_et)
    EditText other_remark_et;
    @BindView(R.id.quotation_remark_et)
    EditText quotation_remark_et;
    @BindView(R.id.save_tv)
    TextView save_tv;

    /**
     * The map newInstance was given, held by reference, so writes here are seen by the activity
     * that opened the dialog.
     */
    private HashMap<String, String> bid;

    public static BidAnalysisDialogFragment newInstance(HashMap<String, String> bid) {
        BidAnalysisDialogFragment fragment = new BidAnalysisDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_analysis;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, quotation_value_et, technology_value_et, other_value_et,
                quotation_standard_et, technology_remark_et, other_remark_et, quotation_remark_et);
    }

    @OnClick(R.id.save_tv)
    void save() {
        // No field is required here; closing the dialog without saving leaves the map as it was.
        Forms.keep(bid, KEYS, quotation_value_et, technology_value_et, other_value_et,
                quotation_standard_et, technology_remark_et, other_remark_et, quotation_remark_et);
        dismiss();
    }
}
