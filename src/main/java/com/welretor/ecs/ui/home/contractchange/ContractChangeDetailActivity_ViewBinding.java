/*
 * Binds a ContractChangeDetailActivity to its layout. It fills the toolbar, two line views and a
 * three-element tabTexts array from the source view, and unbind nulls them again. No listeners are
 * attached, so unbind only clears fields, and it throws IllegalStateException if target is already
 * null.
 */
package com.welretor.ecs.ui.home.contractchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ContractChangeDetailActivity_ViewBinding<T extends ContractChangeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContractChangeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // project_line and product_line are taken as plain View without a cast, so any view type in
    // the layout is accepted.
    target.project_line = Utils.findRequiredView(source, R.id.project_line, "field 'project_line'");
    target.product_line = Utils.findRequiredView(source, R.id.product_line, "field 'product_line'");
    // The array order is project_tv, product_tv, summary_tv. So tabTexts[0] is the project label
    // and tabTexts[2] the summary label, and any code that indexes into the array depends on this
    // order.
    target.tabTexts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'tabTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'tabTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'tabTexts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.project_line = null;
    target.product_line = null;
    target.tabTexts = null;

    this.target = null;
  }
}
