/*
 * Binds the read-only customer screen's toolbar and twelve TextView fields from a source view into
 * the target activity's fields. It is the display counterpart of the edit binding: it has
 * customer_property, has no click handlers and keeps no view of its own. The constructor must run
 * before the activity reads those fields, and unbind nulls them all and forgets the target. A
 * second unbind throws.
 */
package com.welretor.gks.ui.record.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ReadOnlyCustomerInfoActivity_ViewBinding<T extends ReadOnlyCustomerInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReadOnlyCustomerInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent from source or
    // is not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.link_name = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'link_name'", TextView.class);
    target.customer_phone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", TextView.class);
    target.fixed_line_tel = Utils.findRequiredViewAsType(source, R.id.fixed_line_tel, "field 'fixed_line_tel'", TextView.class);
    target.customer_bank = Utils.findRequiredViewAsType(source, R.id.customer_bank, "field 'customer_bank'", TextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", TextView.class);
    target.bank_location = Utils.findRequiredViewAsType(source, R.id.bank_location, "field 'bank_location'", TextView.class);
    target.duty_no = Utils.findRequiredViewAsType(source, R.id.duty_no, "field 'duty_no'", TextView.class);
    target.post_code = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'post_code'", TextView.class);
    target.customer_property = Utils.findRequiredViewAsType(source, R.id.customer_property, "field 'customer_property'", TextView.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customerAddress, "field 'customerAddress'", TextView.class);
    target.customerRelationship = Utils.findRequiredViewAsType(source, R.id.customerRelationship, "field 'customerRelationship'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that was already cleared, so a repeated unbind throws rather
    // than touching freed fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.customer_name = null;
    target.link_name = null;
    target.customer_phone = null;
    target.fixed_line_tel = null;
    target.customer_bank = null;
    target.bank_account = null;
    target.bank_location = null;
    target.duty_no = null;
    target.post_code = null;
    target.customer_property = null;
    target.customerAddress = null;
    target.customerRelationship = null;

    // Cleared after the fields so the guard above catches any later unbind.
    this.target = null;
  }
}
