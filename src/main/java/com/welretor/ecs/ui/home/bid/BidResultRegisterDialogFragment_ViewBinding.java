/*
 * Binds the result registration dialog's is_bidding_tv and id_update_tv text views, remark input,
 * save button, two layouts and the attachment list with its upload button to fields of the dialog.
 * Four views, namely is_bidding_tv, id_update_tv, save_tv and upload_photo_tv, send debounced
 * clicks to one onClick(View), which must branch on the tapped view. Each of the four is also kept
 * in a private field so unbind() can detach its listener once the dialog's fields are nulled.
 * Construction throws on any absent or mistyped view; unbind() may run only once.
 */
package com.welretor.ecs.ui.home.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class BidResultRegisterDialogFragment_ViewBinding<T extends BidResultRegisterDialogFragment> implements Unbinder {
  protected T target;

  private View isBiddingTvView;

  private View idUpdateTvView;

  private View saveTvView;

  private View uploadPhotoTvView;

  @UiThread
  public BidResultRegisterDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Clickable lookups share the local view; each result is stored in its private field before
    // the next findRequiredView reuses the variable.
    View view = Utils.findRequiredView(source, R.id.is_bidding_tv, "field 'is_bidding_tv' and method 'onClick'");
    target.is_bidding_tv = Utils.castView(view, R.id.is_bidding_tv, "field 'is_bidding_tv'", TextView.class);
    isBiddingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_update_tv, "field 'id_update_tv' and method 'onClick'");
    target.id_update_tv = Utils.castView(view, R.id.id_update_tv, "field 'id_update_tv'", TextView.class);
    idUpdateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bid_remark_et = Utils.findRequiredViewAsType(source, R.id.bid_remark_et, "field 'bid_remark_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // is_update_layout and attachment_layout are bound as plain fields only; no click handling is
    // attached to them here.
    target.is_update_layout = Utils.findRequiredViewAsType(source, R.id.is_update_layout, "field 'is_update_layout'", LinearLayout.class);
    target.attachment_layout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachment_layout'", LinearLayout.class);
    target.attachment_rv = Utils.findRequiredViewAsType(source, R.id.attachment_rv, "field 'attachment_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_photo_tv, "field 'upload_photo_tv' and method 'onClick'");
    target.upload_photo_tv = Utils.castView(view, R.id.upload_photo_tv, "field 'upload_photo_tv'", TextView.class);
    uploadPhotoTvView = view;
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

    target.is_bidding_tv = null;
    target.id_update_tv = null;
    target.bid_remark_et = null;
    target.save_tv = null;
    target.is_update_layout = null;
    target.attachment_layout = null;
    target.attachment_rv = null;
    target.upload_photo_tv = null;

    // The four listeners are removed through the private fields in the order they were set;
    // without this, each view would keep the dialog reachable through its anonymous listener.
    isBiddingTvView.setOnClickListener(null);
    isBiddingTvView = null;

    idUpdateTvView.setOnClickListener(null);
    idUpdateTvView = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;

    uploadPhotoTvView.setOnClickListener(null);
    uploadPhotoTvView = null;

    this.target = null;
  }
}
