package com.welretor.ecs.ui.home.scheme.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme.ShowPriceDialogFragment;
import com.welretor.ecs.util.ConvertUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.ColourfulTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scheme's detail in four tabs: parameters, decoration, functions and special requirements.
 * Extras: "datas" the flat parameter map, "quick" from the quick quote, "visitor" "tool" from the
 * sales quick quote. Saving returns result 1 to the "tool" visitor (it reloads the collection) and
 * result 2 with the saved Programme as "data" to the others (they close too).
 */
public class SchemeDetailActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue, ColourfulTabLayout.SelectedTabListener {
    Toolbar toolbar;
    ColourfulTabLayout custom_tablayout;

    private BaseFragment[] mFragments = new BaseFragment[4];
    private static final String ONLY_SAVE = "3";

    public Map<String, String> paramMap = null;
    protected Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();

    /**
     * The detail screen for one programme, with the keys the callers put beside its parameters.
     */
    public static Intent newIntent(Context context, Programme programme) {
        HashMap<String, String> paramMap = ConvertUtil.convertParamValueMap(programme);
        paramMap.put("ElevatorType", programme.getElevatorType());
        paramMap.put("ElevatorProduct", programme.getElevatorProduct());
        paramMap.put("PriceDrawingNo", programme.getPriceDrawingNo());
        paramMap.put("SalesParameterDrawingNo", programme.getSalesParameterDrawingNo());
        paramMap.put("SpecialNonStandardPath", programme.getSpecialNonStandardPath());
        paramMap.put("SpecialNonStandard", programme.getSpecialNonStandard());
        paramMap.put("CollectionName", programme.getCollectionName());
        paramMap.put("Guid", programme.getCollectionGuid());
        paramMap.put("Price", String.valueOf(programme.getPrice()));
        return new Intent(context, SchemeDetailActivity.class).putExtra("datas", paramMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        custom_tablayout = (ColourfulTabLayout) findViewById(R.id.custom_tablayout);
        initTitleBar(toolbar, getString(R.string.scheme_detail));
        custom_tablayout.setTitles(new String[]{getString(R.string.layout_parameters), getString(R.string.car_decoration),
                getString(R.string.functionalities), getString(R.string.special_requirements)}, this);
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("datas");
        if (savedInstanceState == null) {
            initData();
        } else {
            // the fragment manager has restored the tabs
            mFragments[0] = findFragment(ParametersFragment.class);
            mFragments[1] = findFragment(DecorationFragment.class);
            mFragments[2] = findFragment(FunctionFragment.class);
            mFragments[3] = findFragment(RequireFragment.class);
        }
    }

    /**
     * Loads the parameters of the scheme's elevator and splits them into the tabs by position.
     * Server defaults fill only keys the scheme does not hold yet.
     */
    private void initData() {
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
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scheme_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_cal_price) {
            calculatePrice();
        } else if (item.getItemId() == R.id.item_save) {
            saveParams();
        }
        return super.onOptionsItemSelected(item);
    }

    private void calculatePrice() {
        paramMap.put("userGuid", getUserId_2());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        baseResponseObservable = HttpFactory.getApiService().quickCalculatePrice(paramMap);
        baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        ShowPriceDialogFragment showPriceDialogFragment = ShowPriceDialogFragment.newInstance();
                        showPriceDialogFragment.setmData(response.getData());
                        showPriceDialogFragment.show(getFragmentManager(), "show_price");
                    }

                    @Override
                    public void onMessage(String message) {
                        showTips(message);
                    }
                });
    }

    /**
     * Saves the scheme as a collection (a new one when there is no Guid).
     */
    private void saveParams() {
        paramMap.put("userGuid", getUserId_2());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        paramMap.put("ISVERIFY", ONLY_SAVE);
        paramMap.put("ProType", getIntent().getBooleanExtra("quick", false) ? "QuickPro" : "Pro");
        if (mFragments[3] != null) {
            paramMap.put("SpecialNonStandard", ((RequireFragment) mFragments[3]).getSelectParams());
        }
        baseResponseObservable = HttpFactory.getApiService().saveQuickPriceReview(paramMap);
        baseResponseObservable.compose(this.<BaseResponse<Programme>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Programme>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Programme> response) {
                        if ("tool".equals(getIntent().getStringExtra("visitor"))) {
                            setResult(1);
                        } else {
                            setResult(2, new Intent().putExtra("data", response.getData()));
                        }
                        finish();
                    }

                    @Override
                    public void onMessage(String message) {
                        showTips(message);
                    }
                });
    }

    private void showTips(String message) {
        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
        dialogFragment.setData(message);
        dialogFragment.show(getFragmentManager(), "tips");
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

    @Override
    public void onTabSelected(int position) {
        showHideFragment(mFragments[position]);
    }
}
