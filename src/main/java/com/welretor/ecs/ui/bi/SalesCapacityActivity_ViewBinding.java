/*
 * Binds seven views of the sales capacity screen to fields of the target activity and later clears
 * them. The constructor looks up each view by id in the source hierarchy and assigns it, failing
 * if a view is missing or has another type. unbind nulls the same fields and then the target, so
 * the binding is meant to be created once and unbound once.
 */
package com.welretor.ecs.ui.bi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;
import com.welretor.ecs.widget.PercentBar;

public class SalesCapacityActivity_ViewBinding<T extends SalesCapacityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SalesCapacityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", PercentBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", PercentBar.class);
    target.last_tv = Utils.findRequiredViewAsType(source, R.id.last_tv, "field 'last_tv'", TextView.class);
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.up_down_iv = Utils.findRequiredViewAsType(source, R.id.up_down_iv, "field 'up_down_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left = null;
    target.right = null;
    target.last_tv = null;
    target.next_tv = null;
    target.toolbar = null;
    target.area_tv = null;
    target.up_down_iv = null;

    // Clearing the target is what makes any later unbind hit the check above.
    this.target = null;
  }
}
