/*
 * Uses ButterKnife helpers to look up views in the source hierarchy by id and write them into
 * fields of a ContractReviewDetailActivity. The constructor binds eight single views and a
 * four-element TextView array. It also attaches listeners to three clickable views (refuse, ok,
 * close), and all three forward to the activity's single onClick. The three views are kept so
 * unbind can detach their listeners. unbind clears every binding and may run only once.
 */
package com.welretor.gks.ui.cr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ContractReviewDetailActivity_ViewBinding<T extends ContractReviewDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the tv_refuse view so unbind can remove its click listener.
   */
  private View view2131755619;

  /**
   * Keeps the tv_ok view so unbind can remove its click listener.
   */
  private View view2131755525;

  /**
   * Keeps the iv_close view so unbind can remove its click listener.
   */
  private View view2131755258;

  @UiThread
  public ContractReviewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // flowReviewRv comes from R.id.rv and progressBar from R.id.pro, not from ids matching their
    // field names.
    target.flowReviewRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'flowReviewRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pro, "field 'progressBar'", ProgressBar.class);
    target.ll_report_user = Utils.findRequiredViewAsType(source, R.id.ll_report_user, "field 'll_report_user'", LinearLayout.class);
    target.ck_vice_president = Utils.findRequiredViewAsType(source, R.id.ck_vice_president, "field 'ck_vice_president'", AppCompatCheckBox.class);
    target.ck_president = Utils.findRequiredViewAsType(source, R.id.ck_president, "field 'ck_president'", AppCompatCheckBox.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    // The local view is reused for each clickable view in turn, and each is stored in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
    view2131755619 = view;
    // The debouncing listener drops clicks that arrive before its re-enable post has run, so a
    // fast double tap reaches onClick once. onClick must tell the three views apart by the view
    // passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The array keeps this order, so tvs[0] is project_name and tvs[3] is product_total; the
    // activity's indexes depend on it.
    target.tvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_attribute, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.product_total, "field 'tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.rlv = null;
    target.flowReviewRv = null;
    target.progressBar = null;
    target.ll_report_user = null;
    target.ck_vice_president = null;
    target.ck_president = null;
    target.et_opinion = null;
    target.tvs = null;

    // Removing the listeners drops their references back to target.
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;

    this.target = null;
  }
}
