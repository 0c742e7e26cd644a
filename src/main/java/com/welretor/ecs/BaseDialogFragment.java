/*
 * The scale fields and leftMenu are read in onStart, each time the dialog starts, so the setters
 * take effect if they are called before show. A scale is a fraction of the screen, and zero or
 * below leaves that side at WRAP_CONTENT. Example: wScale 0.8 on a 1080-pixel-wide screen gives
 * (int)(1080 × 0.8) = 864 pixels.
 */
package com.welretor.ecs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.RxDialogFragment;
import com.welretor.ecs.model.UserManager;

/**
 * Base of the app's dialogs: inflates getLayoutId(), binds the views and calls initUI. The window
 * is sized by the scales set in initUI: docked left for the side menu, else at the bottom when
 * isBottomShow(), else centred.
 */
public abstract class BaseDialogFragment extends RxDialogFragment {
    protected Context mContext;
    private boolean leftMenu;
    private float wScale;
    private float hScale;

    public BaseDialogFragment() {
    }

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    /**
     * Bottom by default; a subclass overrides this to return false for a centred dialog. A true
     * leftMenu takes precedence over it.
     */
    public boolean isBottomShow() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // This is the framework activity, since this is a framework dialog fragment, shown through
        // getFragmentManager.
        mContext = getActivity();
        initUI(view, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = wScale > 0 ? (int) (metrics.widthPixels * wScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = hScale > 0 ? (int) (metrics.heightPixels * hScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = leftMenu ? Gravity.START | Gravity.TOP : isBottomShow() ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setLeftMenu(boolean leftMenu) {
        this.leftMenu = leftMenu;
    }

    public void setwScale(float wScale) {
        this.wScale = wScale;
    }

    public void sethScale(float hScale) {
        this.hScale = hScale;
    }

    public String getUserNo() {
        return UserManager.getInstance().getUserNo();
    }
}
