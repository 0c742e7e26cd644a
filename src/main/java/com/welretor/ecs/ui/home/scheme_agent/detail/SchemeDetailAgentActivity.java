/*
 * Screen for configuring and quoting an elevator scheme for an agent user. It takes a parameter
 * map from the intent and fetches the parameter definitions for tags Tag5, Tag1, Tag6 and Tag7.
 * Missing values are filled from their defaults, and the parameters are split across three tab
 * fragments for layout, decoration and functions. Those fragments read and write the same paramMap
 * through the CallBackValue methods, so the map holds every choice when a menu action sends it to
 * the server to save, verify, price or request a decoration drawing. Discount and markup come from
 * the preferences written by DiscountIncreaseDialogFragment.
 */
package com.welretor.ecs.ui.home.scheme_agent.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.gson.Gson;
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
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.ui.home.scheme.detail.DecorationFragment;
import com.welretor.ecs.ui.home.scheme.detail.FunctionFragment;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;
import com.welretor.ecs.ui.home.scheme_agent.ShowPriceDialogAgentFragment;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.ColourfulTabLayout;
import com.welretor.ecs.widget.EditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeDetailAgentActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue, ColourfulTabLayout.SelectedTabListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.custom_tablayout)
    ColourfulTabLayout custom_tablayout;
    /**
     * Indexed by tab position; initData fills only slots 0 to 2, matching the three tab titles,
     * and the slots stay null until the parameter request succeeds.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];

    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FOURTH = 3;
    private static final int FIVE = 4;

    /**
     * 保存并提交
     */
    private static final String VERIFY_SAVE = "1";

    /**
     * 仅提交
     */
    private static final String ONLY_VERIFY = "2";

    /**
     * 仅保存
     */
    private static final String ONLY_SAVE = "3";

    /**
     * Shared, mutable state for the whole screen: the map from the intent, extended with defaults,
     * fragment edits and the request fields added by calculatePrice and saveParams, which stay in
     * it for later calls.
     */
    public Map<String, String> paramMap = null;
    /**
     * Filled by the fragments through putScriptReturnParam; this activity only stores and returns
     * the entries.
     */
    protected Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();
    private String discountKey = getUserNo()+"discount";
    private String increaseKey = getUserNo()+"increase";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "直梯报价");
        initTab();
        // The cast is unchecked; if the extra is absent, paramMap is null and initData sends no
        // request.
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("datas");
        initData(savedInstanceState);
    }

    private void initTab() {
        // Title order fixes the tab positions 0, 1 and 2 that onTabSelected uses as indexes into
        // mFragments.
        custom_tablayout.setTitles(new String[]{getString(R.string.layout_parameters), getString(R.string.car_decoration), getString(R.string.functionalities)}, this);
    }

    private void initData(Bundle savedInstanceState) {
        if (paramMap != null){
            //tag5、tag1(布置参数页) tag6(整梯装潢) tag7(功能配置页)
            String allTag = "Tag5,Tag1,Tag6,Tag7";
            // The type and product sent are read from the map passed in the intent.
            baseResponseObservable = HttpFactory.getApiService().getParams(
                    "Elevator", paramMap.get("ElevatorType")
                    ,paramMap.get("ElevatorProduct"), allTag, null);

            // bindToLifecycle ends the subscription with the activity's lifecycle, so a late
            // answer does not reach a destroyed screen.
            baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(getActivity(), true) {
                @Override
                public void onSuccess(BaseResponse<List<Parameters>> response) {
                    if (response.getData() != null){
                        List<Parameters> parametersList = new ArrayList<Parameters>();
                        List<Parameters> decorationList = new ArrayList<Parameters>();
                        List<Parameters> functionList = new ArrayList<Parameters>();
                        Parameters param;
                        for (int i = 0; i < response.getData().size(); i++) {
                            param = response.getData().get(i);
                            // 如果有默认值，并且 paramMap中还没值，则塞入
                            if (TextUtils.isEmpty(paramMap.get(param.getProECode())) && !TextUtils.isEmpty(param.getDefaultValue()))
                                paramMap.put(param.getProECode(), param.getDefaultValue());

                            if ("Escalator".equals("Elevator") && (param.getPosition().contains("EscTag1C1") || param.getPosition().contains("EscTag1A1")))
                                parametersList.add(param); //基本参数
                            if ("Escalator".equals("Elevator") && (param.getPosition().contains("EscTag5")))
                                decorationList.add(param); //装潢
                            if ("Escalator".equals("Elevator") && (param.getPosition().contains("EscTag2")))
                                functionList.add(param); //功能，

                            // Position is matched by substring, so a parameter whose position
                            // mentions several tags is added to every matching list; for example,
                            // a position containing both Tag1 and Tag6 appears on the layout tab
                            // and on the decoration tab.
                            if ("Elevator".equals("Elevator") && (param.getPosition().contains("Tag5") || param.getPosition().contains("Tag1")))
                                parametersList.add(param); //基本参数
                            if ("Elevator".equals("Elevator") && param.getPosition().contains("Tag6"))
                                decorationList.add(param); //装潢
                            if ("Elevator".equals("Elevator") && param.getPosition().contains("Tag7"))
                                functionList.add(param); //功能，

                        }
                        // The fragments are created only after the parameter response arrives.
                        // Each one receives its list once, at creation. An activity recreated
                        // before this answer has none restored yet and creates them too.
                        if (findFragment(ParametersFragment.class) == null) {
                            mFragments[FIRST] = ParametersFragment.newInstance(parametersList);
                            mFragments[SECOND] = DecorationFragment.newInstance(decorationList);
                            mFragments[THIRD] = FunctionFragment.newInstance(functionList);

                            // Adds all three fragments to fl_container and shows the one at index
                            // FIRST while hiding the others, so later tab switches only change
                            // visibility.
                            loadMultipleRootFragment(R.id.fl_container, FIRST,
                                    mFragments[FIRST],
                                    mFragments[SECOND],
                                    mFragments[THIRD]);
                        } else {
                            // 通过savedInstanceState方式重建了fragment，所以这里必须使用findFragment方法取回
                            // 不可以使用new来重新创建，否则会出现fragment重叠
                            mFragments[FIRST] = findFragment(ParametersFragment.class);
                            mFragments[SECOND] = findFragment(DecorationFragment.class);
                            mFragments[THIRD] = findFragment(FunctionFragment.class);
                        }
                    }
                }
            });
        }
    }

    /**
     * 添加右上角菜单按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_params_agent, menu);
        return true;
    }

    /**
     * 菜单响应事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_save) {
            // An empty Guid means the scheme has not been saved before, so the user is asked for a
            // collection name first; an empty name only shows a toast and sends nothing.
            if (TextUtils.isEmpty(paramMap.get("Guid"))) {
                EditDialog.newInstance()
                        .setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                            @Override
                            public void confirm(String value) {
                                if (TextUtils.isEmpty(value))
                                    ToastUtil.showLong(getString(R.string.msg29));
                                else {
                                    paramMap.put("CollectionName", value);
                                    saveParams(VERIFY_SAVE);
                                }
                            }
                        })
                        .show();
            } else {
                saveParams(VERIFY_SAVE);
            }
        } else if (item.getItemId() == R.id.item_verification) {
            // Verification only: after a successful answer saveParams shows a toast and the screen
            // stays open.
            saveParams(ONLY_VERIFY);
        } else if (item.getItemId() == R.id.item_cal_price) {
            calculatePrice();
        } else if (item.getItemId() == R.id.apply_design) {
            // 判断有没有email 进行提示
            if (TextUtils.isEmpty(getUserEmail())) {
                ToastUtil.showLong(getString(R.string.msg30));
                return true;
            }
            applyDraw();
        }
        // Every branch except the missing-email case falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the given total as Price in paramMap, then follows the same naming-and-save path as
     * the save menu item.
     */
    public void addFavorite(String total) {
        paramMap.put("Price", total);
        if (TextUtils.isEmpty(paramMap.get("Guid"))) {
            EditDialog.newInstance()
                    .setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                        @Override
                        public void confirm(String value) {
                            if (TextUtils.isEmpty(value))
                                ToastUtil.showLong(getString(R.string.msg29));
                            else {
                                paramMap.put("CollectionName", value);
                                saveParams(VERIFY_SAVE);
                            }
                        }
                    })
                    .show();
        } else {
            saveParams(VERIFY_SAVE);
        }
    }


    /**
     * 计算价格
     */
    private void calculatePrice() {
        // When a preference key is absent, both Discount and Increase are sent as 0, not the 1.0
        // and 0.0 that the dialog shows; the defaults passed to SPUtils.get apply only after
        // contains has reported the key. For example, after the dialog saved 0.85 and 5, the
        // request carries Discount 0.85 and Increase 5.
        paramMap.put("userGuid", getCurrentUserId());
        paramMap.put("TypeId", "Elevator");
        String discount ="0";
        String increase ="0";
        if(SPUtils.contains(this,discountKey)){
            discount = SPUtils.get(this,discountKey,"1.0").toString();
        }
        if(SPUtils.contains(this,increaseKey)){
            increase = SPUtils.get(this,increaseKey,"0").toString();
        }
        paramMap.put("Discount", discount);
        paramMap.put("Increase", increase);
        paramMap.put("System_lang",Util.convertEcsLanguage(language));
        baseResponseObservable = HttpFactory.getApiService().quickCalculatePrice(paramMap);
        // On success the returned price map is shown in a price dialog; a message from the server
        // instead opens a tips dialog with that text.
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                ShowPriceDialogAgentFragment showPriceDialogFragment = ShowPriceDialogAgentFragment.newInstance();
                showPriceDialogFragment.setmData(response.getData());
                showPriceDialogFragment.setHiddenCode(1);
                showPriceDialogFragment.show(getFragmentManager(), "show_price");
            }

            @Override
            public void onMessage(String message) {
                CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                dialogFragment.setData(message);
                dialogFragment.show(getFragmentManager(), "tips");
            }
        });
    }

    /**
     * 申请装潢图
     */
    private void applyDraw() {
        // Works on a copy, so UserEmail and UserGuid are not added to paramMap; the request body
        // is the map as one JSON string, while the other calls pass the map itself.
        HashMap<String, String> map = new HashMap<String, String>();
        map.putAll(paramMap);
        map.put("UserEmail", getUserEmail());
        map.put("UserGuid", this.getCurrentUserId());
        map.put("TypeId", "Elevator");
        baseResponseObservable = HttpFactory.getApiService().applyDecorationDesign(new Gson().toJson(map));
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<String>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ToastUtil.showLong(getString(R.string.msg31));
            }
        });
    }

    /**
     * 保存方案到服务器端
     *
     * @param opt  1:保存&提交 2:仅提交 3:仅保存
     */
    private void saveParams(final String opt) {
        // Sets the same user, type, language, discount and markup fields as calculatePrice, plus
        // ISVERIFY from opt and ProType from the intent's quick flag.
        paramMap.put("userGuid", getCurrentUserId());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang",Util.convertEcsLanguage(language));
        String discount ="0";
        String increase ="0";
        if(SPUtils.contains(this,discountKey)){
            discount = SPUtils.get(this,discountKey,"1.0").toString();
        }
        if(SPUtils.contains(this,increaseKey)){
            increase = SPUtils.get(this,increaseKey,"0").toString();
        }
        paramMap.put("Discount", discount);
        paramMap.put("Increase", increase);
        paramMap.put("ISVERIFY", opt);
        // Defaults to false, so a caller that does not pass quick saves as Pro.
        boolean quick = getIntent().getBooleanExtra("quick",false);
        paramMap.put("ProType", quick?"QuickPro":"Pro"); //区分是否快速选型，QuickPro:快速选型保存提交，Pro:非快速选型保存提交

        baseResponseObservable = HttpFactory.getApiService().saveQuickPriceReview(paramMap);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<Programme> response) {
                // For the save options, the returned Programme gets the collection name and
                // SpecialNonStandard copied from paramMap, goes back to the caller as the data
                // extra with result code 2, and the screen closes.
                if (VERIFY_SAVE.equals(opt) || ONLY_SAVE.equals(opt)){
                    if (paramMap.get("SpecialNonStandard") != null)
                        response.getData().setSpecialNonStandard(paramMap.get("SpecialNonStandard"));
                    response.getData().setCollectionName(paramMap.get("CollectionName"));
                    // getIntent returns the intent that started this activity, so the result also
                    // carries its existing extras such as datas and quick.
                    Intent intent = getIntent();
                    intent.putExtra("data", response.getData());
                    setResult(2, intent);
                    finish();
                }else{
                    ToastUtil.showLong(getString(R.string.msg79));
                }
            }

            @Override
            public void onMessage(String message) {
                CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                dialogFragment.setData(message);
                dialogFragment.show(getFragmentManager(), "tips");
            }
        });

    }

    @Override
    public void sendMessageValue(String key, String strValue) {
        // Fragments write each edited value here under its parameter code, which replaces any
        // earlier value or default for that key.
        paramMap.put(key, strValue);
    }

    @Override
    public String getParamsValue(String proCode) {
        return paramMap.get(proCode);
    }

    @Override
    public Map<String, String> getAllParams() {
        // Returns the live map, so callers that change it change this screen's state directly.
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
        // True only for the exact text YES; null, another case or any other value gives false.
        return "YES".equals(paramMap.get("MR"));
    }

    @Override
    public boolean isHouseElevator() {
        // Compared with a string resource, so the result depends on Ele_Type holding the same text
        // as that resource in the current language.
        return getString(R.string.house_elevator).equals(paramMap.get("Ele_Type"));
    }

    @Override
    public void savePriceParams() {

    }

    @Override
    public void onTabSelected(int position) {
        // Before the parameter answer (or after it failed) the slot is empty and the tap shows nothing.
        if (mFragments[position] != null) showHideFragment(mFragments[position]);
    }
}
