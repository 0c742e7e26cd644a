/*
 * Binds the attachment dialog's list and its upload button to the dialog's fields, and forwards
 * taps on the button, with the tapped view, to the dialog's onClick. The constructor throws if
 * either view is absent or of the wrong type; unbind() undoes the fields and the listener and may
 * run only once.
 */
package com.welretor.ecs.ui.home.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class BidAttachmentDialogFragment_ViewBinding<T extends BidAttachmentDialogFragment> implements Unbinder {
  protected T target;

  private View uploadPhotoTvView;

  @UiThread
  public BidAttachmentDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.attachment_rv = Utils.findRequiredViewAsType(source, R.id.attachment_rv, "field 'attachment_rv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.upload_photo_tv, "field 'upload_photo_tv' and method 'onClick'");
    target.upload_photo_tv = Utils.castView(view, R.id.upload_photo_tv, "field 'upload_photo_tv'", TextView.class);
    uploadPhotoTvView = view;
    // The listener captures target, so until unbind() removes it the button holds a reference to
    // the dialog; repeat taps arriving before the debounce resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attachment_rv = null;
    target.upload_photo_tv = null;

    uploadPhotoTvView.setOnClickListener(null);
    uploadPhotoTvView = null;

    this.target = null;
  }
}
