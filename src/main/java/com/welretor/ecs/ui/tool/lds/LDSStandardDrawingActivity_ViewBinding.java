/*
 * Connects an LDSStandardDrawingActivity to its inflated layout. The constructor looks up every
 * required view under source, stores twenty of them in the activity's fields, and attaches
 * debounced click listeners that call back into the activity. unbind reverses all of this. The
 * constructor must run once the layout exists, and unbind may be called only once afterwards,
 * since it throws when the target reference is already cleared. Views that carry a listener are
 * also kept in private fields so that unbind can detach their listeners.
 */
package com.welretor.ecs.ui.tool.lds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * The type parameter lets a binder for a subclass of the activity reuse this class. The target is
 * held in a protected field so that such subclasses can reach it.
 */
public class LDSStandardDrawingActivity_ViewBinding<T extends LDSStandardDrawingActivity> implements Unbinder {
  /**
   * Stays non-null between construction and unbind. Its null state is the only guard against a
   * second unbind.
   */
  protected T target;

  /**
   * These eleven fields hold the views that have a click listener attached. They exist only so
   * that unbind can remove those listeners and drop the views.
   */
  private View productNameTvView;

  private View productTypeTvView;

  private View loadTvView;

  private View speedTvView;

  private View openModeTvView;

  private View doorWayWidthTvView;

  private View doorWayHeightTvView;

  private View perforationDoorTvView;

  private View rlSearchView;

  private View searchBtnView;

  private View clearBtnView;

  @UiThread
  public LDSStandardDrawingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local variable is reused for each view that needs both a cast field and a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_panel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'll_panel'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // The view is found once and then cast, so the same instance is both stored in the TextView
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'product_name_tv' and method 'dropDownView'");
    target.product_name_tv = Utils.castView(view, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    productNameTvView = view;
    // DebouncingOnClickListener only forwards a click to doClick when its shared gate is open. A
    // burst of clicks on any debounced view therefore reaches the activity once until the gate
    // reopens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that dropDownView can tell which of the seven dropdown
        // TextViews was tapped.
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ProductType_tv, "field 'ProductType_tv' and method 'dropDownView'");
    target.ProductType_tv = Utils.castView(view, R.id.ProductType_tv, "field 'ProductType_tv'", TextView.class);
    productTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_tv, "field 'load_tv' and method 'dropDownView'");
    target.load_tv = Utils.castView(view, R.id.load_tv, "field 'load_tv'", TextView.class);
    loadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_tv, "field 'speed_tv' and method 'dropDownView'");
    target.speed_tv = Utils.castView(view, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    speedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_mode_tv, "field 'open_mode_tv' and method 'dropDownView'");
    target.open_mode_tv = Utils.castView(view, R.id.open_mode_tv, "field 'open_mode_tv'", TextView.class);
    openModeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_way_width_tv, "field 'door_way_width_tv' and method 'dropDownView'");
    target.door_way_width_tv = Utils.castView(view, R.id.door_way_width_tv, "field 'door_way_width_tv'", TextView.class);
    doorWayWidthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_way_height_tv, "field 'door_way_height_tv' and method 'dropDownView'");
    target.door_way_height_tv = Utils.castView(view, R.id.door_way_height_tv, "field 'door_way_height_tv'", TextView.class);
    doorWayHeightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    // This view shares the pattern above but routes to perforation instead of dropDownView.
    view = Utils.findRequiredView(source, R.id.perforation_door_tv, "field 'perforation_door_tv' and method 'perforation'");
    target.perforation_door_tv = Utils.castView(view, R.id.perforation_door_tv, "field 'perforation_door_tv'", TextView.class);
    perforationDoorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perforation(p0);
      }
    });
    // The eight EditText inputs get no listener, so no private field is kept for them and unbind
    // only nulls them on the activity.
    target.hoistway_width_tv = Utils.findRequiredViewAsType(source, R.id.hoistway_width_tv, "field 'hoistway_width_tv'", EditText.class);
    target.hoistway_depth_tv = Utils.findRequiredViewAsType(source, R.id.hoistway_depth_tv, "field 'hoistway_depth_tv'", EditText.class);
    target.car_width_tv = Utils.findRequiredViewAsType(source, R.id.car_width_tv, "field 'car_width_tv'", EditText.class);
    target.car_depth_tv = Utils.findRequiredViewAsType(source, R.id.car_depth_tv, "field 'car_depth_tv'", EditText.class);
    target.top_height_tv = Utils.findRequiredViewAsType(source, R.id.top_height_tv, "field 'top_height_tv'", EditText.class);
    target.number_of_floors_tv = Utils.findRequiredViewAsType(source, R.id.number_of_floors_tv, "field 'number_of_floors_tv'", EditText.class);
    target.pit_depth_tv = Utils.findRequiredViewAsType(source, R.id.pit_depth_tv, "field 'pit_depth_tv'", EditText.class);
    target.rise_tv = Utils.findRequiredViewAsType(source, R.id.rise_tv, "field 'rise_tv'", EditText.class);
    // rl_search is bound only for its click handler and is never stored on the activity, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'openView'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView();
      }
    });
    // The search and clear buttons call no-argument methods, so the clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'search'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'clear'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise hit null private fields further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields keeps the activity from holding the view hierarchy after
    // unbinding.
    target.recyclerView = null;
    target.toolbar = null;
    target.ll_panel = null;
    target.iv_close = null;
    target.product_name_tv = null;
    target.ProductType_tv = null;
    target.load_tv = null;
    target.speed_tv = null;
    target.open_mode_tv = null;
    target.door_way_width_tv = null;
    target.door_way_height_tv = null;
    target.perforation_door_tv = null;
    target.hoistway_width_tv = null;
    target.hoistway_depth_tv = null;
    target.car_width_tv = null;
    target.car_depth_tv = null;
    target.top_height_tv = null;
    target.number_of_floors_tv = null;
    target.pit_depth_tv = null;
    target.rise_tv = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped. This stops the views from keeping the activity reachable.
    productNameTvView.setOnClickListener(null);
    productNameTvView = null;
    productTypeTvView.setOnClickListener(null);
    productTypeTvView = null;
    loadTvView.setOnClickListener(null);
    loadTvView = null;
    speedTvView.setOnClickListener(null);
    speedTvView = null;
    openModeTvView.setOnClickListener(null);
    openModeTvView = null;
    doorWayWidthTvView.setOnClickListener(null);
    doorWayWidthTvView = null;
    doorWayHeightTvView.setOnClickListener(null);
    doorWayHeightTvView = null;
    perforationDoorTvView.setOnClickListener(null);
    perforationDoorTvView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;

    // target is cleared last, so a later unbind call is rejected by the check above.
    this.target = null;
  }
}
