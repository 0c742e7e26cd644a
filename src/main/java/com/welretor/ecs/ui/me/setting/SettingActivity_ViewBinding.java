/*
 * Fills three SettingActivity fields: the toolbar and two TextViews. It also routes clicks on the
 * language row to languageAction and clicks on the clear-cache row to clearCacheAction. The two
 * row views are not given to the activity and are kept here only for unbind. unbind nulls the
 * fields, removes both listeners and clears target; a second call throws.
 */
package com.welretor.ecs.ui.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View languageLayoutView;

  private View clearLayoutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step and fails if the view
    // is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.language_tv = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'language_tv'", TextView.class);
    target.cache_size_tv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cache_size_tv'", TextView.class);
    // The row itself is only a click target, so it goes into a private field and not into a field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.language_layout, "method 'languageAction'");
    languageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_layout, "method 'clearCacheAction'");
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use, because target is cleared at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.language_tv = null;
    target.cache_size_tv = null;

    // Removing the listeners frees the anonymous listeners that hold the activity.
    languageLayoutView.setOnClickListener(null);
    languageLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;

    this.target = null;
  }
}
