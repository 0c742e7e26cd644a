/*
 * The lazy step pairs with BaseActivity's fragment helpers: a root fragment added hidden runs
 * onLazyInitView only when showHideFragment first shows it, while a visible one runs it from
 * onActivityCreated. lazyInitDone makes it run once per instance, and it receives the bundle
 * captured in onCreateView.
 */
package com.welretor.ecs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.util.AppUtil;

import io.reactivex.Observable;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views and calls initUI, then
 * onLazyInitView once the fragment is first visible.
 */
public abstract class BaseFragment extends RxFragment {
    protected Context mContext;
    /**
     * Raw on purpose, as in BaseActivity.
     */
    protected Observable baseResponseObservable;
    protected String language = AppUtil.getAppLanguage();
    /**
     * Per instance, so a fragment recreated after a configuration change runs the lazy step again.
     */
    private boolean lazyInitDone;
    private Bundle savedState;

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Kept for the lazy step, since onHiddenChanged gets no bundle of its own.
        savedState = savedInstanceState;
        initUI(view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isHidden()) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Without a view the fragment is not set up yet; onActivityCreated runs the lazy step once
        // it is, because the fragment is no longer hidden.
        if (!hidden && getView() != null) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!lazyInitDone) {
            // Set before the call, so a show or hide that happens inside onLazyInitView cannot
            // start it a second time.
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    /**
     * Called once, when the fragment is first visible.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public String getLanguage() {
        return language;
    }

    public boolean hasPermission(String permission) {
        return UserManager.getInstance().hasPermission(permission);
    }
}
