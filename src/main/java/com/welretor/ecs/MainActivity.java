/*
 * savedInstanceState guards both branches of initView. A recreated home keeps the fragment the
 * manager restores instead of adding a second one, and it does not reopen the screen it was
 * started for. The "currentMenu" preference it writes holds a menu item's name, which is the value
 * LeftMenuAdapter compares against to highlight the current item.
 */
package com.welretor.ecs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.welretor.ecs.adapter.PropagandistVideoAdapter;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.model.CompanyEntity;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.LeftMenuDialogFragment;
import com.welretor.ecs.ui.home.scheme.NewSchemeFragment;
import com.welretor.ecs.ui.me.ShareDialogFragment;
import com.welretor.ecs.util.SPUtils;

import java.util.ArrayList;

/**
 * Home. Started with a menu item (extras "menu", "position"): an item of another screen opens
 * that screen on top (the share item shows its dialog); otherwise the home page lists the
 * company's videos. The toolbar's button opens the left menu.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.video_rv)
    RecyclerView video_rv;
    private PropagandistVideoAdapter videoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null when home is started without a menu item; the checks below handle that case.
        AppMenu.Menu menu = (AppMenu.Menu) getIntent().getSerializableExtra("menu");
        toolbar.setTitle(R.string.about_company);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown through the framework fragment manager, not through the support manager
                // that holds the scheme page.
                LeftMenuDialogFragment.newInstance().show(getFragmentManager(), "LeftMenuDialogFragment");
            }
        });
        video_rv.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new PropagandistVideoAdapter(R.layout.item_propagandist_video, new ArrayList<CompanyEntity.ResultInfoBean>());
        video_rv.setAdapter(videoAdapter);
        // Runs before the branch, so the video request goes out on every path, the scheme pages
        // included.
        loadVideos();
        if (menu != null && isSchemePage(menu.getCode())) {
            // the scheme recommendation pages replace the home page
            toolbar.setTitle(menu.getTitle());
            video_rv.setVisibility(View.GONE);
            // On recreation the fragment manager restores the fragment it already holds; adding it
            // here again would put a second one in page_container.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.page_container, NewSchemeFragment.newInstance(menu.getCode())).commit();
            }
            return;
        }
        // home shows its own page, so its item is the current one; a recreated home opens nothing again
        SPUtils.put(mContext, "currentMenu", getString(R.string.nav_home));
        if (menu == null || savedInstanceState != null) return;
        // The share item's intent class is a dialog fragment, so it is shown, not started. An item
        // pointing at MainActivity itself opens nothing, which keeps home from stacking on top of
        // itself.
        if (ShareDialogFragment.class.equals(menu.getIntentClass())) {
            new ShareDialogFragment().show(getFragmentManager(), "ShareDialogFragment");
        } else if (!MainActivity.class.equals(menu.getIntentClass())) {
            // Opens above home; that screen's back finishes it, which returns here.
            startActivity(new Intent(mContext, menu.getIntentClass()));
        }
    }

    private static boolean isSchemePage(String name) {
        // A null code gives false, because equals on the constant is false for null.
        return NewSchemeFragment.FIND_SOLUTION.equals(name) || NewSchemeFragment.QUICK_QUOTE.equals(name);
    }

    private void loadVideos() {
        baseResponseObservable = HttpFactory.getApiService().getCompanyInfo();
        baseResponseObservable
                .compose(this.<BaseResponse<CompanyEntity>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<CompanyEntity>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<CompanyEntity>>(this, false) {
                    @Override
                    public void onSuccess(BaseResponse<CompanyEntity> response) {
                        // With no data the list keeps what it already shows; setNewData replaces
                        // the rows, it does not append.
                        if (response.getData() != null && response.getData().getResultInfo() != null) {
                            videoAdapter.setNewData(response.getData().getResultInfo());
                        }
                    }
                });
    }

}
