/*
 * Binds the views of a SchemePreviewActivity into its fields and routes clicks on the
 * display-group layout to the activity's onClick. The constructor looks up nine views by id. It
 * keeps the clickable layout in a private field because the target has no field for it, and unbind
 * must still reach it to remove its listener. unbind clears every field, detaches the listener and
 * drops the target, so a second call throws.
 */
package com.welretor.ecs.ui.home.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class SchemePreviewActivity_ViewBinding<T extends SchemePreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View displayGroupLayout;

  @UiThread
  public SchemePreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dimension_rv = Utils.findRequiredViewAsType(source, R.id.dimension_rv, "field 'dimension_rv'", RecyclerView.class);
    target.param_title_rv = Utils.findRequiredViewAsType(source, R.id.param_title_rv, "field 'param_title_rv'", RecyclerView.class);
    target.param_rv = Utils.findRequiredViewAsType(source, R.id.param_rv, "field 'param_rv'", RecyclerView.class);
    target.voice_btn = Utils.findRequiredViewAsType(source, R.id.voice_btn, "field 'voice_btn'", FloatingActionButton.class);
    target.announcer = Utils.findRequiredViewAsType(source, R.id.announcer, "field 'announcer'", ImageView.class);
    target.announcer_layout = Utils.findRequiredViewAsType(source, R.id.announcer_layout, "field 'announcer_layout'", LinearLayout.class);
    target.display_group_tv = Utils.findRequiredViewAsType(source, R.id.display_group_tv, "field 'display_group_tv'", TextView.class);
    target.expand_iv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'expand_iv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.display_group_layout, "method 'onClick'");
    displayGroupLayout = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so
    // rapid taps do not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.dimension_rv = null;
    target.param_title_rv = null;
    target.param_rv = null;
    target.voice_btn = null;
    target.announcer = null;
    target.announcer_layout = null;
    target.display_group_tv = null;
    target.expand_iv = null;

    // Removing the listener stops the layout from keeping the anonymous listener, which refers to
    // the target.
    displayGroupLayout.setOnClickListener(null);
    displayGroupLayout = null;

    this.target = null;
  }
}
