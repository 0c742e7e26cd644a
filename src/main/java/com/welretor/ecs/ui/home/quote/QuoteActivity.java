package com.welretor.ecs.ui.home.quote;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.widget.ColourfulTabLayout;

import java.util.HashMap;

/**
 * A salesman's quote in two tabs: its project info and its products.
 */
public class QuoteActivity extends BaseActivity implements ColourfulTabLayout.SelectedTabListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.custom_tablayout)
    ColourfulTabLayout custom_tablayout;

    private BaseFragment[] mFragments = new BaseFragment[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quote;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.menu_quote));
        custom_tablayout.setTitles(new String[]{getString(R.string.quote_project_info), getString(R.string.quote_product_info)}, this);
        baseResponseObservable = HttpFactory.getApiService().getQuoteDetail(getUserNo());
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        mFragments[0] = ProjectInfoFragment.newInstance(response.getData());
                        mFragments[1] = ProductInfoFragment.newInstance(response.getData());
                        loadMultipleRootFragment(R.id.fl_container, 0, mFragments);
                    }
                });
    }

    @Override
    public void onTabSelected(int position) {
        showHideFragment(mFragments[position]);
    }
}
