/*
 * Turns one request's events into UI feedback. onSubscribe can show a progress dialog. onNext,
 * onError and onComplete each dismiss it before passing the reply to onSuccess, onMessage or
 * onFail. Subclasses must supply onSuccess and may replace either toast.
 */
package com.welretor.ecs.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.welretor.ecs.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Title: DefaultObserver.java
 * Descrip: 请求回调：成功交给 onSuccess，服务器拒绝交给 onMessage，请求失败交给 onFail
 */
public abstract class DefaultObserver<T extends BaseResponse> implements Observer<T> {

    private Context context;
    //请求期间是否显示进度框
    private boolean showProgress;
    private ProgressDialog progressDialog;

    public DefaultObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe runs on the thread that calls subscribe. With showProgress, that call must
        // come from the main thread and context must be able to host a dialog.
        if (showProgress) {
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.net_loading));
        }
    }

    @Override
    public void onNext(T response) {
        dismissProgress();
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onMessage(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // HTTP error codes and JSON parse failures also arrive here, so they show the same
        // net_fail toast.
        dismissProgress();
        onFail();
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    public abstract void onSuccess(T response);

    /**
     * 服务器返回失败时的提示（默认吐司）
     */
    public void onMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 请求失败（网络错误、服务器无响应等）
     */
    public void onFail() {
        Toast.makeText(context, R.string.net_fail, Toast.LENGTH_SHORT).show();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Clearing the field makes the second dismiss, in onComplete after onNext, do nothing.
        progressDialog = null;
    }
}
