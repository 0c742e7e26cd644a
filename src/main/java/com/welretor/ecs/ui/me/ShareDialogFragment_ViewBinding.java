/*
 * Routes clicks on three views of ShareDialogFragment to its no-argument action methods. No fields
 * on the fragment are assigned. The binding keeps each clickable view itself only so unbind can
 * remove the listener later. Each debouncing listener calls cancelAction, friendAction or
 * friendsAction on the captured target. unbind works once and throws on a second call.
 */
package com.welretor.ecs.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class ShareDialogFragment_ViewBinding<T extends ShareDialogFragment> implements Unbinder {
  protected T target;

  private View cancelTvView;

  private View friendLayoutView;

  private View friendsLayoutView;

  @UiThread
  public ShareDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, because no field on the fragment receives this
    // view.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelAction'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored here, since cancelAction takes no argument.
        target.cancelAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_layout, "method 'friendAction'");
    friendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_layout, "method 'friendsAction'");
    friendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendsAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After target has been set to null, this guard rejects any repeat call before the view fields
    // are used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops its captured reference to the fragment.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    friendLayoutView.setOnClickListener(null);
    friendLayoutView = null;
    friendsLayoutView.setOnClickListener(null);
    friendsLayoutView = null;

    this.target = null;
  }
}
