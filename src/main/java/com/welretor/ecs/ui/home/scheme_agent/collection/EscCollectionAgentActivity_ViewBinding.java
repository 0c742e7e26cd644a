/*
 * Binds the escalator collection screen's views in the same way. Each required view is found in
 * source by id and stored in the target activity's fields, and debounced click listeners on the
 * price, date and new-item views call priceSort, dateSort and newAction. It keeps those three
 * views so unbind can remove their listeners; a second unbind call throws because target is
 * already null.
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

public class EscCollectionAgentActivity_ViewBinding<T extends EscCollectionAgentActivity> implements Unbinder {
  protected T target;

  private View priceTvView;

  private View dateTvView;

  private View newBtnView;

  @UiThread
  public EscCollectionAgentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'price_tv' and method 'priceSort'");
    target.price_tv = Utils.castView(view, R.id.price_tv, "field 'price_tv'", TextView.class);
    priceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both sort handlers receive the tapped view as a TextView, which castParam checks,
        // throwing on a mismatch; newAction below gets no argument.
        target.priceSort((TextView) Utils.castParam(p0, "doClick", 0, "priceSort", 0));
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
    // Looked up only for its click handler; the activity gets no field for new_btn.
    view = Utils.findRequiredView(source, R.id.new_btn, "method 'newAction'");
    newBtnView = view;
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
    // Target doubles as the bound flag: it is nulled first, so a repeated call fails here before
    // touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title_layout = null;
    target.price_tv = null;
    target.date_tv = null;
    target.toolbar = null;
    target.btn_tool_rv = null;

    // Listener removal follows the field clearing, and both rely on this object still holding the
    // views found in the constructor.
    priceTvView.setOnClickListener(null);
    priceTvView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    newBtnView.setOnClickListener(null);
    newBtnView = null;
  }
}
