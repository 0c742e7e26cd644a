/*
 * Binds the bond dialog's date, type and save controls plus its cost and return inputs to fields
 * of the dialog. Four tappable views, for the two dates, the payment type and save, all send their
 * clicks to the single onClick(View), which must tell them apart by the view passed in. Each
 * tappable view is kept in its own private field so unbind() can detach its listener after the
 * target's fields are nulled. Construction fails fast on any absent or mistyped view, and unbind()
 * may run only once.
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

public class BidBondDialogFragment_ViewBinding<T extends BidBondDialogFragment> implements Unbinder {
  protected T target;

  private View accountDateTvView;

  private View applypayDateTvView;

  private View bidpayTypeTvView;

  private View saveTvView;

  @UiThread
  public BidBondDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup; each result is copied into its private
    // field before the next lookup overwrites the variable.
    View view = Utils.findRequiredView(source, R.id.account_date_tv, "field 'account_date_tv' and method 'onClick'");
    target.account_date_tv = Utils.castView(view, R.id.account_date_tv, "field 'account_date_tv'", TextView.class);
    accountDateTvView = view;
    // Debounced: a second tap arriving before the main thread re-enables clicks is dropped, so a
    // quick double tap on a date gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.company_afford_et = Utils.findRequiredViewAsType(source, R.id.company_afford_et, "field 'company_afford_et'", EditText.class);
    target.agent_afford_et = Utils.findRequiredViewAsType(source, R.id.agent_afford_et, "field 'agent_afford_et'", EditText.class);
    target.total_cost_et = Utils.findRequiredViewAsType(source, R.id.total_cost_et, "field 'total_cost_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.applypay_date_tv, "field 'applypay_date_tv' and method 'onClick'");
    target.applypay_date_tv = Utils.castView(view, R.id.applypay_date_tv, "field 'applypay_date_tv'", TextView.class);
    applypayDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.return_term_et = Utils.findRequiredViewAsType(source, R.id.return_term_et, "field 'return_term_et'", EditText.class);
    target.return_cyc_et = Utils.findRequiredViewAsType(source, R.id.return_cyc_et, "field 'return_cyc_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bidpay_type_tv, "field 'bidpay_type_tv' and method 'onClick'");
    target.bidpay_type_tv = Utils.castView(view, R.id.bidpay_type_tv, "field 'bidpay_type_tv'", TextView.class);
    bidpayTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pay_remark_et = Utils.findRequiredViewAsType(source, R.id.pay_remark_et, "field 'pay_remark_et'", EditText.class);
    // This save button goes to onClick(View) rather than save() as in the other dialogs, so
    // onClick must handle the save_tv id as well.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account_date_tv = null;
    target.company_afford_et = null;
    target.agent_afford_et = null;
    target.total_cost_et = null;
    target.applypay_date_tv = null;
    target.return_term_et = null;
    target.return_cyc_et = null;
    target.bidpay_type_tv = null;
    target.pay_remark_et = null;
    target.save_tv = null;

    // Listeners are removed after the fields are cleared, which is why the private view fields
    // exist; skipping this would leave each view holding the dialog through its anonymous
    // listener.
    accountDateTvView.setOnClickListener(null);
    accountDateTvView = null;

    applypayDateTvView.setOnClickListener(null);
    applypayDateTvView = null;

    bidpayTypeTvView.setOnClickListener(null);
    bidpayTypeTvView = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
