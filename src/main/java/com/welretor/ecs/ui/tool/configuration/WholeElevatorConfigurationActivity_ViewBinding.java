/*
 * Connects WholeElevatorConfigurationActivity's annotated fields and click handlers to the views
 * found in a source view, and undoes that in unbind. The constructor assigns each required view to
 * its field with a type check. For seven clickable views it keeps the view and sets a
 * DebouncingOnClickListener that calls dropDownView, openView, search or clear on the target.
 * unbind nulls the target's fields, removes each stored listener and clears target, so a second
 * call throws IllegalStateException.
 */
package com.welretor.ecs.ui.tool.configuration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class WholeElevatorConfigurationActivity_ViewBinding<T extends WholeElevatorConfigurationActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View productNameView;

  private View productTypeView;

  private View loadView;

  private View speedView;

  private View rlSearchView;

  private View searchBtnView;

  private View clearBtnView;

  @UiThread
  public WholeElevatorConfigurationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_panel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'll_panel'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    View view;
    // The four filter fields share dropDownView: each view is found once, cast into its field,
    // kept, and given a listener that passes the clicked view, so dropDownView can switch on its
    // id.
    view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'product_name_tv' and method 'dropDownView'");
    target.product_name_tv = Utils.castView(view, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    productNameView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ProductType_tv, "field 'ProductType_tv' and method 'dropDownView'");
    target.ProductType_tv = Utils.castView(view, R.id.ProductType_tv, "field 'ProductType_tv'", TextView.class);
    productTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_tv, "field 'load_tv' and method 'dropDownView'");
    target.load_tv = Utils.castView(view, R.id.load_tv, "field 'load_tv'", TextView.class);
    loadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_tv, "field 'speed_tv' and method 'dropDownView'");
    target.speed_tv = Utils.castView(view, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownView(p0);
      }
    });
    // These three views get no field; they are found only to attach the panel toggle, search and
    // clear handlers.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'openView'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView();
      }
    });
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.toolbar = null;
    target.ll_panel = null;
    target.iv_close = null;
    target.product_name_tv = null;
    target.ProductType_tv = null;
    target.load_tv = null;
    target.speed_tv = null;

    // Removing each listener drops its reference to target, so the activity is no longer held
    // through its views.
    productNameView.setOnClickListener(null);
    productNameView = null;
    productTypeView.setOnClickListener(null);
    productTypeView = null;
    loadView.setOnClickListener(null);
    loadView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
