/*
 * Binds the views of a RecordApprovalDetailActivity layout to the activity's fields and wires its
 * click handlers, using ButterKnife's Utils lookups against one source view. The constructor finds
 * each view by resource id, casts it to the field's type and assigns it straight onto the target.
 * Five clickable views get a DebouncingOnClickListener that forwards to target.onClick, and each
 * of those views is also kept in a private field here. unbind may be called only once after
 * construction: it nulls every bound field, detaches the five listeners through the saved views,
 * then clears target so a second call throws.
 */
package com.welretor.gks.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * T lets a subclass of RecordApprovalDetailActivity reuse this binding; the target's fields cannot
 * be private, because this class assigns them directly.
 */
public class RecordApprovalDetailActivity_ViewBinding<T extends RecordApprovalDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the repeat_proj_tv view so unbind can remove the listener set on it. The four view
   * fields below do the same for reject_tv, pass_tv, tv_base_info and tv_other_info.
   */
  private View view2131755815;

  private View view2131755832;

  private View view2131755833;

  private View view2131755371;

  private View view2131755388;

  /**
   * Must run on the UI thread, and source must contain every id used below. The quoted description
   * names the field or method that needed the view, so a layout missing any of these ids fails
   * here at bind time with that name in the message.
   */
  @UiThread
  public RecordApprovalDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field, saved for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.repeat_proj_tv, "field 'repeat_proj_tv' and method 'onClick'");
    target.repeat_proj_tv = Utils.castView(view, R.id.repeat_proj_tv, "field 'repeat_proj_tv'", TextView.class);
    view2131755815 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once. All five clickable views route to the same target.onClick, which
    // has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call; a view of another type
    // under this id fails the cast here.
    target.province_tv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'province_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reject_tv, "field 'reject_tv' and method 'onClick'");
    target.reject_tv = Utils.castView(view, R.id.reject_tv, "field 'reject_tv'", TextView.class);
    view2131755832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_tv, "field 'pass_tv' and method 'onClick'");
    target.pass_tv = Utils.castView(view, R.id.pass_tv, "field 'pass_tv'", TextView.class);
    view2131755833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.result_edittext = Utils.findRequiredViewAsType(source, R.id.result_edittext, "field 'result_edittext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // param1_tva to param13_tva are single fields with their own ids, separate from the param1_tv
    // to param13_tv views that are gathered into tvs below.
    target.param1_tva = Utils.findRequiredViewAsType(source, R.id.param1_tva, "field 'param1_tva'", TextView.class);
    target.param2_tva = Utils.findRequiredViewAsType(source, R.id.param2_tva, "field 'param2_tva'", TextView.class);
    target.param3_tva = Utils.findRequiredViewAsType(source, R.id.param3_tva, "field 'param3_tva'", TextView.class);
    target.param4_tva = Utils.findRequiredViewAsType(source, R.id.param4_tva, "field 'param4_tva'", TextView.class);
    target.param5_tva = Utils.findRequiredViewAsType(source, R.id.param5_tva, "field 'param5_tva'", TextView.class);
    target.param6_tva = Utils.findRequiredViewAsType(source, R.id.param6_tva, "field 'param6_tva'", TextView.class);
    target.param7_tva = Utils.findRequiredViewAsType(source, R.id.param7_tva, "field 'param7_tva'", TextView.class);
    target.param8_tva = Utils.findRequiredViewAsType(source, R.id.param8_tva, "field 'param8_tva'", TextView.class);
    target.param9_tva = Utils.findRequiredViewAsType(source, R.id.param9_tva, "field 'param9_tva'", TextView.class);
    target.param10_tva = Utils.findRequiredViewAsType(source, R.id.param10_tva, "field 'param10_tva'", TextView.class);
    target.param11_tva = Utils.findRequiredViewAsType(source, R.id.param11_tva, "field 'param11_tva'", TextView.class);
    target.param12_tva = Utils.findRequiredViewAsType(source, R.id.param12_tva, "field 'param12_tva'", TextView.class);
    target.param13_tva = Utils.findRequiredViewAsType(source, R.id.param13_tva, "field 'param13_tva'", TextView.class);
    // From param14 on, the fields use _tv ids and have no array counterpart.
    target.param14_tv = Utils.findRequiredViewAsType(source, R.id.param14_tv, "field 'param14_tv'", TextView.class);
    target.param15_tv = Utils.findRequiredViewAsType(source, R.id.param15_tv, "field 'param15_tv'", TextView.class);
    target.param16_tv = Utils.findRequiredViewAsType(source, R.id.param16_tv, "field 'param16_tv'", TextView.class);
    target.param17_tv = Utils.findRequiredViewAsType(source, R.id.param17_tv, "field 'param17_tv'", TextView.class);
    target.param18_tv = Utils.findRequiredViewAsType(source, R.id.param18_tv, "field 'param18_tv'", TextView.class);
    target.param19_tv = Utils.findRequiredViewAsType(source, R.id.param19_tv, "field 'param19_tv'", TextView.class);
    target.param20_tv = Utils.findRequiredViewAsType(source, R.id.param20_tv, "field 'param20_tv'", TextView.class);
    target.param21_tv = Utils.findRequiredViewAsType(source, R.id.param21_tv, "field 'param21_tv'", TextView.class);
    target.param22_tv = Utils.findRequiredViewAsType(source, R.id.param22_tv, "field 'param22_tv'", TextView.class);
    target.param23_tv = Utils.findRequiredViewAsType(source, R.id.param23_tv, "field 'param23_tv'", TextView.class);
    target.bid_tv = Utils.findRequiredViewAsType(source, R.id.bid_tv, "field 'bid_tv'", TextView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.other_panel = Utils.findRequiredViewAsType(source, R.id.other_panel, "field 'other_panel'", LinearLayout.class);
    target.base_panel = Utils.findRequiredViewAsType(source, R.id.base_panel, "field 'base_panel'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // tv_base_info and tv_other_info have no field on the target, since only their clicks are
    // bound. The saved references in view2131755371 and view2131755388 are therefore the only
    // handles unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.tv_base_info, "method 'onClick'");
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_info, "method 'onClick'");
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // arrayOf keeps the argument order, so tvs[0] is param1_tv and tvs[12] is param13_tv; any code
    // that indexes tvs depends on this order.
    target.tvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.param1_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param2_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param3_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param4_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param5_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param6_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param7_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param8_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param9_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param10_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param11_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param12_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.param13_tv, "field 'tvs'", TextView.class));
    // layouts and lines both cover params 7 to 11 in the same order, so layouts[i] and lines[i]
    // belong to the same parameter: index 0 is param7 and index 4 is param11.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.param7_layout, "field 'layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.param8_layout, "field 'layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.param9_layout, "field 'layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.param10_layout, "field 'layouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.param11_layout, "field 'layouts'", LinearLayout.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.param7_view, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.param8_view, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.param9_view, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.param10_view, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.param11_view, "field 'lines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding views once it is unbound. This list has
    // to match the fields set in the constructor, or a view stays referenced.
    target.repeat_proj_tv = null;
    target.province_tv = null;
    target.city_tv = null;
    target.area_tv = null;
    target.reject_tv = null;
    target.pass_tv = null;
    target.result_edittext = null;
    target.toolbar = null;
    target.param1_tva = null;
    target.param2_tva = null;
    target.param3_tva = null;
    target.param4_tva = null;
    target.param5_tva = null;
    target.param6_tva = null;
    target.param7_tva = null;
    target.param8_tva = null;
    target.param9_tva = null;
    target.param10_tva = null;
    target.param11_tva = null;
    target.param12_tva = null;
    target.param13_tva = null;
    target.param14_tv = null;
    target.param15_tv = null;
    target.param16_tv = null;
    target.param17_tv = null;
    target.param18_tv = null;
    target.param19_tv = null;
    target.param20_tv = null;
    target.param21_tv = null;
    target.param22_tv = null;
    target.param23_tv = null;
    target.bid_tv = null;
    target.fl_container = null;
    target.other_panel = null;
    target.base_panel = null;
    target.iv_close = null;
    target.tvs = null;
    target.layouts = null;
    target.lines = null;

    // Listeners are removed through the saved views, because two of these views have no target
    // field to reach them by. Each reference is then dropped.
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
    view2131755833.setOnClickListener(null);
    view2131755833 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
