/*
 * Loads elevator parameter definitions from the server, fills a shared string map (paramMap) with
 * defaults and intent values, and splits the definitions into five fragments that are switched by
 * a tab bar. The fragments read and write paramMap through the callback methods at the bottom of
 * the class. Menu actions send the map to the server to save a draft, verify it, extract standard
 * parameters, apply for a drawing or create a drawing. paramMap must be set from the intent before
 * initData runs. For drawing creation, the save must finish first because it stores the draft Guid
 * that the drawing request reads.
 */
package com.welretor.ecs.ui.tool.engineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.event.EventAction;
import com.welretor.ecs.event.EventStandardParam;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.engineering.FloorStationFragment;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.ui.home.scheme.detail.DecorationFragment;
import com.welretor.ecs.ui.home.scheme.detail.FunctionFragment;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;
import com.welretor.ecs.ui.home.scheme.detail.RequireFragment;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.ColourfulTabLayout;
import com.welretor.ecs.widget.EditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the fragments' callback interface so every fragment shares this activity's paramMap
 * and scriptReturnParamMap, and the tab listener so tab taps switch the visible fragment.
 */
public class SchemeToolDetailActivity extends BaseActivity implements BaseSchemeDetailFragment.CallBackValue, ColourfulTabLayout.SelectedTabListener {

    @BindView(R.id.custom_tablayout)
    ColourfulTabLayout custom_tablayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Slot indexes into mFragments; the order matches the arguments passed to
     * loadMultipleRootFragment.
     */
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FOURTH = 3;
    private static final int FIVE = 4;
    private static final String ONLY_SAVE = "0";
    private static final String VERIFY_SAVE = "1";

