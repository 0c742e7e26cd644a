/*
 * Sign-in screen. initView restores a remembered user name and shows the app version, and onClick
 * routes the buttons. login checks both fields and sends them to the server. On success it stores
 * the returned user map in UserManager, updates the remembered name, opens MainActivity and
 * finishes, so back does not return here.
 */
package com.welretor.ecs.ui.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.wechat.WeChat;

import java.util.Map;

/**
 * Sign-in, the launcher. A user the server accepts is kept and MainActivity opens; remember_cb
 * keeps the name for the next start. Links open registering and finding back the password; WeChat
 * sign-in shows the answer of its stand-in.
 */
public class LoginActivity extends BaseActivity {
    AutoCompleteTextView login_name_edittext;
    EditText login_pwd_edittext;
    TextView version_tv;
    CheckBox remember_cb;
    ImageView bg_iv;
    ImageView logo_iv;
    ImageView username_iv;
    ImageView psd_iv;
    Button login_btn;
    TextView reg_tv;
    TextView findback_tv;
    TextView wx_login_tv;
    View login_name_line;
    View login_pwd_line;
    View vertical_line1;
    View vertical_line2;
    View vertical_line3;
    EditText country_code_et;
    View country_code_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // SPUtils.get falls back to an empty string, so the first run shows no name and an
        // unchecked box.
        String rememberName = SPUtils.get(mContext, "remember_name", "").toString();
        login_name_edittext.setText(rememberName);
        // The box shows whether a name was saved last time.
        remember_cb.setChecked(!TextUtils.isEmpty(rememberName));
        try {
            // Shows the package versionName with a V prefix; if the lookup fails, the text is left
            // blank.
            version_tv.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version_tv.setText("");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.reg_tv:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.findback_tv:
                startActivity(new Intent(mContext, FindBackPasswordActivity.class));
                break;
            case R.id.wx_login_tv:
                // Shows the returned text as a long toast; no server call is made here.
                ToastUtil.showLong(WeChat.signIn());
                break;
            default:
                break;
        }
    }

    private void login() {
        // Final because the success callback reads it to remember the name.
        final String userName = login_name_edittext.getText().toString().trim();
        // Not trimmed, so the password is sent exactly as typed.
        String password = login_pwd_edittext.getText().toString();
        // Both fields must be non-empty before any request is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            ToastUtil.showLong(getString(R.string.login_empty));
            return;
        }
        baseResponseObservable = HttpFactory.getApiService().login(userName, password);
        baseResponseObservable
                .compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // The user is stored before the next screen starts.
                        UserManager.getInstance().save(response.getData());
                        // When the box is unchecked, an empty string is saved, which clears the
                        // name shown at the next start.
                        SPUtils.put(mContext, "remember_name", remember_cb.isChecked() ? userName : "");
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing removes sign-in from the back stack.
                        finish();
                    }
                });
    }
}
