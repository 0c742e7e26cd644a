/*
 * Binds the views of a SmartSearchDialogFragment layout to the fragment's fields and later clears
 * them. The constructor looks up each view by id under the given root and writes it into the
 * matching field of the target. unbind nulls the same fields and drops the target. No click
 * listeners are attached, so unbind has only fields to clear. The constructor has to run first,
 * and unbind may be called only once per binding.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welretor.ecs.R;

public class SmartSearchDialogFragment_ViewBinding<T extends SmartSearchDialogFragment> implements Unbinder {
  /**
   * Fragment whose fields get filled. It becomes null after unbind, and that null is what marks
   * the binding as cleared.
   */
  protected T target;

  @UiThread
  public SmartSearchDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.color_rv = Utils.findRequiredViewAsType(source, R.id.color_rv, "field 'color_rv'", RecyclerView.class);
    target.style_rv = Utils.findRequiredViewAsType(source, R.id.style_rv, "field 'style_rv'", RecyclerView.class);
    target.material_type_rv = Utils.findRequiredViewAsType(source, R.id.material_type_rv, "field 'material_type_rv'", RecyclerView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
    target.find_tv = Utils.findRequiredViewAsType(source, R.id.find_tv, "field 'find_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageButton.class);
    target.custom_layout = Utils.findRequiredViewAsType(source, R.id.custom_layout, "field 'custom_layout'", LinearLayout.class);
    target.build_layout = Utils.findRequiredViewAsType(source, R.id.build_layout, "field 'build_layout'", LinearLayout.class);
    target.person_layout = Utils.findRequiredViewAsType(source, R.id.person_layout, "field 'person_layout'", LinearLayout.class);
    target.style_layout = Utils.findRequiredViewAsType(source, R.id.style_layout, "field 'style_layout'", LinearLayout.class);
    target.color_layout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'color_layout'", LinearLayout.class);
    target.material_type_layout = Utils.findRequiredViewAsType(source, R.id.material_type_layout, "field 'material_type_layout'", LinearLayout.class);
    target.take_photo_layout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'take_photo_layout'", LinearLayout.class);
    target.custom_iv = Utils.findRequiredViewAsType(source, R.id.custom_iv, "field 'custom_iv'", ImageView.class);
    target.build_iv = Utils.findRequiredViewAsType(source, R.id.build_iv, "field 'build_iv'", ImageView.class);
    target.person_iv = Utils.findRequiredViewAsType(source, R.id.person_iv, "field 'person_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.color_rv = null;
    target.style_rv = null;
    target.material_type_rv = null;
    target.content_rv = null;
    target.refresh_layout = null;
    target.find_tv = null;
    target.title_tv = null;
    target.close_iv = null;
    target.custom_layout = null;
    target.build_layout = null;
    target.person_layout = null;
    target.style_layout = null;
    target.color_layout = null;
    target.material_type_layout = null;
    target.take_photo_layout = null;
    target.custom_iv = null;
    target.build_iv = null;
    target.person_iv = null;

    // Done last, so the check at the top rejects any repeated unbind.
    this.target = null;
  }
}
