/*
 * Shows every field of the Customer passed under "data" as plain text, including the customer
 * property that the edit screen has no box for, and offers no way to change it.
 */
package com.welretor.gks.ui.record.sale;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.gks.model.vo.Customer;

/**
 * Shows the customer given in "data".
 */
public class ReadOnlyCustomerInfoActivity extends BaseActivity {

    Toolbar toolbar;
    TextView customer_name;
    TextView link_name;
    TextView customer_phone;
    TextView fixed_line_tel;
    TextView customer_bank;
    TextView bank_account;
    TextView bank_location;
    TextView duty_no;
    TextView post_code;
    TextView customer_property;
    TextView customerAddress;
    TextView customerRelationship;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_only_customer_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.customer_info));
        // The extra is read once. A missing "data" extra fails at the first getter, so every
        // caller has to supply it, as CustomerLookActivity.look does.
        Customer customer = (Customer) getIntent().getSerializableExtra("data");
        customer_name.setText(customer.getCustomerName());
        link_name.setText(customer.getLinkName());
        customer_phone.setText(customer.getCustomerPhone());
        fixed_line_tel.setText(customer.getFixedLineTel());
        customer_bank.setText(customer.getCustomerBank());
        bank_account.setText(customer.getBankAccount());
        bank_location.setText(customer.getBankLocation());
        duty_no.setText(customer.getDutyNo());
        post_code.setText(customer.getPostCode());
        // Only this screen shows this field. EditCustomerActivity keeps its value because it sends
        // back the same object it received.
        customer_property.setText(customer.getCustomerProperty());
        customerAddress.setText(customer.getCustomerAddress());
        customerRelationship.setText(customer.getCustomerRelationship());
    }
}
