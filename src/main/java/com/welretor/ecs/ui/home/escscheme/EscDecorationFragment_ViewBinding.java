/*
 * Finds two RecyclerViews and a FrameLayout by id in source and assigns them to an
 * EscDecorationFragment's fields, then sets those fields to null in unbind. There are no click
 * handlers, so no views are kept here.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class EscDecorationFragment_ViewBinding<T extends EscDecorationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EscDecorationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.part_rv = Utils.findRequiredViewAsType(source, R.id.part_rv, "field 'part_rv'", RecyclerView.class);
    target.part_content_rv = Utils.findRequiredViewAsType(source, R.id.part_content_rv, "field 'part_content_rv'", RecyclerView.class);
    target.decoration_framelayout = Utils.findRequiredViewAsType(source, R.id.decoration_framelayout, "field 'decoration_framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.part_rv = null;
    target.part_content_rv = null;
    target.decoration_framelayout = null;

    this.target = null;
  }
}
