/*
 * Binds the collection screen's views. The constructor looks up each required view in source by id
 * and stores it in the target activity's fields. It also attaches debounced click listeners that
 * forward taps on the price, date and new-item views to the activity's priceSort, dateSort and
 * newAction. The three clickable views are kept here so unbind can detach their listeners; unbind
 * may run only once, and afterwards the target's fields are null.
 */
package com.welretor.ecs.ui.home.scheme_agent.collection;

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

public class CollectionAgentActivity_ViewBinding<T extends CollectionAgentActivity> implements Unbinder {
  protected T target;

  private View priceTvView;

  private View dateTvView;

  private View newBtnView;

  @UiThread
  public CollectionAgentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout without one of these views fails at binding time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'price_tv' and method 'priceSort'");
    target.price_tv = Utils.castView(view, R.id.price_tv, "field 'price_tv'", TextView.class);
    priceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // priceSort takes no arguments here, while dateSort and newAction receive the clicked view
        // cast to TextView; castParam throws if that view is not a TextView.
        target.priceSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'dateSort'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSort((TextView) Utils.castParam(p0, "doClick", 0, "dateSort", 0));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_tool_rv = Utils.findRequiredViewAsType(source, R.id.btn_tool_rv, "field 'btn_tool_rv'", RecyclerView.class);
    // new_btn has only a click handler and no field on the activity, so unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.new_btn, "method 'newAction'");
    newBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAction((TextView) Utils.castParam(p0, "doClick", 0, "newAction", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar_title = null;
    target.title_layout = null;
    target.price_tv = null;
    target.date_tv = null;
    target.toolbar = null;
    target.btn_tool_rv = null;

    // Listeners are removed as well, so the views no longer hold the anonymous handlers, which
    // reference the target.
    priceTvView.setOnClickListener(null);
    priceTvView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    newBtnView.setOnClickListener(null);
    newBtnView = null;
  }
}
