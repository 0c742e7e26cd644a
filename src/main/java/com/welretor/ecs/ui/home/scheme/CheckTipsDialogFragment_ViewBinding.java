/*
 * Binds four views from a CheckTipsDialogFragment layout into the target's fields when
 * constructed, and clears those fields on unbind. Every lookup is required, so the source
 * hierarchy must contain each listed id with a matching view type.
 */
package com.welretor.ecs.ui.home.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class CheckTipsDialogFragment_ViewBinding<T extends CheckTipsDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CheckTipsDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not the
    // requested class, rather than leaving a null field.
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", TextView.class);
    target.non_standard_tv = Utils.findRequiredViewAsType(source, R.id.non_standard_tv, "field 'non_standard_tv'", TextView.class);
    target.non_standard_bom_tv = Utils.findRequiredViewAsType(source, R.id.non_standard_bom_tv, "field 'non_standard_bom_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_rv = null;
    target.close_tv = null;
    target.non_standard_tv = null;
    target.non_standard_bom_tv = null;

    this.target = null;
  }
}
