/*
 * Screens supply getLayoutId and initView. The toolbar's up arrow and the system back key both go
 * through onBackPressedSupport, so a screen overrides that one method to change both. The fragment
 * helpers keep several root fragments in one container, tagged by class name, which is how
 * findFragment finds them later. The user getters all read the UserManager singleton.
 */
package com.welretor.ecs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.widget.DownloadProgressDialog;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.ISupportActivity;

/**
 * Base of the app's screens: inflates getLayoutId(), binds the views, then calls initView.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements ISupportActivity {
    protected Context mContext;
    /**
     * Raw on purpose: each screen assigns calls with different response types to it.
     */
    protected Observable baseResponseObservable;
    /**
     * Read once, when the screen is constructed; a later language change does not update a screen
     * that already exists.
     */
    protected String language = AppUtil.getAppLanguage();
    protected DownloadProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView: binding looks the annotated views up in the content view
        // that was just set.
        ButterKnife.bind(this);
        mContext = this;
        // Runs last, so initView may use the bound views and mContext.
        initView(savedInstanceState);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Makes the toolbar the action bar, with the title and a back arrow that closes the screen.
     */
    protected void initTitleBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // The order of these two calls matters: the support action bar exists only after
        // setSupportActionBar has run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through onBackPressedSupport rather than finish, so a screen's override applies
            // to the up arrow as well.
            onBackPressedSupport();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; back always ends in onBackPressedSupport.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }

    public String getCurrentUserId() {
        return UserManager.getInstance().getUserId();
    }

    public String getUserEmail() {
        return UserManager.getInstance().getUserEmail();
    }

    public String getUserNo() {
        return UserManager.getInstance().getUserNo();
    }

    public String getNationCode() {
        return UserManager.getInstance().getNationCode();
    }

    public boolean hasPermission(String permission) {
        return UserManager.getInstance().hasPermission(permission);
    }

    public void showProgress() {
        if (progressDialog == null) {
            // Created on first use and then reused; setProgress("") clears any text left from an
            // earlier use.
            progressDialog = new DownloadProgressDialog(this);
        }
        progressDialog.setProgress("");
        progressDialog.show();
    }

    public void dismissProgress() {
        // The check makes this a no-op when the dialog was never created or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Adds the fragments to the container, each tagged by its class name, and shows only the one
     * at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, BaseFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The tag is the class name, so one instance per class is expected; findFragment
            // returns whichever fragment the manager finds for that tag.
            ft.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss does not throw when called after the state was saved, but such a
        // change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows this fragment and hides the other fragments of its container.
     */
    public void showHideFragment(BaseFragment showFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            // getId is the container's id, so only siblings in the same container are hidden.
            // Example: with A, B and C in one container, showHideFragment(B) hides A and C and
            // shows B.
            if (fragment != showFragment && fragment.getId() == showFragment.getId()) {
                ft.hide(fragment);
            }
        }
        ft.show(showFragment).commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T findFragment(Class<T> fragmentClass) {
        // Returns null when no fragment carries that tag, for instance before
        // loadMultipleRootFragment has added it.
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
