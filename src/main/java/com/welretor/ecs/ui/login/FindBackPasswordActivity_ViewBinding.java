/*
 * Wires a FindBackPasswordActivity to its inflated layout. Each required view is looked up by id,
 * checked against its expected class, and assigned to the activity's field, and the two clickable
 * views both forward to the activity's single onClick. unbind clears those fields, detaches the
 * listeners and marks the binding as spent, so calling it twice throws.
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

public class FindBackPasswordActivity_ViewBinding<T extends FindBackPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can still reach the view after target.get_code_tv has been nulled.
   */
  private View getCodeView;

  private View regView;

  /**
   * Every id must exist in source; a missing one or a class mismatch throws IllegalStateException
   * at this point.
   */
  @UiThread
  public FindBackPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'get_code_tv' and method 'onClick'");
    target.get_code_tv = Utils.castView(view, R.id.get_code_tv, "field 'get_code_tv'", TextView.class);
    getCodeView = view;
    // Both clickable views share target.onClick and pass the clicked view through, so the handler
    // must tell them apart by the view itself, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_name_et = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'login_name_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reg_btn, "field 'reg_btn' and method 'onClick'");
    target.reg_btn = Utils.castView(view, R.id.reg_btn, "field 'reg_btn'", Button.class);
    regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.username_iv = Utils.findRequiredViewAsType(source, R.id.username_iv, "field 'username_iv'", ImageView.class);
    target.vercode_iv = Utils.findRequiredViewAsType(source, R.id.vercode_iv, "field 'vercode_iv'", ImageView.class);
    target.psd_iv = Utils.findRequiredViewAsType(source, R.id.psd_iv, "field 'psd_iv'", ImageView.class);
    // Separator lines are stored as plain View with no class check, so any widget type with this
    // id is accepted.
    target.login_name_line = Utils.findRequiredView(source, R.id.login_name_line, "field 'login_name_line'");
    target.code_line = Utils.findRequiredView(source, R.id.code_line, "field 'code_line'");
    target.pwd_line = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwd_line'");
    target.country_code_et = Utils.findRequiredViewAsType(source, R.id.country_code_et, "field 'country_code_et'", EditText.class);
    target.country_code_line = Utils.findRequiredView(source, R.id.country_code_line, "field 'country_code_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if unbind has already run, since target is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.get_code_tv = null;
    target.login_name_et = null;
    target.code_et = null;
    target.pwd_et = null;
    target.bg_iv = null;
    target.logo_iv = null;
    target.reg_btn = null;
    target.username_iv = null;
    target.vercode_iv = null;
    target.psd_iv = null;
    target.login_name_line = null;
    target.code_line = null;
    target.pwd_line = null;
    target.country_code_et = null;
    target.country_code_line = null;

    // The listeners capture target; removing them keeps the views from holding on to the activity
    // after teardown.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    regView.setOnClickListener(null);
    regView = null;

    this.target = null;
  }
}
