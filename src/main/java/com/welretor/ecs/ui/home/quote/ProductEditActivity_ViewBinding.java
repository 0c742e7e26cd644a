/*
 * Ties a ProductEditActivity to its layout: the tab container, the toolbar and four tab labels
 * under source are stored on the target, and a tap on each label calls its own handler there. The
 * labels are looked up twice, once to attach listeners that are kept here and once to fill the
 * target's tabTexts array. unbind reverses all of this and may run only once.
 */
package com.welretor.ecs.ui.home.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ProductEditActivity_ViewBinding<T extends ProductEditActivity> implements Unbinder {
  protected T target;

  private View view2131755413;

  private View view2131755414;

  private View view2131755415;

  private View view2131755416;

  @UiThread
  public ProductEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view is of another
    // type, and the quoted text names the field in the message, so a broken layout fails at bind
    // time.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.params_tv, "method 'parametersClick'");
    view2131755413 = view;
    // The debouncing listener drops a tap that arrives before clicks are enabled again after the
    // previous one, so a quick double tap calls parametersClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parametersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.decoration_tv, "method 'decorationClick'");
    view2131755414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decorationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.function_tv, "method 'functionClick'");
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.functionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.require_tv, "method 'requireClick'");
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requireClick();
      }
    });
    // The array order fixes each label's index in tabTexts: 0 params, 1 decoration, 2 function, 3
    // require.
    target.tabTexts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.params_tv, "field 'tabTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.decoration_tv, "field 'tabTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.function_tv, "field 'tabTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.require_tv, "field 'tabTexts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target was nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_layout = null;
    target.toolbar = null;
    target.tabTexts = null;

    // Removing each listener drops the anonymous class that captured target, so the label views no
    // longer keep the activity reachable.
    view2131755413.setOnClickListener(null);
    view2131755413 = null;
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;

    this.target = null;
  }
}
