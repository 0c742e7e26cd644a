/*
 * Assigns the views of a NewSchemeFragment layout to the fragment's fields and routes clicks on
 * six views to its action methods, then undoes all of this on unbind. The constructor looks up
 * each id in source and casts it to the field's type. The five clickable views that have fields
 * are stored both on the target and in a view-numbered field here. The confirm button is held only
 * here. This lets unbind detach every listener. unbind nulls the target fields, removes the
 * listeners, and clears target last, so a second call throws.
 */
package com.welretor.ecs.ui.home.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.R;
import com.welretor.ecs.widget.SeekSpiderWeb;

public class NewSchemeFragment_ViewBinding<T extends NewSchemeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener. The other five view-numbered fields
   * serve the same purpose for their views.
   */
  private View view2131755798;

  private View view2131755778;

  private View view2131755307;

  private View view2131755308;

  private View view2131755786;

  private View view2131755537;

  @UiThread
  public NewSchemeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.spw = Utils.findRequiredViewAsType(source, R.id.spw, "field 'spw'", SeekSpiderWeb.class);
    target.width_et = Utils.findRequiredViewAsType(source, R.id.width_et, "field 'width_et'", EditText.class);
    target.depth_et = Utils.findRequiredViewAsType(source, R.id.depth_et, "field 'depth_et'", EditText.class);
    target.layer_et = Utils.findRequiredViewAsType(source, R.id.layer_et, "field 'layer_et'", EditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.price_sb = Utils.findRequiredViewAsType(source, R.id.price_sb, "field 'price_sb'", IndicatorSeekBar.class);
    target.layer_sb = Utils.findRequiredViewAsType(source, R.id.layer_sb, "field 'layer_sb'", IndicatorSeekBar.class);
    target.depth_sb = Utils.findRequiredViewAsType(source, R.id.depth_sb, "field 'depth_sb'", IndicatorSeekBar.class);
    target.width_sb = Utils.findRequiredViewAsType(source, R.id.width_sb, "field 'width_sb'", IndicatorSeekBar.class);
    // view is reused for each clickable lookup, and each result is copied into its own field
    // before view is reassigned.
    View view;
    // The failure message names both the field and the method, since one missing id breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.room_tv, "field 'room_tv' and method 'roomAction'");
    target.room_tv = Utils.castView(view, R.id.room_tv, "field 'room_tv'", TextView.class);
    view2131755798 = view;
    // Debounced, so a rapid repeat tap does not run roomAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view typed as TextView. That view is the one stored in
        // room_tv.
        target.roomAction(Utils.<TextView>castParam(p0, "doClick", 0, "roomAction", 0));
      }
    });
    target.room_layout = Utils.findRequiredViewAsType(source, R.id.room_layout, "field 'room_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.category_tv, "field 'category_tv' and method 'categoryAction'");
    target.category_tv = Utils.castView(view, R.id.category_tv, "field 'category_tv'", TextView.class);
    view2131755778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryAction(Utils.<TextView>castParam(p0, "doClick", 0, "categoryAction", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.load_tv, "field 'load_tv' and method 'loadAction'");
    target.load_tv = Utils.castView(view, R.id.load_tv, "field 'load_tv'", TextView.class);
    view2131755307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAction(Utils.<TextView>castParam(p0, "doClick", 0, "loadAction", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_tv, "field 'speed_tv' and method 'speedAction'");
    target.speed_tv = Utils.castView(view, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    view2131755308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedAction(Utils.<TextView>castParam(p0, "doClick", 0, "speedAction", 0));
      }
    });
    // speed_title is only assigned a view. It has no click binding, unlike speed_tv above it.
    target.speed_title = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speed_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.decoration_config_tv, "field 'decoration_config_tv' and method 'decorationConfigAction'");
    target.decoration_config_tv = Utils.castView(view, R.id.decoration_config_tv, "field 'decoration_config_tv'", TextView.class);
    view2131755786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decorationConfigAction(Utils.<TextView>castParam(p0, "doClick", 0, "decorationConfigAction", 0));
      }
    });
    target.category_layout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'category_layout'", LinearLayout.class);
    target.load_layout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'load_layout'", LinearLayout.class);
    target.speed_layout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speed_layout'", LinearLayout.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", LinearLayout.class);
    target.price_title_layout = Utils.findRequiredViewAsType(source, R.id.price_title_layout, "field 'price_title_layout'", LinearLayout.class);
    target.load_speed_layout = Utils.findRequiredViewAsType(source, R.id.load_speed_layout, "field 'load_speed_layout'", LinearLayout.class);
    target.decoration_layout = Utils.findRequiredViewAsType(source, R.id.decoration_layout, "field 'decoration_layout'", LinearLayout.class);
    target.decoration_config_layout = Utils.findRequiredViewAsType(source, R.id.decoration_config_layout, "field 'decoration_config_layout'", LinearLayout.class);
    // The confirm button has no field on the fragment. Only its click action is bound.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmAction'");
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // confirmAction takes no parameter, so the clicked view is not passed on.
        target.confirmAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment must not use these view fields, because they are null.
    target.spw = null;
    target.width_et = null;
    target.depth_et = null;
    target.layer_et = null;
    target.price_et = null;
    target.price_sb = null;
    target.layer_sb = null;
    target.depth_sb = null;
    target.width_sb = null;
    target.room_tv = null;
    target.room_layout = null;
    target.category_tv = null;
    target.load_tv = null;
    target.speed_tv = null;
    target.speed_title = null;
    target.decoration_config_tv = null;
    target.category_layout = null;
    target.load_layout = null;
    target.speed_layout = null;
    target.price_layout = null;
    target.price_title_layout = null;
    target.load_speed_layout = null;
    target.decoration_layout = null;
    target.decoration_config_layout = null;

    // Each listener holds the final target captured in the constructor. Removing the listeners
    // stops the views from calling the fragment after unbind.
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755778.setOnClickListener(null);
    view2131755778 = null;
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131755308.setOnClickListener(null);
    view2131755308 = null;
    view2131755786.setOnClickListener(null);
    view2131755786 = null;
    view2131755537.setOnClickListener(null);
    view2131755537 = null;

    // Cleared last, which marks this binding as spent for the guard above.
    this.target = null;
  }
}
