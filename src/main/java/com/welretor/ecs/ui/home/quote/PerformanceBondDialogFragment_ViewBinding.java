/*
 * Connects a PerformanceBondDialogFragment's layout to its fields. The constructor finds ten
 * required views under source in order, assigns each to target, and gives five of them a debounced
 * listener that passes the clicked view to target.onClick. If any lookup fails, the constructor
 * throws and the views bound before it stay set. unbind clears the ten target fields, then
 * detaches the five listeners through the private View fields, then nulls target so that a later
 * call throws.
 */
package com.welretor.ecs.ui.home.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class PerformanceBondDialogFragment_ViewBinding<T extends PerformanceBondDialogFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  private View performanceBondTvView;

  private View payTypeTvView;

  private View letterFormatTvView;

  private View letterTermTvView;

  private View saveTvView;

  @UiThread
  public PerformanceBondDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the layout has no
    // performance_bond_tv.
    view = Utils.findRequiredView(source, R.id.performance_bond_tv, "field 'performance_bond_tv' and method 'onClick'");
    target.performance_bond_tv = Utils.castView(view, R.id.performance_bond_tv, "field 'performance_bond_tv'", TextView.class);
    performanceBondTvView = view;
    // Every clickable view here shares one debounce gate, so a second tap anywhere before the main
    // thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick handles all five clickable views; the view passed in identifies which
        // one was tapped.
        target.onClick(p0);
      }
    });
    // bid_cost_et, payee_et, after_paycost_et, return_condition_et and remarks_et are input fields
    // only and get no listener.
    target.bid_cost_et = Utils.findRequiredViewAsType(source, R.id.bid_cost_et, "field 'bid_cost_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv' and method 'onClick'");
    target.pay_type_tv = Utils.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    payTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payee_et = Utils.findRequiredViewAsType(source, R.id.payee_et, "field 'payee_et'", EditText.class);
    target.after_paycost_et = Utils.findRequiredViewAsType(source, R.id.after_paycost_et, "field 'after_paycost_et'", EditText.class);
    // letter_format_tv and letter_term_tv are bound like performance_bond_tv: one lookup gives
    // both the target field and the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.letter_format_tv, "field 'letter_format_tv' and method 'onClick'");
    target.letter_format_tv = Utils.castView(view, R.id.letter_format_tv, "field 'letter_format_tv'", TextView.class);
    letterFormatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_term_tv, "field 'letter_term_tv' and method 'onClick'");
    target.letter_term_tv = Utils.castView(view, R.id.letter_term_tv, "field 'letter_term_tv'", TextView.class);
    letterTermTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.return_condition_et = Utils.findRequiredViewAsType(source, R.id.return_condition_et, "field 'return_condition_et'", EditText.class);
    target.remarks_et = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarks_et'", EditText.class);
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.performance_bond_tv = null;
    target.bid_cost_et = null;
    target.pay_type_tv = null;
    target.payee_et = null;
    target.after_paycost_et = null;
    target.letter_format_tv = null;
    target.letter_term_tv = null;
    target.return_condition_et = null;
    target.remarks_et = null;
    target.save_tv = null;

    // Listeners are removed after the target fields are nulled, which works because the private
    // fields keep their own references.
    performanceBondTvView.setOnClickListener(null);
    performanceBondTvView = null;
    payTypeTvView.setOnClickListener(null);
    payTypeTvView = null;
    letterFormatTvView.setOnClickListener(null);
    letterFormatTvView = null;
    letterTermTvView.setOnClickListener(null);
    letterTermTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;

    // Clearing target last makes any later unbind fail at the null check above.
    this.target = null;
  }
}
