/*
 * Connects a BidBondDialogFragment's layout to its fields. The constructor looks up six required
 * views under source, stores each on target, and wires four of them to target.onClick, and unbind
 * reverses all of this. The private View fields keep their own references to the clickable views
 * so that their listeners can still be detached after the target fields are nulled. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.welretor.ecs.ui.home.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class BidBondDialogFragment_ViewBinding<T extends BidBondDialogFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
   * cleared.
   */
  protected T target;

  private View bidBondTvView;

  private View changePerformbondTvView;

  private View bidBondTypeTvView;

  private View saveTvView;

  @UiThread
  public BidBondDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if source has no
    // view with this id; views bound before the failure stay assigned on target.
    view = Utils.findRequiredView(source, R.id.bid_bond_tv, "field 'bid_bond_tv' and method 'onClick'");
    target.bid_bond_tv = Utils.castView(view, R.id.bid_bond_tv, "field 'bid_bond_tv'", TextView.class);
    bidBondTvView = view;
    // The debouncing listener drops further clicks on every debounced view until the main thread's
    // next posted task re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick with the clicked view, so target has to
        // tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.bid_cost_et = Utils.findRequiredViewAsType(source, R.id.bid_cost_et, "field 'bid_cost_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_performbond_tv, "field 'change_performbond_tv' and method 'onClick'");
    target.change_performbond_tv = Utils.castView(view, R.id.change_performbond_tv, "field 'change_performbond_tv'", TextView.class);
    changePerformbondTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bid_bond_type_tv, "field 'bid_bond_type_tv' and method 'onClick'");
    target.bid_bond_type_tv = Utils.castView(view, R.id.bid_bond_type_tv, "field 'bid_bond_type_tv'", TextView.class);
    bidBondTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payee_et = Utils.findRequiredViewAsType(source, R.id.payee_et, "field 'payee_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here rather than touching listeners that are
    // already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bid_bond_tv = null;
    target.bid_cost_et = null;
    target.change_performbond_tv = null;
    target.bid_bond_type_tv = null;
    target.payee_et = null;
    target.save_tv = null;

    // Detaching goes through the private fields because the target fields were nulled just above.
    bidBondTvView.setOnClickListener(null);
    bidBondTvView = null;
    changePerformbondTvView.setOnClickListener(null);
    changePerformbondTvView = null;
    bidBondTypeTvView.setOnClickListener(null);
    bidBondTypeTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
