/*
 * Connects a QuickQuoteActivity instance to the views of a layout that is already inflated. The
 * constructor looks up each required view by id in source, stores it in the activity's fields, and
 * attaches debounced click listeners that forward to the activity's action methods. The four
 * selector text views are both stored and clickable, while the confirm button is kept only here
 * for its listener. unbind reverses this work by nulling the activity's fields and detaching the
 * listeners, and it may run only once per binding. The private View fields exist so unbind can
 * still reach the clickable views after the activity's own references are gone.
 */
package com.welretor.ecs.ui.home.scheme_sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.welretor.ecs.R;

public class QuickQuoteActivity_ViewBinding<T extends QuickQuoteActivity> implements Unbinder {
  /**
   * Activity being bound; it is nulled by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.category_tv so unbind can still detach the listener after it has nulled
   * that field.
   */
  private View categoryView;

  private View loadView;

  private View speedView;

  private View decorationConfigView;

  private View confirmView;

  /**
   * Must run on the UI thread after the layout holding every id below has been inflated into
   * source. Any missing id, or a view of the wrong class, makes the lookup throw
   * IllegalStateException and leaves the activity only partly bound.
   */
  @UiThread
  public QuickQuoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.project_name_tv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'project_name_tv'", EditText.class);
    target.layer_et = Utils.findRequiredViewAsType(source, R.id.layer_et, "field 'layer_et'", TextView.class);
    target.room_switch = Utils.findRequiredViewAsType(source, R.id.room_switch, "field 'room_switch'", SwitchButton.class);
    target.room_layout = Utils.findRequiredViewAsType(source, R.id.room_layout, "field 'room_layout'", LinearLayout.class);
    target.ll_wall_panel = Utils.findRequiredViewAsType(source, R.id.ll_wall_panel, "field 'll_wall_panel'", LinearLayout.class);
    target.ll_wall_info = Utils.findRequiredViewAsType(source, R.id.ll_wall_info, "field 'll_wall_info'", LinearLayout.class);
    // Found once as a plain View and then cast, so the same instance feeds both the field and the
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.category_tv, "field 'category_tv' and method 'categoryAction'");
    target.category_tv = Utils.castView(view, R.id.category_tv, "field 'category_tv'", TextView.class);
    categoryView = view;
    // A debounced listener drops a click that arrives before the previous debounced click has been
    // let through and reset, so a rapid double tap calls categoryAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for categoryAction's parameter and throws
        // if the view is of another class.
        target.categoryAction(Utils.<TextView>castParam(p0, "doClick", 0, "categoryAction", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.load_tv, "field 'load_tv' and method 'loadAction'");
    target.load_tv = Utils.castView(view, R.id.load_tv, "field 'load_tv'", TextView.class);
    loadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAction(Utils.<TextView>castParam(p0, "doClick", 0, "loadAction", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_tv, "field 'speed_tv' and method 'speedAction'");
    target.speed_tv = Utils.castView(view, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedAction(Utils.<TextView>castParam(p0, "doClick", 0, "speedAction", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.decoration_config_tv, "field 'decoration_config_tv' and method 'decorationConfigAction'");
    target.decoration_config_tv = Utils.castView(view, R.id.decoration_config_tv, "field 'decoration_config_tv'", TextView.class);
    decorationConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decorationConfigAction(Utils.<TextView>castParam(p0, "doClick", 0, "decorationConfigAction", 0));
      }
    });
    target.category_layout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'category_layout'", LinearLayout.class);
    target.load_layout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'load_layout'", LinearLayout.class);
    target.speed_layout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speed_layout'", LinearLayout.class);
    target.decoration_config_layout = Utils.findRequiredViewAsType(source, R.id.decoration_config_layout, "field 'decoration_config_layout'", LinearLayout.class);
    target.et_wall_width = Utils.findRequiredViewAsType(source, R.id.et_wall_width, "field 'et_wall_width'", AppCompatEditText.class);
    target.et_wall_dept = Utils.findRequiredViewAsType(source, R.id.et_wall_dept, "field 'et_wall_dept'", AppCompatEditText.class);
    target.btn_detail_params_setting = Utils.findRequiredViewAsType(source, R.id.btn_detail_params_setting, "field 'btn_detail_params_setting'", Button.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price_tv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'price_tv2'", TextView.class);
    target.elevator_type_tv = Utils.findRequiredViewAsType(source, R.id.elevator_type_tv, "field 'elevator_type_tv'", TextView.class);
    target.elevator_type_tv2 = Utils.findRequiredViewAsType(source, R.id.elevator_type_tv2, "field 'elevator_type_tv2'", TextView.class);
    target.location_expand_iv = Utils.findRequiredViewAsType(source, R.id.location_expand_iv, "field 'location_expand_iv'", ImageView.class);
    // Only the listener is wanted here, so no field of the activity receives this button.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmAction'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // confirmAction takes no argument, so the clicked view is not passed on.
        target.confirmAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets a second call fail fast before it touches anything.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping the view tree alive past teardown; after
    // this, any access through the activity sees null.
    target.toolbar = null;
    target.project_name_tv = null;
    target.layer_et = null;
    target.room_switch = null;
    target.room_layout = null;
    target.ll_wall_panel = null;
    target.ll_wall_info = null;
    target.category_tv = null;
    target.load_tv = null;
    target.speed_tv = null;
    target.decoration_config_tv = null;
    target.category_layout = null;
    target.load_layout = null;
    target.speed_layout = null;
    target.decoration_config_layout = null;
    target.et_wall_width = null;
    target.et_wall_dept = null;
    target.btn_detail_params_setting = null;
    target.price_tv = null;
    target.price_tv2 = null;
    target.elevator_type_tv = null;
    target.elevator_type_tv2 = null;
    target.location_expand_iv = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable from that view.
    categoryView.setOnClickListener(null);
    categoryView = null;
    loadView.setOnClickListener(null);
    loadView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    decorationConfigView.setOnClickListener(null);
    decorationConfigView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // Cleared last, so a second unbind hits the check above and throws.
    this.target = null;
  }
}
