/*
 * Binds four views of the side menu dialog to fields of the target fragment and sends taps on the
 * close button to its close method. unbind clears those fields, detaches the click listener and
 * drops the target, and a second unbind throws.
 */
package com.welretor.ecs.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class LeftMenuDialogFragment_ViewBinding<T extends LeftMenuDialogFragment> implements Unbinder {
  protected T target;

  /**
   * The close button is kept here only so unbind can remove its listener.
   */
  private View closeBtn;

  @UiThread
  public LeftMenuDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.menu_rv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'menu_rv'", RecyclerView.class);
    target.headimage_iv = Utils.findRequiredViewAsType(source, R.id.headimage_iv, "field 'headimage_iv'", ImageView.class);
    target.realname_tv = Utils.findRequiredViewAsType(source, R.id.realname_tv, "field 'realname_tv'", TextView.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    closeBtn = view;
    // Butter Knife's debouncing listener ignores a rapid repeat tap, so close runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menu_rv = null;
    target.headimage_iv = null;
    target.realname_tv = null;
    target.email_tv = null;

    // Removing the listener means the button no longer refers to the fragment after unbinding.
    closeBtn.setOnClickListener(null);
    closeBtn = null;

    this.target = null;
  }
}
