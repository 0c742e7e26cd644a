/*
 * Renders dialog_share at the scale set by setwScale(1f), and every action ends with dismiss, so
 * one tap always closes the sheet. The two share actions differ only in the flag passed to
 * WeChat.share, and the text it returns is toasted before the sheet closes.
 */
package com.welretor.ecs.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.wechat.WeChat;

/**
 * Share sheet at the bottom: share through WeChat to a friend or to moments, and show WeChat's
 * answer; or cancel.
 */
public class ShareDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
    }

    void cancelAction() {
        dismiss();
    }

    void friendAction() {
        ToastUtil.showLong(WeChat.share(false));
        dismiss();
    }

    void friendsAction() {
        ToastUtil.showLong(WeChat.share(true));
        dismiss();
    }
}
