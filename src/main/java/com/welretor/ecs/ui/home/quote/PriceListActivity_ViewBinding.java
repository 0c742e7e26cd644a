/*
 * Connects a PriceListActivity's layout to its fields. The constructor binds a toolbar, two
 * RecyclerViews, a layout, two total views and an array of sixteen count views onto target, and
 * attaches debounced click listeners to equi_total_tv, inst_total_tv, complete_btn and cancel_btn,
 * all calling target.onClick. complete_btn and cancel_btn have no target field, so their listeners
 * are reachable only through this binding's private View fields. unbind must follow the
 * constructor and can run once.
 */
package com.welretor.ecs.ui.home.quote;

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

public class PriceListActivity_ViewBinding<T extends PriceListActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value means the bindings are already gone.
   */
  protected T target;

  private View equiTotalTvView;

  private View instTotalTvView;

  private View completeBtnView;

  private View cancelBtnView;

  @UiThread
  public PriceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // recycleViewTool and recycleViewContent are looked up by ids that differ in case from the
    // field names, so the message quotes the field name.
    target.recycleViewTool = Utils.findRequiredViewAsType(source, R.id.recycleView_tool, "field 'recycleViewTool'", RecyclerView.class);
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    // Throws IllegalStateException with this description if source lacks equi_total_tv.
    view = Utils.findRequiredView(source, R.id.equi_total_tv, "field 'equi_total_tv' and method 'onClick'");
    target.equi_total_tv = Utils.castView(view, R.id.equi_total_tv, "field 'equi_total_tv'", TextView.class);
    equiTotalTvView = view;
    // The debounce gate is shared by all debounced views, so a second tap on any of them before
    // the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inst_total_tv, "field 'inst_total_tv' and method 'onClick'");
    target.inst_total_tv = Utils.castView(view, R.id.inst_total_tv, "field 'inst_total_tv'", TextView.class);
    instTotalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", LinearLayout.class);
    // Only the method is bound for complete_btn; completeBtnView is the sole reference unbind can
    // use to detach this listener.
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onClick'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like complete_btn, cancel_btn has no target field and is kept only in cancelBtnView.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array keeps lookup order, so count1 is at index 0 and count16 at index 15; for example
    // totalTvs[4] is count5. The arguments are evaluated first, so a missing count view throws
    // before totalTvs is assigned.
    target.totalTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.count1, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count2, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count3, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count4, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count5, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count6, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count7, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count8, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count9, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count10, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count11, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count12, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count13, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count14, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count15, "field 'totalTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.count16, "field 'totalTvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recycleViewTool = null;
    target.recycleViewContent = null;
    target.equi_total_tv = null;
    target.inst_total_tv = null;
    target.edit_layout = null;
    // The count views have no listeners, so nulling the array is the only cleanup they need.
    target.totalTvs = null;

    // Listeners are detached through the private fields, which still hold the views after the
    // target fields above were nulled.
    equiTotalTvView.setOnClickListener(null);
    equiTotalTvView = null;
    instTotalTvView.setOnClickListener(null);
    instTotalTvView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;

    // Nulling target last arms the null check that rejects a repeated unbind.
    this.target = null;
  }
}
