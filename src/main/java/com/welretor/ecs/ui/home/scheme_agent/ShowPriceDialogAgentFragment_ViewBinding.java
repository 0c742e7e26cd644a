/*
 * Binds ShowPriceDialogAgentFragment's content list and adjustment button to its fields. It also
 * routes clicks on three views to onAdjustment, onClose and onFavorite through debounced listeners
 * that pass the clicked view on. The close and favorite views are found only for their listeners,
 * so they are kept in private fields here rather than on the fragment. unbind nulls the fragment's
 * two fields, detaches the three listeners and drops the target. It may run only once, after the
 * constructor has finished.
 */
package com.welretor.ecs.ui.home.scheme_agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ShowPriceDialogAgentFragment_ViewBinding<T extends ShowPriceDialogAgentFragment> implements Unbinder {
  protected T target;

  private View adjustmentBtnView;
  private View closeTvView;
  private View favoriteTvView;

  @UiThread
  public ShowPriceDialogAgentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // One lookup gives both the adjustment_btn field, checked to be a Button, and the view that
    // gets the onAdjustment listener.
    View view = Utils.findRequiredView(source, R.id.adjustment_btn, "field 'adjustment_btn' and method 'onAdjustment'");
    target.adjustment_btn = Utils.castView(view, R.id.adjustment_btn, "field 'adjustment_btn'", Button.class);
    adjustmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAdjustment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClose'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_tv, "method 'onFavorite'");
    favoriteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFavorite(clickedView);
      }
    });
  }

  /**
   * Removing the listeners keeps a later click from reaching a fragment whose fields are already
   * null. A second call throws IllegalStateException, because target is cleared at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_rv = null;
    target.adjustment_btn = null;

    adjustmentBtnView.setOnClickListener(null);
    adjustmentBtnView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    favoriteTvView.setOnClickListener(null);
    favoriteTvView = null;

    this.target = null;
  }
}
