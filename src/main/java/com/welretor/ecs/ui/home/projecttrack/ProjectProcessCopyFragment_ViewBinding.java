/*
 * Binds the fragment's view fields and click handlers to a view hierarchy using Butter Knife. The
 * constructor finds eight row views and routes their clicks to the fragment's onClick. It then
 * fills the fragment's three view arrays: fifteen image views, fifteen text views and eight rows.
 * Each clickable row is also kept in a private field here, so that unbind can remove its listener.
 * After unbind, the fragment's arrays are null and the binding cannot be reused.
 */
package com.welretor.ecs.ui.home.projecttrack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * The generic parameter lets a binding for a subclass of ProjectProcessCopyFragment reuse this
 * constructor and unbind.
 */
public class ProjectProcessCopyFragment_ViewBinding<T extends ProjectProcessCopyFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each of the eight view fields keeps one clickable row, from row_g here through row_o in the
   * last field, so unbind can detach its listener.
   */
  private View view2131756214;

  private View view2131756221;

  private View view2131756225;

  private View view2131756229;

  private View view2131756233;

  private View view2131756237;

  private View view2131756241;

  private View view2131756245;

  /**
   * Must run on the UI thread, and source must already contain every id used below, since each
   * lookup is required.
   */
  @UiThread
  public ProjectProcessCopyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message includes the quoted
    // description, so a missing row fails at bind time instead of on first click.
    view = Utils.findRequiredView(source, R.id.project_process_row_g, "method 'onClick'");
    view2131756214 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; any click that gets through is
    // passed to onClick with the clicked row as its argument. All eight rows share the one
    // handler, so onClick must tell them apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_i, "method 'onClick'");
    view2131756221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_j, "method 'onClick'");
    view2131756225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_k, "method 'onClick'");
    view2131756229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_l, "method 'onClick'");
    view2131756233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_m, "method 'onClick'");
    view2131756237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_n, "method 'onClick'");
    view2131756241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_o, "method 'onClick'");
    view2131756245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order is the lookup order, not alphabetical: iv_h comes before iv_g. So imageViews[6]
    // is iv_h, imageViews[7] is iv_g and imageViews[8] is iv_i. Code that indexes this array must
    // follow this order.
    target.imageViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_a, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_b, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_c, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_d, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_e, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_f, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_h, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_g, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_i, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_j, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_k, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_l, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_m, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_n, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_iv_o, "field 'imageViews'", ImageView.class));
    // Uses the same order as imageViews, including h before g. This keeps textViews[k] and
    // imageViews[k] on the same letter for every k from 0 to 14.
    target.textViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_a, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_b, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_c, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_d, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_e, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_f, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_h, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_g, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_i, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_j, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_k, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_l, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_m, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_n, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_process_tv_o, "field 'textViews'", TextView.class));
    // Holds only the eight clickable rows, with no rows a to f or h. Its indices therefore do not
    // line up with the other two arrays: views[0] is row_g, while imageViews[0] is iv_a. These are
    // the same row views that received click listeners above.
    target.views = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.project_process_row_g, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_i, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_j, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_k, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_l, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_m, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_n, "field 'views'"), 
        Utils.findRequiredView(source, R.id.project_process_row_o, "field 'views'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, because the last step of a successful
    // call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing the arrays drops the fragment's references to the views, so the fragment no longer
    // holds them after its view is gone.
    target.imageViews = null;
    target.textViews = null;
    target.views = null;

    // Removing each listener breaks the view-to-fragment link created by the anonymous listeners,
    // which capture target.
    view2131756214.setOnClickListener(null);
    view2131756214 = null;
    view2131756221.setOnClickListener(null);
    view2131756221 = null;
    view2131756225.setOnClickListener(null);
    view2131756225 = null;
    view2131756229.setOnClickListener(null);
    view2131756229 = null;
    view2131756233.setOnClickListener(null);
    view2131756233 = null;
    view2131756237.setOnClickListener(null);
    view2131756237 = null;
    view2131756241.setOnClickListener(null);
    view2131756241 = null;
    view2131756245.setOnClickListener(null);
    view2131756245 = null;

    // Cleared last, after every reference has been released.
    this.target = null;
  }
}
