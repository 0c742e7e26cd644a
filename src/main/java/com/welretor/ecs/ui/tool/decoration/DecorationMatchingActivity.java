/*
 * Edits one elevator decoration configuration kept in paramMap, a map from parameter code to
 * value. The hosted DecorationFragment reads and writes that map through the CallBackValue
 * methods. initData takes the map from the "datas" extra, fixes the elevator type and product, and
 * fetches parameter definitions. It then fills defaults for unset codes and gives the Tag6
 * parameters to the fragment. Menu actions send the map to the server: save creates or updates a
 * draft and returns result 2, "drawing" also requests drawing generation after the save, and
 * pricing and design application each send it with user fields. scriptReturnParamMap holds script
 * results by field for the fragment.
 */
package com.welretor.ecs.ui.tool.decoration;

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
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme.ShowPriceDialogFragment;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.ui.home.scheme.detail.DecorationFragment;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.EditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装璜选型界面
 */
public class DecorationMatchingActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private static final int FIRST = 0;
    /**
     * Holds one fragment, stored at index FIRST once the parameters have loaded.
     */
    private BaseFragment[] mFragments = new BaseFragment[1];

    //自定义接口参数MAP对象
    public Map<String, String> paramMap = new HashMap<>();
    //声明Map集合，第一个String表示字段，第二个String表示脚本返回的值
    public Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_match;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.decoration_option));
        initData(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_decoration_tool, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_favorite) {
            // Without a draft guid the configuration has never been saved, so a name is asked for
            // first. An existing draft is saved straight away under its current PlanName.
            if (TextUtils.isEmpty(paramMap.get("DSProductDraftGuid"))) {
                EditDialog.newInstance().setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                    @Override
                    public void confirm(String value) {
                        if (TextUtils.isEmpty(value)) {
                            ToastUtil.showLong(getString(R.string.msg29));
                        } else {
                            paramMap.put("PlanName", value);
                            saveParams("save");
                        }
                    }
                }).show();
            } else {
                saveParams("save");
            }
        } else if (item.getItemId() == R.id.item_cal_price) {
            calculatePrice();
        } else if (item.getItemId() == R.id.apply_design) {
            applyDraw();
        } else if (item.getItemId() == R.id.item_ds_drawing_for_config) {//生成审图资料
            // Follows the same name check as save, but passes "drawing", so a successful save
            // continues into createDSDrawingForConfiguration.
            if (TextUtils.isEmpty(paramMap.get("DSProductDraftGuid"))) {
                EditDialog.newInstance().setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                    @Override
                    public void confirm(String value) {
                        if (TextUtils.isEmpty(value)) {
                            ToastUtil.showLong(getString(R.string.msg29));
                        } else {
                            paramMap.put("PlanName", value);
                            saveParams("drawing");
                        }
                    }
                }).show();
            } else {
                saveParams("drawing");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveParams(final String input) {
        // Copies paramMap so the user and type fields added below go only into this request and
        // are not kept in paramMap.
        Map requestParamsMap = new HashMap<String, String>();
        requestParamsMap.putAll(paramMap);
        requestParamsMap.put("UserEmail", getUserEmail());
        requestParamsMap.put("UserId", getCurrentUserId());
        requestParamsMap.put("TypeId", "Elevator");
        requestParamsMap.put("Ele_M", "STKJS1000");
        requestParamsMap.put("Ele_Type", "乘客电梯");
        String jsonParams = new Gson().toJson(requestParamsMap);

        baseResponseObservable = HttpFactory.getApiService().saveParamForDraft(jsonParams);
        baseResponseObservable.compose(this.<BaseResponse<Map>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map>>(this, true) {

                    @Override
                    public void onSuccess(BaseResponse<Map> response) {
                        // When the answer carries a Guid, it is stored in paramMap. Later saves
                        // from this screen then skip the name prompt and send that guid.
                        if (response.getData().containsKey("Guid")) {
                            String guid = response.getData().get("Guid").toString();
                            paramMap.put("DSProductDraftGuid", guid);
                        }
                        // Set on both paths, so DecorationListActivity reloads its list even if
                        // the drawing request that follows fails.
                        setResult(2);
                        if ("drawing".equalsIgnoreCase(input)) {
                            createDSDrawingForConfiguration();
                        } else {
                            ToastUtil.showLong(getString(R.string.msg34));
                            finish();
                        }
                    }

                    // A server message is shown in a tips dialog and the activity stays open, so
                    // the user can change values and try again.
                    @Override
                    public void onMessage(String message) {
                        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                        dialogFragment.setData(message);
                        dialogFragment.show(getFragmentManager(), "tips");
                    }
                });
    }

    private void createDSDrawingForConfiguration() {
        // Reads the guid that saveParams stored just before calling this method.
        String guid = paramMap.get("DSProductDraftGuid");
        baseResponseObservable = HttpFactory.getApiService().createDSDrawingForConfiguration(guid);
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.msg87));
                        finish();
                    }
                });
    }

    private void applyDraw() {

        // Like saveParams this sends a copy, but the user id goes under the key UserGuid instead
        // of UserId.
        Map requestParamsMap = new HashMap<String, String>();
        requestParamsMap.putAll(paramMap);
        requestParamsMap.put("UserEmail", getUserEmail());
        requestParamsMap.put("UserGuid", getCurrentUserId());
        requestParamsMap.put("TypeId", "Elevator");
        String jsonParams = new Gson().toJson(requestParamsMap);

        baseResponseObservable = HttpFactory.getApiService().applyDecorationDesign(jsonParams);
        baseResponseObservable.compose(this.<BaseResponse<String>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToastUtil.showLong(getString(R.string.msg31));
                    }
                });

    }

    private void initData(final Bundle savedInstanceState) {
        // Replaces the initially empty map with the one from the caller, so the caller must supply
        // the "datas" extra.
        paramMap = (Map) getIntent().getSerializableExtra("datas");
        // Overwrites whatever the caller passed, so the request below and getElevatorType always
        // see these two values.
        paramMap.put("ElevatorType", "STKJS1000");
        paramMap.put("ElevatorProduct", "乘客电梯");

        // Fetches definitions for the positions Tag5, Tag6, Tag1 and Tag7. All of them supply
        // defaults, but only those whose position contains Tag6 are shown in the fragment.
        baseResponseObservable = HttpFactory.getApiService().getParams(
                "Elevator",
                paramMap.get("ElevatorType"),
                paramMap.get("ElevatorProduct"),
                "Tag5,Tag6,Tag1,Tag7",
                null
        );

        baseResponseObservable.compose(this.<BaseResponse<List<Parameters>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Parameters>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(this.getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Parameters>> response) {
                        List<Parameters> data = response.getData();
                        List<Parameters> decorationList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            Parameters param = response.getData().get(i);
                            if (param.getPosition().contains("Tag6")) {
                                decorationList.add(param);
                            }
                            // A default fills only an empty code. For example, a code that an
                            // edited draft brought in as "X" keeps "X", while an empty code takes
                            // the definition's default.
                            if (TextUtils.isEmpty(paramMap.get(param.getProECode()))
                                    && !TextUtils.isEmpty(param.getDefaultValue())) {
                                paramMap.put(param.getProECode(), param.getDefaultValue());
                            }
                        }
                        // A recreated activity that has its fragment restored adds no second one;
                        // one recreated before this answer has none yet and adds it.
                        if (findFragment(DecorationFragment.class) == null) {
                            mFragments[FIRST] = DecorationFragment.newInstance(decorationList, 8);
                            loadMultipleRootFragment(R.id.fl_container, FIRST,
                                    mFragments[FIRST]);
                        }
                    }
                });
    }

    private void calculatePrice() {
        // Unlike saveParams, these keys are written into paramMap itself, so they remain there and
        // are included in any later save or design request.
        paramMap.put("userGuid", getCurrentUserId());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        // Builds the price drawing number "STKJS1000_PRICE".
        paramMap.put("PriceDrawingNo", "STKJS1000" + "_PRICE");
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
                        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                        dialogFragment.setData(message);
                        dialogFragment.show(getFragmentManager(), "tips");
                    }
                });
    }


    @Override
    public void sendMessageValue(String key, String strValue) {
        // The fragment writes each chosen value here, and every later request sends it.
        this.paramMap.put(key, strValue);
    }

    @Override
    public String getParamsValue(String proCode) {
        return this.paramMap.get(proCode);
    }

    @Override
    public Map<String, String> getAllParams() {
        // Returns the live map rather than a copy, so changes the caller makes go directly into
        // paramMap.
        return this.paramMap;
    }

    @Override
    public void putScriptReturnParam(String key, ScriptReturnParam returnParam) {
        scriptReturnParamMap.put(key, returnParam);
    }

    @Override
    public Map<String, ScriptReturnParam> getScriptReturnParams() {
        return scriptReturnParamMap;
    }

    @Override
    public ScriptReturnParam getScriptReturnParam(String key) {
        return this.scriptReturnParamMap.get(key);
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
        // Only the exact string "YES" counts as true. A missing value or any other value gives
        // false.
        if ("YES".equals(paramMap.get("MR"))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHouseElevator() {
        // Compares Ele_Type with the localized house elevator string. saveParams adds Ele_Type
        // only to its request copy, so here it comes only from the caller's map or from parameter
        // defaults.
        return getString(R.string.house_elevator).equals(paramMap.get("Ele_Type"));
    }

    @Override
    public void savePriceParams() {

    }
}
