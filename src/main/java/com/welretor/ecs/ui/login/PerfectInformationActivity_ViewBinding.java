/*
 * Attaches a PerfectInformationActivity to its inflated layout. Each required view is resolved by
 * id into the activity's fields, and two buttons are wired to the activity's onClick through
 * debounced listeners. unbind undoes this once by nulling the fields, removing the listeners and
 * clearing the target, so a repeat call throws.
 */
package com.welretor.ecs.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class PerfectInformationActivity_ViewBinding<T extends PerfectInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button reachable for unbind after target.complete_btn has been nulled.
   */
  private View completeView;

  private View nextView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.real_name_et = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'real_name_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.company_et = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'company_et'", EditText.class);
    target.username_iv = Utils.findRequiredViewAsType(source, R.id.username_iv, "field 'username_iv'", ImageView.class);
    target.email_iv = Utils.findRequiredViewAsType(source, R.id.email_iv, "field 'email_iv'", ImageView.class);
    target.company_iv = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'company_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'complete_btn' and method 'onClick'");
    target.complete_btn = Utils.castView(view, R.id.complete_btn, "field 'complete_btn'", Button.class);
    completeView = view;
    // Both buttons call the same onClick with the clicked view, so the handler decides between the
    // two buttons from the view it receives; double taps inside the debounce window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onClick'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    // Stored as a plain View with no class check.
    target.real_name_line = Utils.findRequiredView(source, R.id.real_name_line, "field 'real_name_line'");
    target.email_line = Utils.findRequiredView(source, R.id.email_line, "field 'email_line'");
    target.company_line = Utils.findRequiredView(source, R.id.company_line, "field 'company_line'");
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.real_name_et = null;
    target.email_et = null;
    target.company_et = null;
    target.username_iv = null;
    target.email_iv = null;
    target.company_iv = null;
    target.complete_btn = null;
    target.next_btn = null;
    target.bg_iv = null;
    target.logo_iv = null;
    target.real_name_line = null;
    target.email_line = null;
    target.company_line = null;
    target.tip_tv = null;

    // Removing the listeners, which capture target, lets the views outlive the activity without
    // holding on to it.
    completeView.setOnClickListener(null);
    completeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Nulled last, because the check at the top of unbind relies on it.
    this.target = null;
  }
}
