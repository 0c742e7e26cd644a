/*
 * Binds a LoginActivity to its inflated layout. The constructor resolves every required view by id
 * into the activity's fields, checking the class wherever a specific widget type is expected. It
 * attaches debounced listeners to four clickable views, and all of them call the activity's
 * onClick with the clicked view. unbind is allowed once; it nulls the fields, removes those
 * listeners and drops the activity reference. The private View fields mirror the clickable views
 * so their listeners can be removed after the activity's fields are cleared.
 */
package com.welretor.ecs.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View loginBtnView;

  private View regTvView;

  private View findbackView;

  private View wxLoginView;

  /**
   * Must be called on the UI thread with source already holding all ids below. The first missing
   * id or wrong widget class throws IllegalStateException and stops binding midway, leaving the
   * earlier fields set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The name field must be an AutoCompleteTextView, not just an EditText, or the lookup throws.
    target.login_name_edittext = Utils.findRequiredViewAsType(source, R.id.login_name_edittext, "field 'login_name_edittext'", AutoCompleteTextView.class);
    target.login_pwd_edittext = Utils.findRequiredViewAsType(source, R.id.login_pwd_edittext, "field 'login_pwd_edittext'", EditText.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    target.remember_cb = Utils.findRequiredViewAsType(source, R.id.remember_cb, "field 'remember_cb'", CheckBox.class);
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    target.username_iv = Utils.findRequiredViewAsType(source, R.id.username_iv, "field 'username_iv'", ImageView.class);
    target.psd_iv = Utils.findRequiredViewAsType(source, R.id.psd_iv, "field 'psd_iv'", ImageView.class);
    // Looked up once as a View and cast for the field, so the listener and the field refer to the
    // same button; the description text is used only in the error message.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'onClick'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    loginBtnView = view;
    // Debouncing ignores a second tap that lands before the first has been handled and reset, so
    // onClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four views forward here to the same method; onClick receives the clicked view and has to
        // branch on it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_tv, "field 'reg_tv' and method 'onClick'");
    target.reg_tv = Utils.castView(view, R.id.reg_tv, "field 'reg_tv'", TextView.class);
    regTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findback_tv, "field 'findback_tv' and method 'onClick'");
    target.findback_tv = Utils.castView(view, R.id.findback_tv, "field 'findback_tv'", TextView.class);
    findbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_tv, "field 'wx_login_tv' and method 'onClick'");
    target.wx_login_tv = Utils.castView(view, R.id.wx_login_tv, "field 'wx_login_tv'", TextView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lines are bound as plain View without any class check.
    target.login_name_line = Utils.findRequiredView(source, R.id.login_name_line, "field 'login_name_line'");
    target.login_pwd_line = Utils.findRequiredView(source, R.id.login_pwd_line, "field 'login_pwd_line'");
    target.vertical_line1 = Utils.findRequiredView(source, R.id.vertical_line1, "field 'vertical_line1'");
    target.vertical_line2 = Utils.findRequiredView(source, R.id.vertical_line2, "field 'vertical_line2'");
    target.vertical_line3 = Utils.findRequiredView(source, R.id.vertical_line3, "field 'vertical_line3'");
    target.country_code_et = Utils.findRequiredViewAsType(source, R.id.country_code_et, "field 'country_code_et'", EditText.class);
    target.country_code_line = Utils.findRequiredView(source, R.id.country_code_line, "field 'country_code_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so this throws instead of silently repeating.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login_name_edittext = null;
    target.login_pwd_edittext = null;
    target.version_tv = null;
    target.remember_cb = null;
    target.bg_iv = null;
    target.logo_iv = null;
    target.username_iv = null;
    target.psd_iv = null;
    target.login_btn = null;
    target.reg_tv = null;
    target.findback_tv = null;
    target.wx_login_tv = null;
    target.login_name_line = null;
    target.login_pwd_line = null;
    target.vertical_line1 = null;
    target.vertical_line2 = null;
    target.vertical_line3 = null;
    target.country_code_et = null;
    target.country_code_line = null;

    // Listener removal comes after the fields are cleared and before target is dropped. Each
    // listener captures target, so removing them frees the activity from the views.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    regTvView.setOnClickListener(null);
    regTvView = null;
    findbackView.setOnClickListener(null);
    findbackView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;

    this.target = null;
  }
}
