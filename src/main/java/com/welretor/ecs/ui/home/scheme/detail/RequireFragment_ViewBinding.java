/*
 * Binds RequireFragment's two RecyclerView fields and routes the add button's taps to addRequire,
 * then reverses both in unbind. A second unbind throws IllegalStateException.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class RequireFragment_ViewBinding<T extends RequireFragment> implements Unbinder {
  protected T target;

  private View view7f080028;

  @UiThread
  public RequireFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    // The add button has no target field, so it is kept here only so unbind can clear its
    // listener.
    view7f080028 = Utils.findRequiredView(source, R.id.add_require_btn, "method 'addRequire'");
    view7f080028.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRequire();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_rv = null;
    target.image_rv = null;

    // Detaching the listener drops the button's reference to the listener, which captures target.
    view7f080028.setOnClickListener(null);
    view7f080028 = null;

    this.target = null;
  }
}
