/*
 * Profile completion after registration. complete checks that real name, email and company are all
 * filled, sends them with the current user's id, stores the returned user map in UserManager and
 * opens MainActivity. next_btn goes straight to MainActivity without saving anything. Either way
 * this screen finishes, so back from home does not return to it.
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
import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;

import java.util.Map;

/**
 * Completes the new user's profile (real name, email, company) on the server and in the store,
 * then opens home; next_btn skips it.
 */
public class PerfectInformationActivity extends BaseActivity {
    EditText real_name_et;
    EditText email_et;
    EditText company_et;
    ImageView username_iv;
    ImageView email_iv;
    ImageView company_iv;
    Button complete_btn;
    Button next_btn;
    ImageView bg_iv;
    ImageView logo_iv;
    View real_name_line;
    View email_line;
    View company_line;
    TextView tip_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                complete();
                break;
            case R.id.next_btn:
                openHome();
                break;
            default:
                break;
        }
    }

    private void complete() {
        // All three values are trimmed, so input made only of spaces counts as empty.
        String realName = real_name_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String company = company_et.getText().toString().trim();
        // If any field is empty, the shared account message is shown and no request is sent.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(company)) {
            ToastUtil.showLong(getString(R.string.account_empty));
            return;
        }
        // Sends the id of the user stored at registration; the reply replaces the stored user.
        baseResponseObservable = HttpFactory.getApiService().perfectInformation(getCurrentUserId(), realName, email, company);
        baseResponseObservable
                .compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // Saving the reply updates the stored user with the new profile before
                        // home opens.
                        UserManager.getInstance().save(response.getData());
                        openHome();
                    }
                });
    }

    /**
     * Used by both buttons; finishing keeps this screen out of the back stack.
     */
    private void openHome() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