    /**
     * All five slots stay null until the parameter answer arrives, which is why saveParams,
     * onlyVerifyDrawing, applyEngineering and onTabSelected test them for null.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];

    /**
     * Keyed by parameter code; this one map is mutated in place by the fragments, the server
     * answers and the menu actions for the activity's whole lifetime. It stays null when the
     * intent carries no "datas" extra, and initData then returns without any request.
     */
    public Map<String,String> paramMap = null;
    /**
     * Filled by fragments through putScriptReturnParam; a second put under the same name replaces
     * the first.
     */
    protected Map<String, ScriptReturnParam> scriptReturnParamMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,getString(R.string.layout_drawing_export_tool));
        initTab();

        // Must run before initData, which returns early on a null map; the cast is unchecked, so
        // the extra is assumed to be a String-to-String map.
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("datas");
        initData(savedInstanceState);
    }

    private void initTab() {
        // Only two titles are set, for the ParametersFragment and FloorStationFragment slots that
        // onTabSelected maps tab indexes onto.
        custom_tablayout.setTitles(new String[]{getString(R.string.layout_parameters),getString(R.string.floor_parameters)},this);
    }

    private void initData(final Bundle savedInstanceState) {
        if(paramMap == null) return;
        // With typeId fixed to "Elevator", only the Elevator branches in the loop below can match;
        // the Escalator branches are never taken.
        String typeId = "Elevator";
        String elevatorType = paramMap.get("ElevatorType");
        String elevatorProduct = paramMap.get("ElevatorProduct");
        // The four position tags requested here are the same ones the loop uses to sort parameters
        // into lists.
        String allTag = "Tag5,Tag1,Tag6,Tag7";

        // Ele_Type is copied from ElevatorProduct here and later read by isHouseElevator.
        paramMap.put("Ele_M",paramMap.get("ElevatorType"));
        paramMap.put("Ele_Type",paramMap.get("ElevatorProduct"));
        // baseResponseObservable is an inherited field that every request in this class reassigns
        // before subscribing.
        baseResponseObservable = HttpFactory.getApiService()
                .getParams(typeId,elevatorType,elevatorProduct,allTag,null);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Parameters>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Parameters>> response) {
                        // With null data no fragments are created, so every slot stays null and
                        // the tabs show nothing.
                        if (response.getData() != null) {
                            List<Parameters> parametersList = new ArrayList<>();
                            List<Parameters> decorationList = new ArrayList<>();
                            List<Parameters> functionList = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                Parameters param = response.getData().get(i);
                                // Defaults fill only codes that are missing or mapped to an empty
                                // value; a code the intent already mapped to a non-empty value
                                // keeps it.
                                if(TextUtils.isEmpty(paramMap.get(param.getProECode())) && !TextUtils.isEmpty(param.getDefaultValue())){
                                    paramMap.put(param.getProECode(),param.getDefaultValue());
                                }
                                if ("Escalator".equals(typeId) && (param.getPosition().contains("EscTag1C1") || param.getPosition().contains("EscTag1A1"))) {
                                    parametersList.add(param);
                                }
                                if ("Escalator".equals(typeId) && param.getPosition().contains("EscTag5")) {
                                    decorationList.add(param);
                                }
                                if ("Escalator".equals(typeId) && param.getPosition().contains("EscTag2")) {
                                    functionList.add(param);
                                }
                                // The tests are substring matches, and each one is checked
                                // separately. A parameter whose position holds both "Tag1" and
                                // "Tag6" lands in both parametersList and decorationList.
                                if ("Elevator".equals(typeId)  && (param.getPosition().contains("Tag5") || param.getPosition().contains("Tag1"))) {
                                    parametersList.add(param);
                                }
                                if ("Elevator".equals(typeId)  && (param.getPosition().contains("Tag6"))) {
                                    decorationList.add(param);
                                }
                                if ("Elevator".equals(typeId)  && (param.getPosition().contains("Tag7"))) {
                                    functionList.add(param);
                                }
                            }
                            Intent intent = getIntent();
                            // V and Load are applied after the defaults, so when present in the
                            // intent they override any default just written for those keys.
                            String intentV = intent.getStringExtra("V");
                            String intentLoad = intent.getStringExtra("Load");
                            if(intentV != null) paramMap.put("V",intentV);
                            if(intentLoad != null) paramMap.put("Load",intentLoad);
                            // On recreation the fragment manager has restored the fragments, so they
                            // are taken back; one recreated before this answer has none yet.
                            if (findFragment(ParametersFragment.class) == null) {
                                // Only the first, third and fourth fragments receive a filtered
                                // list; FloorStationFragment and RequireFragment are created
                                // without one.
                                mFragments[FIRST] = ParametersFragment.newInstance(parametersList);
                                mFragments[SECOND] = FloorStationFragment.newInstance();
                                mFragments[THIRD] = DecorationFragment.newInstance(decorationList);
                                mFragments[FOURTH] = FunctionFragment.newInstance(functionList);
                                mFragments[FIVE] = RequireFragment.newInstance();
                                // The 0 argument picks the ParametersFragment slot as the one
                                // shown first, matching the first tab.
                                loadMultipleRootFragment(R.id.fl_container, 0, mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[FOURTH], mFragments[FIVE]);
                            } else {
                                mFragments[FIRST] = findFragment(ParametersFragment.class);
                                mFragments[SECOND] = findFragment(FloorStationFragment.class);
                                mFragments[THIRD] = findFragment(DecorationFragment.class);
                                mFragments[FOURTH] = findFragment(FunctionFragment.class);
                                mFragments[FIVE] = findFragment(RequireFragment.class);
                            }
                        }
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_params_tool, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With no draft Guid yet, the user must name the plan first; an empty name shows a message
        // and nothing is saved. Once a Guid exists, the save goes straight through and keeps the
        // stored PlanName.
        if (item.getItemId() == R.id.item_favorite) {
            if(TextUtils.isEmpty(paramMap.get("LDSProductDraftGuid"))){
                EditDialog.newInstance().setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                    @Override
                    public void confirm(String value) {
                        if (TextUtils.isEmpty(value)) {
                            ToastUtil.showLong(getString(R.string.msg29));
                            return;
                        }
                        paramMap.put("PlanName", value);
                        saveParams(ONLY_SAVE,"favorite");
                    }
                }).show();
            }else{
                saveParams(ONLY_SAVE,"favorite");
            }
        } else if (item.getItemId() == R.id.item_verification) {
            onlyVerifyDrawing();
        } else if (item.getItemId() == R.id.item_apply_drawing) {
            applyEngineering();
        } else if (item.getItemId() == R.id.item_extract_standard_parameters) {
            // Sends the whole map as JSON. On success the returned pairs overwrite equal keys in
            // paramMap, and the same map is posted as an EventStandardParam.
            baseResponseObservable = HttpFactory.getApiService().getStandardParam(new Gson().toJson(paramMap));
            baseResponseObservable.compose(bindToLifecycle())
                    .compose(RxHelper.<BaseResponse<JsonObject>>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<JsonObject>>(this,true) {
                        @Override
                        public void onSuccess(BaseResponse<JsonObject> response) {
                            Map<String,String> map = new Gson().fromJson(response.getData(),new TypeToken<Map<String,String>>(){}.getType());
                            paramMap.putAll(map);
                            EventBus.getDefault().post(new EventStandardParam(map));
                        }

                        @Override
                        public void onMessage(String message) {
                            // Server messages are shown in a tips dialog instead of a toast;
                            // saveParams and applyEngineering do the same.
                            CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                            dialogFragment.setData(message);
                            dialogFragment.show(getFragmentManager(), "tips");
                        }
                    });
        } else if(item.getItemId() == R.id.item_create_lds_drawing){
            // Same naming rule as the favorite item, but input "drawing" makes saveParams request
            // a drawing once the save succeeds.
            if(TextUtils.isEmpty(paramMap.get("LDSProductDraftGuid"))){
                EditDialog.newInstance().setBuilder(mContext, getString(R.string.favorites_name), "", new EditDialog.DialogConfirmCallBack() {
                    @Override
                    public void confirm(String value) {
                        if (TextUtils.isEmpty(value)) {
                            ToastUtil.showLong(getString(R.string.msg29));
                            return;
                        }
                        paramMap.put("PlanName", value);
                        saveParams(ONLY_SAVE,"drawing");
                    }
                }).show();
            }else{
                saveParams(ONLY_SAVE,"drawing");
            }
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only from the success path of saveParams with input "drawing", so it reads the Guid
     * that save has just stored. On success it shows a toast, posts EventAction(17) and closes the
     * activity.
     */
    private void createLDSDrawingForDraft(){
        String guid = paramMap.get("LDSProductDraftGuid");
        baseResponseObservable = HttpFactory.getApiService().createLDSDrawingForDraft(guid);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.msg90));
                        EventBus.getDefault().post(new EventAction(17));
                        finish();
                    }
                });
    }

    /**
     * opt is sent as ISVERIFY (ONLY_SAVE "0" or VERIFY_SAVE "1"). input picks the follow-up:
     * "drawing" requests a drawing, anything else just saves. The fields below are written into
     * paramMap itself, so they stay for later requests. Before the parameter answer
     * mFragments[FIVE] holds no RequireFragment yet and SpecialNonStandard is left as it is.
     */
    private void saveParams(final String opt, final String input){
        // These keys are written into paramMap on every call, replacing the previous values, and
        // are then sent with the whole map.
        paramMap.put("GOThrough","0");
        if(mFragments[FIVE] != null) paramMap.put("SpecialNonStandard",((RequireFragment)mFragments[FIVE]).getSelectParams());
        paramMap.put("UserGuid",getCurrentUserId());
        paramMap.put("UserEmail",getUserEmail());
        paramMap.put("TypeId","Elevator");
        paramMap.put("ISVERIFY",opt);

        baseResponseObservable = HttpFactory.getApiService().saveLDSParamForDraft(new Gson().toJson(paramMap));
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map>>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<Map> response) {
                        // The returned Guid is kept in paramMap, so later saves reuse the draft
                        // and the menu skips the name prompt. Without a Guid in the answer, any
                        // earlier value stays.
                        if(response.getData().containsKey("Guid")){
                            String LDSProductDraftGuid = response.getData().get("Guid").toString();
                            paramMap.put("LDSProductDraftGuid",LDSProductDraftGuid);
                        }
                        // The result code 1 is set before branching, so the caller gets it on
                        // every successful save, whichever path follows.
                        setResult(1);
                        if("drawing".equalsIgnoreCase(input)){
                            createLDSDrawingForDraft();
                        }else{
                            // Every call in this class passes ONLY_SAVE, so a favorite save always
                            // posts the event, shows a toast and closes the activity; the msg79
                            // branch would need VERIFY_SAVE.
                            if(ONLY_SAVE.equals(opt)){
                                EventBus.getDefault().post(new EventAction(17));
                                ToastUtil.showLong(getString(R.string.msg34));
                                 finish();
                            }else{
                                ToastUtil.showLong(getString(R.string.msg79));
                            }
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

    /**
     * Writes the same fields as saveParams except ISVERIFY, also into paramMap itself. Only
     * onSuccess is overridden here, so server messages are left to DefaultObserver.
     */
    private void onlyVerifyDrawing(){
        paramMap.put("GOThrough","0");
        if(mFragments[FIVE] != null) paramMap.put("SpecialNonStandard",((RequireFragment)mFragments[FIVE]).getSelectParams());
        paramMap.put("UserGuid",getCurrentUserId());
        paramMap.put("UserEmail",getUserEmail());
        paramMap.put("TypeId","Elevator");

        baseResponseObservable = HttpFactory.getApiService().onlyVerifyDrawing(new Gson().toJson(paramMap));
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.msg79));
                    }

                });
    }

    private void applyEngineering(){
        // Works on a copy, so the extra keys below never reach paramMap. The RequireFragment and
        // FloorStationFragment slots are empty before the parameter answer; their keys are then
        // not sent.
        HashMap<String,String> map = new HashMap<>();
        map.putAll(paramMap);
        if(mFragments[FIVE] != null) map.put("SpecialNonStandard",((RequireFragment)mFragments[FIVE]).getSelectParams());
        // The floor stations go under the key "0" as the toString of what getFloorStation returns.
        if(mFragments[SECOND] != null) map.put("0",((FloorStationFragment)mFragments[SECOND]).getFloorStation().toString());
        map.put("UserEmail",getUserEmail());
        map.put("UserGuid",getCurrentUserId());
        // language is an inherited field, converted before sending.
        map.put("System_lang",Util.convertEcsLanguage(language));

        // Unlike the other requests, the map is passed to the API call as is, not serialized to a
        // JSON string here.
        baseResponseObservable = HttpFactory.getApiService().applyDrawing(map);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<String>>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToastUtil.showLong(getString(R.string.msg32));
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
        // Fragments write their values here; an existing key is overwritten.
        paramMap.put(key,strValue);
    }

    @Override
    public String getParamsValue(String proCode) {
        return paramMap.get(proCode);
    }

    @Override
    public Map<String, String> getAllParams() {
        // Returns the live map rather than a copy, so a caller's changes go straight into
        // paramMap.
        return paramMap;
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void savePriceParams() {

    }

    @Override
    public void putScriptReturnParam(String name, ScriptReturnParam scriptReturnParam) {
        scriptReturnParamMap.put(name,scriptReturnParam);
    }

    @Override
    public Map<String, ScriptReturnParam> getScriptReturnParams() {
        return scriptReturnParamMap;
    }

    @Override
    public ScriptReturnParam getScriptReturnParam(String name) {
        // Returns null for a name that was never put.
        return scriptReturnParamMap.get(name);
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
        String value = paramMap.get("MR");
        // Only the exact, case-sensitive "YES" counts; a missing MR key gives false.
        return "YES".equals(value);
    }

    @Override
    public boolean isHouseElevator() {
        String value = paramMap.get("Ele_Type");
        // Compares Ele_Type, copied from ElevatorProduct in initData, with a string resource, so
        // the answer depends on the resource text for the current locale.
        return getString(R.string.house_elevator).equals(value);
    }

    @Override
    public void onTabSelected(int index) {
        // The tab index is used directly as the fragment slot; before the parameter answer the
        // slot is empty and the tap shows nothing.
        if(mFragments[index] != null) showHideFragment(mFragments[index]);
    }
}
