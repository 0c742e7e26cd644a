/*
 * Registration screen. get_code_tv calls getVerifyCode, a static helper also used by
 * FindBackPasswordActivity, to have a code sent for the name and country code. reg_btn calls
 * register, which checks the fields and sends name, code, password and country code. On success it
 * stores the returned user in UserManager and moves on to PerfectInformationActivity. The name is
 * read once per click and passed to whichever action runs.
 */
package com.welretor.ecs.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;

import java.util.Map;

/**
 * Registration: the server sends a verification code for the name (get_code_tv), then creates the
 * user; the new user is kept and completes the profile next.
 */
public class RegisterActivity extends BaseActivity {
    TextView get_code_tv;
    EditText login_name_et;
    EditText code_et;
    EditText pwd_et;
    EditText confirm_pwd_et;
    ImageView bg_iv;
    ImageView logo_iv;
    Button reg_btn;
    ImageView username_iv;
    ImageView vercode_iv;
    ImageView psd_iv;
    ImageView confirm_psd_iv;
    View login_name_line;
    View code_line;
    View pwd_line;
    View confirm_pwd_line;
    EditText country_code_et;
    View country_code_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void onClick(View view) {
        // Trimmed here, so both actions get the same name.
        String userName = login_name_et.getText().toString().trim();
        switch (view.getId()) {
            case R.id.get_code_tv:
                getVerifyCode(this, userName, country_code_et.getText().toString().trim());
                break;
            case R.id.reg_btn:
                register(userName);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to send a verification code for the user name; shared with
     * FindBackPasswordActivity.
     */
    static void getVerifyCode(BaseActivity activity, String userName, String nationCode) {
        // An empty name shows a message and sends nothing; an empty country code is still sent.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showLong(activity.getString(R.string.account_name_empty));
            return;
        }
        // Binds to the calling activity's lifecycle, so leaving that screen ends the request; this
        // lets both screens share the helper.
        HttpFactory.getApiService().getVerifyCode(userName, nationCode)
                .compose(activity.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(activity, true) {
                    // Success needs no action here; the user types the code into code_et.
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }
                });
    }

    private void register(String userName) {
        String code = code_et.getText().toString().trim();
        // Not trimmed, and compared with the confirmation as typed, so a trailing space in one
        // field counts as a mismatch.
        String password = pwd_et.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showLong(getString(R.string.account_empty));
            return;
        }
        // Checked only after the empty-field test; e.g. "abc" and "abc " differ and stop the
        // request.
        if (!password.equals(confirm_pwd_et.getText().toString())) {
            ToastUtil.showLong(getString(R.string.account_pwd_differ));
            return;
        }
        // Sends the same trimmed country code that is used when requesting the verification code.
        baseResponseObservable = HttpFactory.getApiService().register(userName, code, password, country_code_et.getText().toString().trim());
        baseResponseObservable
                .compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // Stored before the profile screen opens, because that screen sends the
                        // current user's id.
                        UserManager.getInstance().save(response.getData());
                        startActivity(new Intent(mContext, PerfectInformationActivity.class));
                        // Finishing means back from the profile screen does not return to
                        // registration.
                        finish();
                    }
                });
    }
}
