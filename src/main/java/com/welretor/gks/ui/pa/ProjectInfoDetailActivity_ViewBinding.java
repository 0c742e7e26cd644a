/*
 * Looks up a toolbar and ten TextViews in the source view and writes them into a
 * ProjectInfoDetailActivity, with no click handlers. unbind nulls both fields and throws if called
 * again.
 */
package com.welretor.gks.ui.pa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ProjectInfoDetailActivity_ViewBinding<T extends ProjectInfoDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectInfoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The order fixes the indexes: tvs[0] is project_name and tvs[9] is promisesCount. The first
    // four ids match the contract review binding's array in the same order. A missing id throws
    // during construction.
    target.tvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_attribute, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.product_total, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_no, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_type, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_gk, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.salesman_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_is_kq, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.promisesCount, "field 'tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvs = null;

    // Cleared last so the check above can detect a repeated call.
    this.target = null;
  }
}
