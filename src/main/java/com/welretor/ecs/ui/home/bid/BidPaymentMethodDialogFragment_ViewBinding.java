/*
 * Binds the payment method dialog's five text inputs, for per-bid cost, pay type, payee, remark
 * and agent info, and its save button to fields of the dialog. A debounced tap on save calls
 * save() with no argument, so the handler reads its inputs from the bound fields. Construction
 * throws on an absent or mistyped view; unbind() undoes every binding and rejects a second call.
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

public class BidPaymentMethodDialogFragment_ViewBinding<T extends BidPaymentMethodDialogFragment> implements Unbinder {
  protected T target;

  private View saveTvView;

  @UiThread
  public BidPaymentMethodDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.perbid_cost_et = Utils.findRequiredViewAsType(source, R.id.perbid_cost_et, "field 'perbid_cost_et'", EditText.class);
    target.project_paytype_et = Utils.findRequiredViewAsType(source, R.id.project_paytype_et, "field 'project_paytype_et'", EditText.class);
    target.project_payee_et = Utils.findRequiredViewAsType(source, R.id.project_payee_et, "field 'project_payee_et'", EditText.class);
    target.project_remark_et = Utils.findRequiredViewAsType(source, R.id.project_remark_et, "field 'project_remark_et'", EditText.class);
    target.agent_info_et = Utils.findRequiredViewAsType(source, R.id.agent_info_et, "field 'agent_info_et'", EditText.class);
    // The description names both the field and the method so a failed lookup reports everything
    // that depends on save_tv.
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
    T target = this.target;
    // Throws IllegalStateException once bindings are cleared, so each binding object supports
    // exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.perbid_cost_et = null;
    target.project_paytype_et = null;
    target.project_payee_et = null;
    target.project_remark_et = null;
    target.agent_info_et = null;
    target.save_tv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
