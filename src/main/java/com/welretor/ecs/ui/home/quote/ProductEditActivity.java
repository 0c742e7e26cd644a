package com.welretor.ecs.ui.home.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.ui.home.scheme.detail.DecorationFragment;
import com.welretor.ecs.ui.home.scheme.detail.FunctionFragment;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;
import com.welretor.ecs.ui.home.scheme.detail.RequireFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One product of a quote in the scheme-detail tabs (parameters, decoration, functions, special
 * requirements); save keeps its values on the server and returns RESULT_OK.
 */
public class ProductEditActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue {
    @BindView(R.id.tab_layout)
    LinearLayout tab_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindViews({R.id.params_tv, R.id.decoration_tv, R.id.function_tv, R.id.require_tv})
    TextView[] tabTexts;

    private BaseFragment[] mFragments = new BaseFragment[4];
    private HashMap<String, String> paramMap;
    private Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();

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
        paramMap = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        initTitleBar(toolbar, paramMap.get("Name"));
        baseResponseObservable = HttpFactory.getApiService().getParams("Elevator", paramMap.get("ElevatorType"),
                paramMap.get("ElevatorProduct"), "Tag5,Tag1,Tag6,Tag7", null);
        baseResponseObservable.compose(this.<BaseResponse<List<Parameters>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Parameters>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Parameters>> response) {
                        List<Parameters> paramstersList = new ArrayList<>();
                        List<Parameters> decorationList = new ArrayList<>();
                        List<Parameters> functionList = new ArrayList<>();
                        for (Parameters param : response.getData()) {
                            if (TextUtils.isEmpty(paramMap.get(param.getProECode())) && !TextUtils.isEmpty(param.getDefaultValue()))
                                paramMap.put(param.getProECode(), param.getDefaultValue());
                            if (param.getPosition().contains("Tag5") || param.getPosition().contains("Tag1"))
                                paramstersList.add(param);
                            if (param.getPosition().contains("Tag6")) decorationList.add(param);
                            if (param.getPosition().contains("Tag7")) functionList.add(param);
                        }
                        mFragments[0] = ParametersFragment.newInstance(paramstersList);
                        mFragments[1] = DecorationFragment.newInstance(decorationList);
                        mFragments[2] = FunctionFragment.newInstance(functionList);
                        mFragments[3] = RequireFragment.newInstance();
                        loadMultipleRootFragment(R.id.fl_container, 0, mFragments);
                        showTab(0);
                    }
                });
    }

    private void showTab(int position) {
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setTextColor(ContextCompat.getColor(mContext,
                    i == position ? R.color.colorPrimary : R.color.default_text_grey_color));
        }
        showHideFragment(mFragments[position]);
    }

    @OnClick(R.id.params_tv)
    void paramtersClick() {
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

    @Override
    public void sendMessageValue(String key, String strValue) {
        paramMap.put(key, strValue);
    }

    @Override
    public String getParamsValue(String proCode) {
        return paramMap.get(proCode);
    }

    @Override
    public Map<String, String> getAllParams() {
        return paramMap;
    }

    @Override
    public void putScriptReturnParam(String key, ScriptReturnParam param) {
        scriptReturnParamMap.put(key, param);
    }

    @Override
    public Map<String, ScriptReturnParam> getScriptReturnParams() {
        return scriptReturnParamMap;
    }

    @Override
    public ScriptReturnParam getScriptReturnParam(String key) {
        return scriptReturnParamMap.get(key);
    }

    @Override
    public String getElevatorType() {
        return paramMap.get("ElevatorType");
    }

    @Override
    public String getElevatorProduct() {
        return paramMap.get("ElevatorProduct");
    }

    @Override
    public boolean getMR() {
        return "YES".equals(paramMap.get("MR"));
    }

    @Override
    public boolean isHouseElevator() {
        return getString(R.string.house_elevator).equals(paramMap.get("Ele_Type"));
    }

    @Override
    public void savePriceParams() {
    }
}
