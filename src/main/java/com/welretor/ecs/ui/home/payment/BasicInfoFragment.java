/*
 * Shows the basic information of one AccountPayment, including the allotted contract and its money
 * fields, inside AccountPaymentOtherDetailActivity. initUI fills every view once from the payment
 * in the arguments. Later changes arrive only through the activity's text links, which also carry
 * the remark, info supporter and invoice unit changed here back to the activity. The remark can be
 * picked here as well, and this fragment handles that result itself.
 */
package com.welretor.ecs.ui.home.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AccountPayment;
import com.welretor.ecs.ui.common.SelectModalActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 收款基本信息页：收款、所分配合同及其金额
 */
public class BasicInfoFragment extends BaseFragment {
    /**
     * This is the same number as the activity's remark code, but this request is answered in this
     * fragment's own onActivityResult.
     */
    private static final int REQUEST_PAYMENT_REMARK = 2;

    @BindView(R.id.serial_number_tv)
    TextView serial_number_tv;
    @BindView(R.id.term_number_tv)
    TextView term_number_tv;
    @BindView(R.id.original_money_tv)
    TextView original_money_tv;
    @BindView(R.id.branch_tv)
    TextView branch_tv;
    @BindView(R.id.import_place_tv)
    TextView import_place_tv;
    @BindView(R.id.pay_date_tv)
    TextView pay_date_tv;
    @BindView(R.id.remittance_unit_tv)
    TextView remittance_unit_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    /**
     * Contract number, archives number and project name are plain text here; the activity's edit
     * fields of the same names write into them.
     */
    @BindView(R.id.contract_no_tv)
    TextView contract_no_tv;
    @BindView(R.id.archives_no_tv)
    TextView archives_no_tv;
    @BindView(R.id.project_name_tv)
    TextView project_name_tv;
    /**
     * The four money fields appear only on this page, and nothing here edits them.
     */
    @BindView(R.id.equi_money_tv)
    TextView equi_money_tv;
    @BindView(R.id.inst_money_tv)
    TextView inst_money_tv;
    @BindView(R.id.allottotal_money_tv)
    TextView allottotal_money_tv;
    @BindView(R.id.toreceive_money_tv)
    TextView toreceive_money_tv;
    @BindView(R.id.payment_remark_tv)
    TextView payment_remark_tv;
    @BindView(R.id.info_supporter_et)
    EditText info_supporter_et;
    @BindView(R.id.invoice_unit_et)
    EditText invoice_unit_et;

    public static BasicInfoFragment newInstance(AccountPayment payment) {
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle args = new Bundle();
        // The payment is passed as a Serializable, so the fragment reads it back from its
        // arguments rather than keeping it in a field.
        args.putSerializable("data", payment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The arguments must hold the payment that newInstance put there.
        AccountPayment payment = (AccountPayment) getArguments().getSerializable("data");
        serial_number_tv.setText(payment.getSerialNumber());
        term_number_tv.setText(payment.getTermNumber());
        original_money_tv.setText(payment.getOriginalMoney());
        branch_tv.setText(payment.getBranch());
        import_place_tv.setText(payment.getImportPlace());
        pay_date_tv.setText(payment.getPayDate());
        remittance_unit_tv.setText(payment.getRemittanceUnit());
        remark_tv.setText(payment.getRemark());
        contract_no_tv.setText(payment.getContractNo());
        archives_no_tv.setText(payment.getArchivesNo());
        project_name_tv.setText(payment.getProjectName());
        equi_money_tv.setText(payment.getEquiMoney());
        inst_money_tv.setText(payment.getInstMoney());
        allottotal_money_tv.setText(payment.getAllotTotalMoney());
        toreceive_money_tv.setText(payment.getToReceiveMoney());
        payment_remark_tv.setText(payment.getPaymentRemark());
        info_supporter_et.setText(payment.getInfoSupporter());
        invoice_unit_et.setText(payment.getInvoiceUnit());
    }

    @OnClick(R.id.payment_remark_tv)
    void onClick(View view) {
        // Started from the fragment, so the pick comes back to onActivityResult here.
        Intent intent = new Intent(mContext, SelectModalActivity.class);
        // The choices and title are the same as in the activity's remark picker, and the current
        // remark is preselected.
        intent.putExtra("datas", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.payment_remarks))));
        intent.putExtra("title", getString(R.string.payment_remark));
        intent.putExtra("selectedValue", payment_remark_tv.getText().toString());
        startActivityForResult(intent, REQUEST_PAYMENT_REMARK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the activity, a pick arrives with result code 10088. Setting the text here also
        // updates the activity's remark through its link.
        if (requestCode == REQUEST_PAYMENT_REMARK && resultCode == 10088) {
            payment_remark_tv.setText(data.getSerializableExtra("data").toString());
        }
    }
}
