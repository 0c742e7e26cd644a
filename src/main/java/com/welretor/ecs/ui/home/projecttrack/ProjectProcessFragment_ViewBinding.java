/*
 * Connects the project-process fragment to its layout and clears those links again when done. The
 * constructor looks up fourteen clickable views in the source view, gives each a debouncing click
 * listener and fills the fragment's imageViews, textViews and views arrays. Six of the clickable
 * views go to onClickPreSale and the eight project_process_row views go to onClick. unbind
 * reverses this by clearing the arrays, removing the listeners and dropping the target, after
 * which the binding cannot be used again.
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
 * The type parameter lets the fragment and any subclass of it be bound by the same code; target is
 * the only link back to it and is null once unbind has run.
 */
public class ProjectProcessFragment_ViewBinding<T extends ProjectProcessFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a second call.
   */
  protected T target;

  /**
   * Each view field below holds one view that received a click listener, so unbind can remove
   * exactly those listeners later; none of them is read anywhere else.
   */
  private View view2131230965;

  private View view2131230714;

  private View view2131231268;

  private View view2131231037;

  private View view2131230825;

  private View view2131230826;

  private View view2131231120;

  private View view2131231122;

  private View view2131231123;

  private View view2131231124;

  private View view2131231125;

  private View view2131231126;

  private View view2131231128;

  private View view2131231137;

  /**
   * Must run on the UI thread, since it sets listeners on views and writes view fields on the
   * fragment; source must already contain every id looked up here, or the required-view lookups
   * throw.
   */
  @UiThread
  public ProjectProcessFragment_ViewBinding(final T target, View source) {
    // The target is stored before any lookup, so if a lookup throws partway through, the fragment
    // may already have listeners on some views but no arrays set.
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes this description string when
    // the id is absent, so the string names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.project_application_layout, "method 'onClickPreSale'");
    view2131230965 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the earlier
    // one has been handled, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClickPreSale must use p0's id to tell which of the
        // six layouts was tapped.
        target.onClickPreSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_approval_layout, "method 'onClickPreSale'");
    view2131230714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proj_quotatoin_applicatoin_layout, "method 'onClickPreSale'");
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quotatoin_approval_layout, "method 'onClickPreSale'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_apply_layout, "method 'onClickPreSale'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_review_layout, "method 'onClickPreSale'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreSale(p0);
      }
    });
    // The row views are found here for their click listeners and found again below for
    // target.views, so each row ends up both clickable and in the views array.
    view = Utils.findRequiredView(source, R.id.project_process_row_g, "method 'onClick'");
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_i, "method 'onClick'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_j, "method 'onClick'");
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_k, "method 'onClick'");
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_l, "method 'onClick'");
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_m, "method 'onClick'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_n, "method 'onClick'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_process_row_o, "method 'onClick'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order is the order of these lookups, not alphabetical: index 6 is
    // project_process_iv_h and index 7 is project_process_iv_g. For example, imageViews[7] is
    // iv_g. Code that indexes this array must follow that order.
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
    // textViews uses the same fifteen-slot order as imageViews, with tv_h at index 6 and tv_g at
    // index 7, so the same index refers to one icon and its text.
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
    // views has eight entries, with index 0 being row_g and index 7 being row_o. Its indexes do
    // not line up with imageViews or textViews, which have fifteen entries.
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
    // A local copy is checked, so a second unbind fails with IllegalStateException instead of a
    // NullPointerException further down.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the arrays first drops the fragment's references to the views, so code that runs
    // after unbind sees null arrays.
    target.imageViews = null;
    target.textViews = null;
    target.views = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // the target and would keep the fragment reachable through any view that outlives it.
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230714.setOnClickListener(null);
    view2131230714 = null;
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    // Nulling the target last marks the binding as used up, which is what the check at the start
    // of unbind tests.
    this.target = null;
  }
}
