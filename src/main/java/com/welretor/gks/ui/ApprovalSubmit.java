/*
 * Shared submit path for the three approval detail screens. option() turns a result code and a
 * target node into the JSON of a SubmitOption. submit() subscribes to the server call built from
 * it, bound to the activity's lifecycle, and only on success shows a toast and runs the caller's
 * follow-up. Each caller chooses that follow-up: reloading the detail or finishing with a result.
 */
package com.welretor.gks.ui;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.model.vo.PrProductDetail.SubmitOption;

import io.reactivex.Observable;

/**
 * The approval screens' submit: result 1 passes the approval on to toNodeName, 2 ends it.
 */
public final class ApprovalSubmit {
    private ApprovalSubmit() {
    }

    /**
     * The SubmitOption the submit calls send as "json".
     */
    public static String option(int result, String toNodeName) {
        SubmitOption option = new SubmitOption();
        option.setResult(result);
        option.setToNodeName(toNodeName);
        // A null toNodeName, as sent on refuse, is left out of the JSON, because Gson skips null
        // fields by default.
        return new Gson().toJson(option);
    }

    /**
     * Runs the submit call; on success tells so and runs then.
     */
    public static void submit(final BaseActivity activity, Observable<BaseResponse> call, final Runnable then) {
        // bindToLifecycle ends the subscription when the activity's lifecycle ends, so then does
        // not run after that point.
        call.compose(activity.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(activity, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(activity.getString(R.string.approval_submitted));
                        then.run();
                    }
                });
    }
}
