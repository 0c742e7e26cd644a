package com.welretor.ecs.ui.home.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.RequireFragment;
import com.welretor.ecs.ui.home.scheme.detail.SchemeParamsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One product of a quote in the scheme-detail tabs (parameters, decoration, functions, special
 * requirements); save keeps its values on the server and returns RESULT_OK.
 */
public class ProductEditActivity extends SchemeParamsActivity {
    @BindView(R.id.tab_layout)
    LinearLayout tab_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindViews({R.id.params_tv, R.id.decoration_tv, R.id.function_tv, R.id.require_tv})
    TextView[] tabTexts;


    public static Intent newIntent(Context context, HashMap<String, String> product) {
        return new Intent(context, ProductEditActivity.class).putExtra("data", product);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_edit;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("data");
        initTitleBar(toolbar, paramMap.get("Name"));
        loadTabs();
    }

    @Override
    protected void onTabsLoaded() {
        showTab(0);
    }

    private void showTab(int position) {
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setTextColor(ContextCompat.getColor(mContext,
                    i == position ? R.color.colorPrimary : R.color.default_text_grey_color));
        }
        showHideFragment(mFragments[position]);
    }

    @OnClick(R.id.params_tv)
    void parametersClick() {
        showTab(0);
    }

    @OnClick(R.id.decoration_tv)
    void decorationClick() {
        showTab(1);
    }

    @OnClick(R.id.function_tv)
    void functionClick() {
        showTab(2);
    }

    @OnClick(R.id.require_tv)
    void requireClick() {
        showTab(3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_save) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        paramMap.put("SpecialNonStandard", ((RequireFragment) mFragments[3]).getSelectParams());
        baseResponseObservable = HttpFactory.getApiService().saveQuoteProduct(new Gson().toJson(paramMap));
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
