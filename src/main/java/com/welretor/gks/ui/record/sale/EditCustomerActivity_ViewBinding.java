/*
 * Binds the customer edit screen's toolbar and eleven EditText fields from a source view into the
 * target activity's fields, and sends clicks on the save button to the activity's onClick through
 * a debouncing listener. The constructor fills the fields, so they must not be read before it
 * runs. unbind clears every field, detaches the save listener and drops the target. A second
 * unbind therefore throws.
 */
package com.welretor.gks.ui.record.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class EditCustomerActivity_ViewBinding<T extends EditCustomerActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view2131755237;

  @UiThread
  public EditCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from source
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", EditText.class);
    target.link_name = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'link_name'", EditText.class);
    target.customer_phone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", EditText.class);
    target.fixed_line_tel = Utils.findRequiredViewAsType(source, R.id.fixed_line_tel, "field 'fixed_line_tel'", EditText.class);
    target.customer_bank = Utils.findRequiredViewAsType(source, R.id.customer_bank, "field 'customer_bank'", EditText.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", EditText.class);
    target.bank_location = Utils.findRequiredViewAsType(source, R.id.bank_location, "field 'bank_location'", EditText.class);
    target.duty_no = Utils.findRequiredViewAsType(source, R.id.duty_no, "field 'duty_no'", EditText.class);
    target.post_code = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'post_code'", EditText.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customerAddress, "field 'customerAddress'", EditText.class);
    target.customerRelationship = Utils.findRequiredViewAsType(source, R.id.customerRelationship, "field 'customerRelationship'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
    view2131755237 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so calling unbind a second time throws instead of
    // silently doing nothing.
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
    target.customerAddress = null;
    target.customerRelationship = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the activity reachable.
    view2131755237.setOnClickListener(null);
    view2131755237 = null;

    // Cleared last, after the field and listener cleanup that still needed the target.
    this.target = null;
  }
}
