/*
 * Connects a DemandAssessmentFragment2 to its layout. The constructor looks up two RecyclerViews
 * and two ImageViews from the source view and stores them in the target's fields. It then gives
 * the yes_radio and no_radio views click listeners that both forward to target.onClick. unbind
 * undoes all of this, and it works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class DemandAssessmentFragment2_ViewBinding<T extends DemandAssessmentFragment2> implements Unbinder {
  protected T target;

  /**
   * The yes_radio view is kept here, not on the target, so that unbind can later remove its click
   * listener.
   */
  private View view2131755283;

  private View view2131755285;

  @UiThread
  public DemandAssessmentFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.yes_iv = Utils.findRequiredViewAsType(source, R.id.yes_iv, "field 'yes_iv'", ImageView.class);
    target.no_iv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'no_iv'", ImageView.class);
    view2131755283 = Utils.findRequiredView(source, R.id.yes_radio, "method 'onClick'");
    // The target is declared final so the anonymous listener can capture it and call onClick with
    // the clicked view.
    view2131755283.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131755285 = Utils.findRequiredView(source, R.id.no_radio, "method 'onClick'");
    view2131755285.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView1 = null;
    target.recycleView2 = null;
    target.yes_iv = null;
    target.no_iv = null;

    // The listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture the target.
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;

    this.target = null;
  }
}
