/*
 * Attaches views from the inflated layout to an EscCollectionActivity's fields and connects three
 * click handlers, then undoes both in unbind. The constructor finds each view by id with Butter
 * Knife's required-view helpers, which fail if a view is missing or has the wrong type. The price
 * and date labels fill a field and also send taps to sort methods, while the new button only sends
 * taps. The three clickable views are kept in private fields so unbind can detach their listeners.
 * unbind works once; a second call throws because target has already been cleared.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class EscCollectionActivity_ViewBinding<T extends EscCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the price label so unbind can remove its listener; the next two fields do the same for
   * the date label and the new button.
   */
  private View view2131755252;

  private View view2131755253;

  private View view2131755255;

  @UiThread
  public EscCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'price_tv' and method 'priceSort'");
    target.price_tv = Utils.castView(view, R.id.price_tv, "field 'price_tv'", TextView.class);
    view2131755252 = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView so priceSort receives the tapped label itself.
        target.priceSort(Utils.<TextView>castParam(p0, "doClick", 0, "priceSort", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'dateSort'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSort(Utils.<TextView>castParam(p0, "doClick", 0, "dateSort", 0));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_tool_rv = Utils.findRequiredViewAsType(source, R.id.btn_tool_rv, "field 'btn_tool_rv'", RecyclerView.class);
    // new_btn has no field on the activity and gets only a click handler, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.new_btn, "method 'newAction'");
    view2131755255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.title_layout = null;
    target.price_tv = null;
    target.date_tv = null;
    target.toolbar = null;
    target.btn_tool_rv = null;

    // Removing the listeners drops their references to target, and then the views are released.
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755255.setOnClickListener(null);
    view2131755255 = null;

    this.target = null;
  }
}
