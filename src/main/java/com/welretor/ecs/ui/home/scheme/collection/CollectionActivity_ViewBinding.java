/*
 * Binds views in a layout to a CollectionActivity's fields and wires three click targets to its
 * methods. The constructor looks up each view by id and fails if any required view is missing. It
 * keeps the clickable views in fields so that unbind can later detach their listeners, null the
 * target's fields and clear target. unbind may run only once per instance, because a second call
 * finds target null and throws.
 */
package com.welretor.ecs.ui.home.scheme.collection;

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

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View priceTvView;

  private View dateTvView;

  private View newBtnView;

  @UiThread
  public CollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    View view;
    // The description string names both the field and the method bound here, and it is used in the
    // error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'price_tv' and method 'priceSort'");
    target.price_tv = Utils.castView(view, R.id.price_tv, "field 'price_tv'", TextView.class);
    priceTvView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a quick double tap calls priceSort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'dateSort'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for dateSort's parameter. A view of any
        // other type fails there with an exception rather than reaching dateSort.
        target.dateSort(Utils.<TextView>castParam(p0, "doClick", 0, "dateSort", 0));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_tool_rv = Utils.findRequiredViewAsType(source, R.id.btn_tool_rv, "field 'btn_tool_rv'", RecyclerView.class);
    // new_btn is looked up only for its click handler. No field on the target receives it.
    view = Utils.findRequiredView(source, R.id.new_btn, "method 'newAction'");
    newBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAction(Utils.<TextView>castParam(p0, "doClick", 0, "newAction", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this guard makes a repeated unbind throw instead
    // of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.title_layout = null;
    target.price_tv = null;
    target.date_tv = null;
    target.toolbar = null;
    target.btn_tool_rv = null;

    // Removing the listeners drops their references to the target, since each anonymous listener
    // captures it.
    priceTvView.setOnClickListener(null);
    priceTvView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    newBtnView.setOnClickListener(null);
    newBtnView = null;

    this.target = null;
  }
}
