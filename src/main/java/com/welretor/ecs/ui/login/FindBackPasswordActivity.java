/*
 * Password reset screen. get_code_tv asks the server, through RegisterActivity's shared helper, to
 * send a code for the entered name and country code. reg_btn sends the name, code and new password
 * and closes the screen on success. Both actions read the name at the moment of the click.
 */
package com.welretor.ecs.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;

/**
 * Find back the password: the server sends a verification code for the name (get_code_tv), then
 * sets the new password; back to sign-in.
 */
public class FindBackPasswordActivity extends BaseActivity {
    TextView get_code_tv;
    EditText login_name_et;
    EditText code_et;
    EditText pwd_et;
    ImageView bg_iv;
    ImageView logo_iv;
    Button reg_btn;
    ImageView username_iv;
    ImageView vercode_iv;
    ImageView psd_iv;
    View login_name_line;
    View code_line;
    View pwd_line;
    EditText country_code_et;
    View country_code_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_back_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void onClick(View view) {
        // Read once per click and used by both actions; it is trimmed, so surrounding spaces never
        // reach the server.
        String userName = login_name_et.getText().toString().trim();
        switch (view.getId()) {
            case R.id.get_code_tv:
                // getVerifyCode rejects an empty name itself and shows its own message.
                RegisterActivity.getVerifyCode(this, userName, country_code_et.getText().toString().trim());
                break;
            case R.id.reg_btn:
                findBackPassword(userName);
                break;
            default:
                break;
        }
    }

    private void findBackPassword(String userName) {
        String code = code_et.getText().toString().trim();
        // Not trimmed, so spaces count as part of the new password.
        String password = pwd_et.getText().toString();
        // All three fields must be non-empty; if any is empty, the same message is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showLong(getString(R.string.account_empty));
            return;
        }
        baseResponseObservable = HttpFactory.getApiService().findBackPassword(userName, code, password);
        baseResponseObservable
                .compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only this screen closes, and the new password is not filled in anywhere.
                        finish();
                    }
                });
    }
}
