/*
 * Binds the four views of a ReduceConfigDetailDialogFragment into its fields from a source view,
 * and clears them again on unbind. The constructor fills each field by resource id. Each required
 * lookup throws if the id is absent or the view is of another type.
 */
package com.welretor.ecs.ui.home.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ReduceConfigDetailDialogFragment_ViewBinding<T extends ReduceConfigDetailDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReduceConfigDetailDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageButton.class);
    target.application_tv = Utils.findRequiredViewAsType(source, R.id.application_tv, "field 'application_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_rv = null;
    target.price_tv = null;
    target.close_iv = null;
    target.application_tv = null;

    this.target = null;
  }
}
