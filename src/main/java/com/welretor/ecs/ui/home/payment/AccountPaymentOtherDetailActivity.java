/*
 * Loads the next other-payment to allot, shows it beside BasicInfoFragment, and saves the user's
 * allotment. show() fills this screen, adds the fragment, and links the fields that both screens
 * have so they stay equal. Invoice attribution and payment remark are picked in
 * SelectModalActivity and come back through onActivityResult, told apart by request code. save()
 * copies the screen's current values into the loaded AccountPayment, sends it as JSON and closes
 * on success. Nothing can be saved until the load has returned a payment.
 */
package com.welretor.ecs.ui.home.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AccountPayment;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;
import com.welretor.ecs.util.ToastUtil;

import java.util.Arrays;

/**
 * 其他收款分配：显示待分配的收款及其基本信息页，选择开票归属与收款备注，填写分配后保存；
 * 两处都有的字段显示同一个值，保存的是最后选择或填写的值
 */
public class AccountPaymentOtherDetailActivity extends BaseActivity {
    /**
     * These request codes tell the two pickers' results apart in onActivityResult.
     */
    private static final int REQUEST_INVOICE_ATTRIBUTION = 1;
    private static final int REQUEST_PAYMENT_REMARK = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.invoice_attribution_tv)
    TextView invoice_attribution_tv;
    @BindView(R.id.rest_money_tv)
    TextView rest_money_tv;
    @BindView(R.id.payment_remark_tv)
    TextView payment_remark_tv;
    @BindView(R.id.allot_et)
    EditText allot_et;
    @BindView(R.id.info_supporter_et)
    EditText info_supporter_et;
    @BindView(R.id.invoice_unit_et)
    EditText invoice_unit_et;
    @BindView(R.id.contract_no_et)
    EditText contract_no_et;
    @BindView(R.id.project_name_et)
    EditText project_name_et;
    @BindView(R.id.archives_no_et)
    EditText archives_no_et;
    /**
     * Set only by show; it stays null until the server returns a payment, which save checks.
     */
    private AccountPayment payment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_payment_other_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.account_payment_other));
        baseResponseObservable = HttpFactory.getApiService().getAccountPaymentOther();
        baseResponseObservable
                .compose(this.<BaseResponse<AccountPayment>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<AccountPayment>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<AccountPayment>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<AccountPayment> response) {
                        // An empty response leaves the screen blank and payment null, so saving
                        // then does nothing.
                        if (response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    private void show(AccountPayment payment) {
        this.payment = payment;
        serial_number_tv.setText(payment.getSerialNumber());
        term_number_tv.setText(payment.getTermNumber());
        original_money_tv.setText(payment.getOriginalMoney());
        branch_tv.setText(payment.getBranch());
        import_place_tv.setText(payment.getImportPlace());
        pay_date_tv.setText(payment.getPayDate());
        remittance_unit_tv.setText(payment.getRemittanceUnit());
        remark_tv.setText(payment.getRemark());
        invoice_attribution_tv.setText(payment.getInvoiceAttribution());
        rest_money_tv.setText(payment.getRestMoney());
        payment_remark_tv.setText(payment.getPaymentRemark());
        info_supporter_et.setText(payment.getInfoSupporter());
        invoice_unit_et.setText(payment.getInvoiceUnit());
        contract_no_et.setText(payment.getContractNo());
        project_name_et.setText(payment.getProjectName());
        archives_no_et.setText(payment.getArchivesNo());
        // The fragment receives the same payment in its arguments and fills its own views from it.
        loadMultipleRootFragment(R.id.basic_info_layout, 0, BasicInfoFragment.newInstance(payment));
        // the basic-info part shows the same fields: what is picked or typed in one shows in the other
        getSupportFragmentManager().executePendingTransactions();
        BasicInfoFragment part = findFragment(BasicInfoFragment.class);
        // Payment remark, info supporter and invoice unit are linked both ways because either
        // screen can change them. Contract number, project name and archives number only flow from
        // this screen's edit fields into the fragment's plain text views.
        mirror(payment_remark_tv, part.payment_remark_tv);
        mirror(part.payment_remark_tv, payment_remark_tv);
        mirror(info_supporter_et, part.info_supporter_et);
        mirror(part.info_supporter_et, info_supporter_et);
        mirror(invoice_unit_et, part.invoice_unit_et);
        mirror(part.invoice_unit_et, invoice_unit_et);
        mirror(contract_no_et, part.contract_no_tv);
        mirror(project_name_et, part.project_name_tv);
        mirror(archives_no_et, part.archives_no_tv);
    }

    /** Shows each change of from's text in to as well. */
    private static void mirror(TextView from, final TextView to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equality check ends a two-way link after one hop. Typing "A" here sets the
                // other view to "A"; that view's watcher then finds this view already holds "A"
                // and stops, so the pair never loops.
                if (!s.toString().equals(to.getText().toString())) to.setText(s.toString());
            }
        });
    }

    @OnClick({R.id.invoice_attribution_tv, R.id.payment_remark_tv, R.id.save_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_attribution_tv:
                // The current text goes in as the selected value, and REQUEST_INVOICE_ATTRIBUTION
                // marks the reply.
                SelectModalActivity.startActivity(mContext, Arrays.asList(getResources().getStringArray(R.array.invoice_attributions)),
                        getString(R.string.payment_invoice_attribution), invoice_attribution_tv.getText().toString(), REQUEST_INVOICE_ATTRIBUTION);
                break;
            case R.id.payment_remark_tv:
                SelectModalActivity.startActivity(mContext, Arrays.asList(getResources().getStringArray(R.array.payment_remarks)),
                        getString(R.string.payment_remark), payment_remark_tv.getText().toString(), REQUEST_PAYMENT_REMARK);
                break;
            case R.id.save_btn:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10088 carries a pick; any other result, such as the picker being backed
        // out of, leaves the fields unchanged.
        if (resultCode != 10088) {
            return;
        }
        if (requestCode == REQUEST_INVOICE_ATTRIBUTION) {
            invoice_attribution_tv.setText(data.getSerializableExtra("data").toString());
        } else if (requestCode == REQUEST_PAYMENT_REMARK) {
            // Setting the remark here also updates the fragment's copy through the link made in
            // show.
            payment_remark_tv.setText(data.getSerializableExtra("data").toString());
        }
    }

    private void save() {
        if (payment == null) {
            return;
        }
        // Values are read from this screen's views. Because linked fields are kept equal, a value
        // last changed in the fragment is saved too. Allot has no counterpart in the fragment.
        payment.setInvoiceAttribution(invoice_attribution_tv.getText().toString());
        payment.setPaymentRemark(payment_remark_tv.getText().toString());
        payment.setAllot(allot_et.getText().toString());
        payment.setInfoSupporter(info_supporter_et.getText().toString());
        payment.setInvoiceUnit(invoice_unit_et.getText().toString());
        payment.setContractNo(contract_no_et.getText().toString());
        payment.setProjectName(project_name_et.getText().toString());
        payment.setArchivesNo(archives_no_et.getText().toString());
        // The whole payment, including fields not shown here, is sent as one JSON string.
        baseResponseObservable = HttpFactory.getApiService().saveAccountPaymentOther(new Gson().toJson(payment));
        baseResponseObservable
                .compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.payment_saved));
                        // The screen is finished only on success, so after a failed save it keeps
                        // the user's input.
                        finish();
                    }
                });
    }
}
