/*
 * Binds a RecordApprovalSearchActivity's three EditText fields and one CheckBox by resource id,
 * with no click handlers. unbind nulls those four fields and then clears target, so calling it
 * twice throws IllegalStateException.
 */
package com.welretor.gks.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class RecordApprovalSearchActivity_ViewBinding<T extends RecordApprovalSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecordApprovalSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given type.
    target.proj_no_et = Utils.findRequiredViewAsType(source, R.id.proj_no_et, "field 'proj_no_et'", EditText.class);
    target.proj_name_et = Utils.findRequiredViewAsType(source, R.id.proj_name_et, "field 'proj_name_et'", EditText.class);
    target.customer_et = Utils.findRequiredViewAsType(source, R.id.customer_et, "field 'customer_et'", EditText.class);
    target.overdue_cb = Utils.findRequiredViewAsType(source, R.id.overdue_cb, "field 'overdue_cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proj_no_et = null;
    target.proj_name_et = null;
    target.customer_et = null;
    target.overdue_cb = null;

    // Cleared last so a repeated unbind hits the null guard.
    this.target = null;
  }
}
