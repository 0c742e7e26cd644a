/*
 * Holds one elevator's parameters as a string map shared by the four detail tabs. loadTabs fetches
 * the parameter definitions for the elevator's type and product, fills missing values with server
 * defaults, and builds the tab fragments. The tabs then read and write values through the
 * CallBackValue methods below. A second map holds script return parameters by key. A subclass must
 * assign paramMap, including ElevatorType and ElevatorProduct, before loadTabs runs, and it can
 * override onTabsLoaded to act once the tabs exist.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.text.TextUtils;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An elevator's parameter map edited in the four scheme-detail tabs (parameters, decoration,
 * functions, special requirements) in R.id.fl_container; the tabs read and write the map here.
 */
public abstract class SchemeParamsActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue {
    /**
     * Slots fill in tab order: 0 parameters, 1 decoration, 2 functions, 3 requirements; none is
     * set until the fetch succeeds.
     */
    protected BaseFragment[] mFragments = new BaseFragment[4];
    /**
     * Null until a subclass assigns it; every accessor below reads it directly, so it must be set
     * before loadTabs or any tab callback runs.
     */
    public Map<String, String> paramMap = null;
    protected Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();

    /**
     * Loads the parameters of the elevator and splits them into the tabs by position.
     * Server defaults fill only keys the map does not hold yet.
     */
    protected void loadTabs() {
        // Requests only the four positions the tabs sort on; the type and product are read from
        // the map itself.
        baseResponseObservable = HttpFactory.getApiService().getParams("Elevator", paramMap.get("ElevatorType"),
                paramMap.get("ElevatorProduct"), "Tag5,Tag1,Tag6,Tag7", null);
        // bindToLifecycle ties the request to this activity, so onSuccess is not delivered after
        // the activity ends.
        baseResponseObservable.compose(this.<BaseResponse<List<Parameters>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Parameters>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Parameters>> response) {
                        List<Parameters> parametersList = new ArrayList<>();
                        List<Parameters> decorationList = new ArrayList<>();
                        List<Parameters> functionList = new ArrayList<>();
                        for (Parameters param : response.getData()) {
                            // A default is written only when the current value is null or empty,
                            // so values already present win; e.g. a code holding "1" keeps "1",
                            // while an empty one takes default "2".
                            if (TextUtils.isEmpty(paramMap.get(param.getProECode())) && !TextUtils.isEmpty(param.getDefaultValue()))
                                paramMap.put(param.getProECode(), param.getDefaultValue());
                            // Positions are matched with contains, so one parameter can land in
                            // several tabs; e.g. a position "Tag5,Tag6" goes to both parameters
                            // and decoration.
                            if (param.getPosition().contains("Tag5") || param.getPosition().contains("Tag1"))
                                parametersList.add(param);
                            if (param.getPosition().contains("Tag6")) decorationList.add(param);
                            if (param.getPosition().contains("Tag7")) functionList.add(param);
                        }
                        // The requirement tab is built without a list.
                        mFragments[0] = ParametersFragment.newInstance(parametersList);
                        mFragments[1] = DecorationFragment.newInstance(decorationList);
                        mFragments[2] = FunctionFragment.newInstance(functionList);
                        mFragments[3] = RequireFragment.newInstance();
                        // All four fragments go into fl_container, and index 0 is shown first.
                        loadMultipleRootFragment(R.id.fl_container, 0, mFragments);
                        // Runs after mFragments is filled, so overrides may use the fragments.
                        onTabsLoaded();
                    }
                });
    }

    /**
     * Empty hook, called once at the end of a successful loadTabs.
     */
    protected void onTabsLoaded() {
    }

    @Override
    public void sendMessageValue(String key, String strValue) {
        // Overwrites any earlier value, including a default filled in by loadTabs.
        paramMap.put(key, strValue);
    }

    @Override
    public String getParamsValue(String proCode) {
        return paramMap.get(proCode);
    }

    @Override
    public Map<String, String> getAllParams() {
        // Returns the live map, so changes a caller makes are seen by every tab.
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
        // True only for the exact string YES; null, "yes" or any other value gives false.
        return "YES".equals(paramMap.get("MR"));
    }

    @Override
    public boolean isHouseElevator() {
        // Compares Ele_Type with a string resource, so the stored value must match that resource's
        // text in the current locale.
        return getString(R.string.house_elevator).equals(paramMap.get("Ele_Type"));
    }

    @Override
    public void savePriceParams() {
    }
}
