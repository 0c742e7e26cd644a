/*
 * Connects the analysis dialog's seven text inputs and its save button to fields of the dialog,
 * and sends taps on that button to save(). The constructor does every lookup at once against the
 * given root view, and a missing or wrongly typed view ends it with an exception instead of
 * leaving a null field. unbind() reverses each step and clears this.target, so a second unbind()
 * call fails; the pair is meant to run once each, on the UI thread.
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

public class BidAnalysisDialogFragment_ViewBinding<T extends BidAnalysisDialogFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a sign that bindings
   * were already cleared.
   */
  protected T target;

  private View saveTvView;

  @UiThread
  public BidAnalysisDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.quotation_value_et = Utils.findRequiredViewAsType(source, R.id.quotation_value_et, "field 'quotation_value_et'", EditText.class);
    target.technology_value_et = Utils.findRequiredViewAsType(source, R.id.technology_value_et, "field 'technology_value_et'", EditText.class);
    target.other_value_et = Utils.findRequiredViewAsType(source, R.id.other_value_et, "field 'other_value_et'", EditText.class);
    target.quotation_standard_et = Utils.findRequiredViewAsType(source, R.id.quotation_standard_et, "field 'quotation_standard_et'", EditText.class);
    target.technology_remark_et = Utils.findRequiredViewAsType(source, R.id.technology_remark_et, "field 'technology_remark_et'", EditText.class);
    target.other_remark_et = Utils.findRequiredViewAsType(source, R.id.other_remark_et, "field 'other_remark_et'", EditText.class);
    target.quotation_remark_et = Utils.findRequiredViewAsType(source, R.id.quotation_remark_et, "field 'quotation_remark_et'", EditText.class);
    // The save button's view is looked up once and kept both as a typed field on the target and in
    // saveTvView, because unbind() still needs the raw view to remove the listener after the
    // target's field is cleared.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quotation_value_et = null;
    target.technology_value_et = null;
    target.other_value_et = null;
    target.quotation_standard_et = null;
    target.technology_remark_et = null;
    target.other_remark_et = null;
    target.quotation_remark_et = null;
    target.save_tv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
