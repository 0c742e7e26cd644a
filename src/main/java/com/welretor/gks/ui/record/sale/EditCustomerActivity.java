/*
 * Edits one customer and saves it to the server. initView copies the fields of the Customer passed
 * under "data" into the text boxes. onClick copies every box back onto that same object, sends it
 * as JSON to saveCustomer and, on success, finishes with RESULT_OK, which makes
 * CustomerLookActivity reload. Fields that have no box here, such as the customer property shown
 * on the read-only screen, go back unchanged, because the object is updated rather than rebuilt.
 */
package com.welretor.gks.ui.record.sale;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.model.vo.Customer;

/**
 * Edits the customer given in "data" and saves it; the list reloads on RESULT_OK.
 */
public class EditCustomerActivity extends BaseActivity {

    Toolbar toolbar;
    EditText customer_name;
    EditText link_name;
    EditText customer_phone;
    EditText fixed_line_tel;
    EditText customer_bank;
    EditText bank_account;
    EditText bank_location;
    EditText duty_no;
    EditText post_code;
    EditText customerAddress;
    EditText customerRelationship;

    /**
     * This is the object read from the intent. onClick edits it in place, so its guid and other
     * fields travel unchanged in the saved JSON.
     */
    private Customer customer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_customer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.edit_customer));
        // initView has no null check here, so the screen cannot open without a Customer under
        // "data".
        customer = (Customer) getIntent().getSerializableExtra("data");
        customer_name.setText(customer.getCustomerName());
        link_name.setText(customer.getLinkName());
        customer_phone.setText(customer.getCustomerPhone());
        fixed_line_tel.setText(customer.getFixedLineTel());
        customer_bank.setText(customer.getCustomerBank());
        bank_account.setText(customer.getBankAccount());
        bank_location.setText(customer.getBankLocation());
        duty_no.setText(customer.getDutyNo());
        post_code.setText(customer.getPostCode());
        customerAddress.setText(customer.getCustomerAddress());
        customerRelationship.setText(customer.getCustomerRelationship());
    }

    /**
     * Every box is copied, changed or not. An emptied box becomes an empty string, not null.
     */
    public void onClick(View view) {
        customer.setCustomerName(customer_name.getText().toString());
        customer.setLinkName(link_name.getText().toString());
        customer.setCustomerPhone(customer_phone.getText().toString());
        customer.setFixedLineTel(fixed_line_tel.getText().toString());
        customer.setCustomerBank(customer_bank.getText().toString());
        customer.setBankAccount(bank_account.getText().toString());
        customer.setBankLocation(bank_location.getText().toString());
        customer.setDutyNo(duty_no.getText().toString());
        customer.setPostCode(post_code.getText().toString());
        customer.setCustomerAddress(customerAddress.getText().toString());
        customer.setCustomerRelationship(customerRelationship.getText().toString());
        // The whole customer goes to the server as a single JSON string built by Gson.
        baseResponseObservable = HttpFactory.getApiService().saveCustomer(new Gson().toJson(customer));
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.saved));
                        // The result is set before finish so that it reaches the list. If the save
                        // fails, the screen stays open and keeps the user's edits.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
