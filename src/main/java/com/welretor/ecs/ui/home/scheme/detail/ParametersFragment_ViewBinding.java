/*
 * Binds a ParametersFragment's view fields to views in a layout root and routes taps on four area
 * rows to the fragment's action methods, then reverses all of it in unbind. The constructor looks
 * up each required view by id and casts it to the field's widget type. It keeps the four clickable
 * views in private fields so that unbind can detach their listeners. unbind clears every target
 * field, removes the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ParametersFragment_ViewBinding<T extends ParametersFragment> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a click listener is held here, apart from the target's fields, so that
   * unbind can still reach it to remove the listener.
   */
  private View view7f080440;

  private View view7f080186;

  private View view7f0800d6;

  private View view7f080350;

  @UiThread
  public ParametersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not the given
    // class. The quoted text names the field in that failure message.
    target.basic_params_layout = Utils.findRequiredViewAsType(source, R.id.basic_params_layout, "field 'basic_params_layout'", LinearLayout.class);
    target.well_params_layout = Utils.findRequiredViewAsType(source, R.id.well_params_layout, "field 'well_params_layout'", LinearLayout.class);
    target.room_params_layout = Utils.findRequiredViewAsType(source, R.id.room_params_layout, "field 'room_params_layout'", LinearLayout.class);
    target.location_params_layout = Utils.findRequiredViewAsType(source, R.id.location_params_layout, "field 'location_params_layout'", LinearLayout.class);
    target.plane = Utils.findRequiredViewAsType(source, R.id.plane, "field 'plane'", ImageView.class);
    target.solid = Utils.findRequiredViewAsType(source, R.id.solid, "field 'solid'", ImageView.class);
    target.door = Utils.findRequiredViewAsType(source, R.id.door, "field 'door'", ImageView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", RelativeLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    target.basic_expand_iv = Utils.findRequiredViewAsType(source, R.id.basic_expand_iv, "field 'basic_expand_iv'", ImageView.class);
    target.well_expand_iv = Utils.findRequiredViewAsType(source, R.id.well_expand_iv, "field 'well_expand_iv'", ImageView.class);
    target.room_expand_iv = Utils.findRequiredViewAsType(source, R.id.room_expand_iv, "field 'room_expand_iv'", ImageView.class);
    target.location_expand_iv = Utils.findRequiredViewAsType(source, R.id.location_expand_iv, "field 'location_expand_iv'", ImageView.class);
    // room_area_layout is both a target field and a click source, so it is looked up once as a
    // plain View, cast for the field, and kept for the listener.
    view7f080440 = Utils.findRequiredView(source, R.id.room_area_layout, "field 'room_area_layout' and method 'roomAreaAction'");
    target.room_area_layout = Utils.castView(view7f080440, R.id.room_area_layout, "field 'room_area_layout'", RelativeLayout.class);
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a burst of taps
    // runs roomAreaAction once rather than several times.
    view7f080440.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomAreaAction();
      }
    });
    // room_area_line is bound as a plain View because the field needs no specific widget type.
    target.room_area_line = Utils.findRequiredView(source, R.id.room_area_line, "field 'room_area_line'");
    // basic_area_layout has no target field, so only its click handler is wired and the view is
    // held solely by this binding.
    view7f080186 = Utils.findRequiredView(source, R.id.basic_area_layout, "method 'basicAreaAction'");
    view7f080186.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicAreaAction();
      }
    });
    // The well and location rows follow the same handler-only pattern as the basic row above.
    view7f0800d6 = Utils.findRequiredView(source, R.id.well_area_layout, "method 'wellAreaAction'");
    view7f0800d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wellAreaAction();
      }
    });
    view7f080350 = Utils.findRequiredView(source, R.id.location_area_layout, "method 'locationAreaAction'");
    view7f080350.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationAreaAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.basic_params_layout = null;
    target.well_params_layout = null;
    target.room_params_layout = null;
    target.location_params_layout = null;
    target.plane = null;
    target.solid = null;
    target.door = null;
    target.left_layout = null;
    target.right_layout = null;
    target.basic_expand_iv = null;
    target.well_expand_iv = null;
    target.room_expand_iv = null;
    target.location_expand_iv = null;
    target.room_area_layout = null;
    target.room_area_line = null;

    // Removing each listener ensures the views no longer hold the anonymous listeners, which
    // capture target, after unbinding.
    view7f080440.setOnClickListener(null);
    view7f080440 = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080350.setOnClickListener(null);
    view7f080350 = null;

    // Nulling target last lets a later unbind call fail at the guard above instead of clearing
    // fields twice.
    this.target = null;
  }
}
