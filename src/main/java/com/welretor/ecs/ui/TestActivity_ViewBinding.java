/*
 * Points the activity's smartTable field at the SmartTable with id table inside source. unbind
 * clears that field and the stored target.
 */
package com.welretor.ecs.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.welretor.ecs.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'smartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartTable = null;

    this.target = null;
  }
}
