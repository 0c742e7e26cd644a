/*
 * Connects a DemandAssessmentFragment1 to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's matching field, and routes clicks on the yes
 * and no radios to the fragment's onClick. unbind reverses this by clearing the fields and
 * listeners, and it can succeed only once per binding.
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

import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.R;

public class DemandAssessmentFragment1_ViewBinding<T extends DemandAssessmentFragment1> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners installed on these views.
   */
  private View yesRadioView;

  private View noRadioView;

  @UiThread
  public DemandAssessmentFragment1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type. A layout mismatch therefore surfaces at bind time.
    target.width_sb1 = Utils.findRequiredViewAsType(source, R.id.width_sb1, "field 'width_sb1'", IndicatorSeekBar.class);
    target.width_sb2 = Utils.findRequiredViewAsType(source, R.id.width_sb2, "field 'width_sb2'", IndicatorSeekBar.class);
    target.width_sb3 = Utils.findRequiredViewAsType(source, R.id.width_sb3, "field 'width_sb3'", IndicatorSeekBar.class);
    target.safe_recycleView = Utils.findRequiredViewAsType(source, R.id.safe_recycleView, "field 'safe_recycleView'", RecyclerView.class);
    target.week_recycleView = Utils.findRequiredViewAsType(source, R.id.week_recycleView, "field 'week_recycleView'", RecyclerView.class);
    target.beauty_recycleView = Utils.findRequiredViewAsType(source, R.id.beauty_recycleView, "field 'beauty_recycleView'", RecyclerView.class);
    target.function_recycleView = Utils.findRequiredViewAsType(source, R.id.function_recycleView, "field 'function_recycleView'", RecyclerView.class);
    target.yes_iv = Utils.findRequiredViewAsType(source, R.id.yes_iv, "field 'yes_iv'", ImageView.class);
    target.no_iv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'no_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yes_radio, "method 'onClick'");
    yesRadioView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding. onClick then picks
    // its branch from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_radio, "method 'onClick'");
    noRadioView = view;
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
    // target is nulled last, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.width_sb1 = null;
    target.width_sb2 = null;
    target.width_sb3 = null;
    target.safe_recycleView = null;
    target.week_recycleView = null;
    target.beauty_recycleView = null;
    target.function_recycleView = null;
    target.yes_iv = null;
    target.no_iv = null;

    // Removing the listeners stops the radios from holding references back to the fragment.
    yesRadioView.setOnClickListener(null);
    yesRadioView = null;
    noRadioView.setOnClickListener(null);
    noRadioView = null;

    this.target = null;
  }
}
