/*
 * Binds a ProductInfoFragment to its layout: two RecyclerViews are stored on the target, and taps
 * on the submit button go to the target's onClick with the tapped view passed through. unbind
 * clears these links and may be called only once per binding.
 */
package com.welretor.ecs.ui.home.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ProductInfoFragment_ViewBinding<T extends ProductInfoFragment> implements Unbinder {
  protected T target;

  private View view2131755326;

  @UiThread
  public ProductInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    target.recycleViewTool = Utils.findRequiredViewAsType(source, R.id.recycleView_tool, "field 'recycleViewTool'", RecyclerView.class);
    // The submit button is kept only in this class and not on the target, so that unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131755326 = view;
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
    // This throws on a repeated call, since the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewContent = null;
    target.recycleViewTool = null;

    view2131755326.setOnClickListener(null);
    view2131755326 = null;

    this.target = null;
  }
}
