/*
 * Wires the views of an inflated layout into the fields of a BasicInfoFragment. Display labels and
 * two edit fields are looked up by resource ID and assigned straight into the target. The payment
 * remark label is also given a debounced click listener that forwards to target.onClick. unbind
 * clears those same fields, detaches that single listener and drops the target, after which a
 * second call fails.
 */
package com.welretor.ecs.ui.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * T is the fragment type, whose package-visible view fields are written directly. target also
 * shows whether unbind has already run.
 */
public class BasicInfoFragment_ViewBinding<T extends BasicInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; until then the same view is also reachable
   * through target.payment_remark_tv.
   */
  private View paymentRemarkView;

  /**
   * Runs on the UI thread, and source must already contain every ID below. Any missing ID or wrong
   * view type makes Butterknife throw with the quoted description in its message, so the layout
   * and the field types must stay in step.
   */
  @UiThread
  public BasicInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.serial_number_tv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'serial_number_tv'", TextView.class);
    target.term_number_tv = Utils.findRequiredViewAsType(source, R.id.term_number_tv, "field 'term_number_tv'", TextView.class);
    target.original_money_tv = Utils.findRequiredViewAsType(source, R.id.original_money_tv, "field 'original_money_tv'", TextView.class);
    target.branch_tv = Utils.findRequiredViewAsType(source, R.id.branch_tv, "field 'branch_tv'", TextView.class);
    target.import_place_tv = Utils.findRequiredViewAsType(source, R.id.import_place_tv, "field 'import_place_tv'", TextView.class);
    target.pay_date_tv = Utils.findRequiredViewAsType(source, R.id.pay_date_tv, "field 'pay_date_tv'", TextView.class);
    target.remittance_unit_tv = Utils.findRequiredViewAsType(source, R.id.remittance_unit_tv, "field 'remittance_unit_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.contract_no_tv = Utils.findRequiredViewAsType(source, R.id.contract_no_tv, "field 'contract_no_tv'", TextView.class);
    target.archives_no_tv = Utils.findRequiredViewAsType(source, R.id.archives_no_tv, "field 'archives_no_tv'", TextView.class);
    target.project_name_tv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'project_name_tv'", TextView.class);
    target.equi_money_tv = Utils.findRequiredViewAsType(source, R.id.equi_money_tv, "field 'equi_money_tv'", TextView.class);
    target.inst_money_tv = Utils.findRequiredViewAsType(source, R.id.inst_money_tv, "field 'inst_money_tv'", TextView.class);
    target.allottotal_money_tv = Utils.findRequiredViewAsType(source, R.id.allottotal_money_tv, "field 'allottotal_money_tv'", TextView.class);
    target.toreceive_money_tv = Utils.findRequiredViewAsType(source, R.id.toreceive_money_tv, "field 'toreceive_money_tv'", TextView.class);
    View view;
    // Fetched untyped first so one View serves the cast field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.payment_remark_tv, "field 'payment_remark_tv' and method 'onClick'");
    target.payment_remark_tv = Utils.castView(view, R.id.payment_remark_tv, "field 'payment_remark_tv'", TextView.class);
    paymentRemarkView = view;
    // The debouncing listener suppresses back-to-back clicks and hands the tapped view to onClick,
    // which is the only way the fragment learns of this tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.info_supporter_et = Utils.findRequiredViewAsType(source, R.id.info_supporter_et, "field 'info_supporter_et'", EditText.class);
    target.invoice_unit_et = Utils.findRequiredViewAsType(source, R.id.invoice_unit_et, "field 'invoice_unit_et'", EditText.class);
  }

  /**
   * A second call throws IllegalStateException, since target is null after the first. Overrides
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field removes the fragment's references to the views of the layout.
    target.serial_number_tv = null;
    target.term_number_tv = null;
    target.original_money_tv = null;
    target.branch_tv = null;
    target.import_place_tv = null;
    target.pay_date_tv = null;
    target.remittance_unit_tv = null;
    target.remark_tv = null;
    target.contract_no_tv = null;
    target.archives_no_tv = null;
    target.project_name_tv = null;
    target.equi_money_tv = null;
    target.inst_money_tv = null;
    target.allottotal_money_tv = null;
    target.toreceive_money_tv = null;
    target.payment_remark_tv = null;
    target.info_supporter_et = null;
    target.invoice_unit_et = null;

    // The listener captured the final target, so it is removed to stop the view from keeping the
    // fragment reachable.
    paymentRemarkView.setOnClickListener(null);
    paymentRemarkView = null;

    this.target = null;
  }
}
