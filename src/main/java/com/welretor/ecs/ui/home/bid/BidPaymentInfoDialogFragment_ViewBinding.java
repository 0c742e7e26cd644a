/*
 * Binds the payment info dialog's payee name, bank and account inputs and its save button to the
 * dialog's fields, and calls save() on a debounced tap. Any absent or mistyped view throws during
 * construction; unbind() nulls the four fields, detaches the listener and then fails on any
 * further call.
 */
package com.welretor.ecs.ui.home.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class BidPaymentInfoDialogFragment_ViewBinding<T extends BidPaymentInfoDialogFragment> implements Unbinder {
  protected T target;

  private View saveTvView;

  @UiThread
  public BidPaymentInfoDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.payee_fullname_et = Utils.findRequiredViewAsType(source, R.id.payee_fullname_et, "field 'payee_fullname_et'", EditText.class);
    target.bank_et = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
    target.account_et = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'account_et'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'save'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is read into a local so the null check and the clearing below work on one value;
    // this.target itself is cleared only as the last step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payee_fullname_et = null;
    target.bank_et = null;
    target.account_et = null;
    target.save_tv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
