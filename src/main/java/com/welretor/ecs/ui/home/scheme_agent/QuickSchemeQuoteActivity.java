/*
 * Drives an elevator quick-quote screen where the user picks category, machine-room option, shaft
 * width and depth, floors, load, speed, decoration and five preference weights, then gets a
 * recommended scheme from the server. linkAction sends the current category, room and shaft size,
 * and updateScope applies the returned ranges and option lists to the sliders, edit fields and
 * dropdowns. confirmAction and lookDetailParams both request a recommendation and rebuild paramMap
 * from the first result. confirmAction then prices that map through calculatePrice, and
 * lookDetailParams opens the detail screen with it. addFavorite and saveParams work on the same
 * paramMap, so a recommendation must succeed before they run.
 */
package com.welretor.ecs.ui.home.scheme_agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme_agent.detail.DiscountIncreaseDialogFragment;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;
import com.welretor.ecs.util.ConvertUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.DropDownWindow;
import com.welretor.ecs.widget.EditDialog;
import com.welretor.ecs.widget.SeekSpiderWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The focus listener clamps the three edit fields, the seek bar listener keeps sliders and fields
 * in step, and TouchUpListener delivers the spider-web weights through onProgressValue.
 */
public class QuickSchemeQuoteActivity extends BaseActivity implements View.OnFocusChangeListener,
        IndicatorSeekBar.OnSeekBarChangeListener, SeekSpiderWeb.TouchUpListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.category_tv)
    TextView category_tv;
    @BindView(R.id.width_sb)
    IndicatorSeekBar width_sb;
    @BindView(R.id.room_tv)
    TextView room_tv;
    @BindView(R.id.depth_sb)
    IndicatorSeekBar depth_sb;
    @BindView(R.id.load_tv)
    TextView load_tv;
    @BindView(R.id.layer_sb)
    IndicatorSeekBar layer_sb;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.width_et)
    EditText width_et;
    @BindView(R.id.depth_et)
    EditText depth_et;
    @BindView(R.id.layer_et)
    EditText layer_et;
    @BindView(R.id.room_layout)
    LinearLayout room_layout;
    @BindView(R.id.load_layout)
    LinearLayout  load_layout;
    @BindView(R.id.speed_layout)
    LinearLayout speed_layout;
    @BindView(R.id.category_layout)
    LinearLayout category_layout;
    @BindView(R.id.decoration_config_layout)
    LinearLayout decoration_config_layout;
    @BindView(R.id.decoration_config_tv)
    TextView decoration_config_tv;
    /**
     * Passed as ISVERIFY by addFavorite; on success saveParams hands the saved scheme back to the
     * caller and finishes, while any other value only shows a toast.
     */
    private final static String VERIFY_SAVE = "1";
    /**
     * Stays null until confirmAction or lookDetailParams gets a non-empty recommendation; each
     * success replaces it with a map built from the first returned Programme.
     */
    private HashMap<String,String> paramMap;
    private Gson gson = new Gson();
    /**
     * The five preference weights sent with every recommendation request; initData seeds them and
     * onProgressValue overwrites them as the web is dragged.
     */
    private HashMap<String,String> dimens = new HashMap<>();
    private List<String> category_list = new ArrayList<>();
    private List<String> room_list = new ArrayList<>();
    /**
     * Each DropDownBean here holds a key that is sent to the server and a value that is shown;
     * updateScope refills this list and the two below only on an init reload.
     */
    private List<DropDownBean> load_list = new ArrayList<>();
    private List<DropDownBean> speed_list = new ArrayList<>();
    private List<DropDownBean> decoration_config_list = new ArrayList<>();
    /**
     * Category and room hold display text, which serverValues translates at request time; load,
     * speed and decoration hold the keys sent as they are. initData and updateScope replace these
     * starting literals.
     */
    private String defaultCategory = "乘客电梯";
    private String defaultRoom = "YES";
    private String defaultLoad = "400";
    private String defaultSpeed = "1.0";
    private String defaultDecorationConfig = "全部发纹不锈钢";
    /**
     * Width and depth sliders count in steps of ten field units, so a width of 2100 sits at
     * progress 210; floors use no step.
     */
    private static final int stepWidth = 10;
    private static final int stepDepth = 10;
    /**
     * Fallback limits for clamping in onFocusChange until updateScope receives numeric limits from
     * the server.
     */
    private int minLayer = 8;
    private int maxLayer = 40;
    int minWidth = 1500;
    int maxWidth = 2950;
    int widthDefault = 2100;
    int minDepth = 1550;
    int maxDepth = 3000;
    int depthDefault = 2200;
    int floorDefault = 10;
    int priceDefault = 150000;
    /**
     * Filled by initData from the comma-separated permission string; it decides which categories
     * and room options are offered.
     */
    Set<String> permissionSet = new HashSet<>();
    /**
     * Maps localized display text to the server value, e.g. the machine-room label to "YES"; a
     * label never registered here yields null in the request.
     */
    private HashMap<String,String> serverValues = new HashMap<>();
    /**
     * Preference keys are scoped per user and built when the activity object is constructed;
     * calculatePrice and saveParams read them.
     */
    private String discountKey = getUserNo() + "discount";
    private String increaseKey = getUserNo() + "increase";
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so progress that code sets
     * in updateScope or onFocusChange does not rewrite the edit fields.
     */
    private boolean seekBarTouch = false;

    public static QuickSchemeQuoteActivity newInstance() {
        return new QuickSchemeQuoteActivity();
    }

    /**
     * Inflates the menu whose other-setting item onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_quote_agent,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the other-setting item is acted on here, by showing the discount and increase
        // dialog; every item still goes to the superclass and its result is returned.
        if(item.getItemId() == R.id.item_other_setting){
            DiscountIncreaseDialogFragment dialogFragment = DiscountIncreaseDialogFragment.newInstance();
            dialogFragment.show(getFragmentManager(),"DiscountIncreaseDialogFragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_scheme_quote;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,"直梯报价");
        // Listeners are set first, and initData must run before linkAction, because linkAction
        // reads Ele_Type and MR from serverValues entries that initData fills in.
        setListener();
        initData();
        linkAction(true);
    }

    private void initData() {
        // An empty stored string splits into one empty entry, which matches no permission, so no
        // category or room is offered.
        String[] permissions = ((String)(SPUtils.get(mContext,"permission",""))).split(",");
        for(int i=0;i<permissions.length;i++){
            permissionSet.add(permissions[i]);
        }
        // The blocks run in order and each one overwrites defaultCategory, so the last granted
        // type becomes the one shown. serverValues maps the shown, localized text to the value the
        // server expects.
        if(hasPermission("Generalpassengerlift")){
            String category = getString(R.string.generalpassenger_elevator);
            category_list.add(category);
            category_tv.setText(category);
            defaultCategory = category;
            serverValues.put(defaultCategory,"通用客梯");
        }
        if(hasPermission("HomeLift")){
            String category =getString( R.string.house_elevator);
            category_list.add(category);
            category_tv.setText(category);
            defaultCategory = category;
            serverValues.put(defaultCategory,"家用电梯");
        }
        if(hasPermission("PassengerLift")){
            String category = getString(R.string.passenger_elevator);
            category_list.add(category);
            category_tv.setText(category);
            defaultCategory = category;
            serverValues.put(defaultCategory,"乘客电梯");
        }
        // Both room blocks run in order, so with both permissions the machine-room label, added
        // last, becomes the shown default and sits second in room_list.
        if(permissionSet.contains("MachineRoomless")){
            String room = getString(R.string.mrl);
            room_list.add(room);
            defaultRoom = room;
            room_tv.setText(room);
            serverValues.put(room,"NO");
        }
        if(permissionSet.contains("MachineRoom")){
            String room = getString(R.string.mr);
            room_list.add(room);
            defaultRoom = room;
            room_tv.setText(room);
            serverValues.put(room,"YES");
        }
        if("tool".equals("mnk")){
            String category = getString(R.string.generalpassenger_elevator);
            category_tv.setText(category);
            defaultCategory = category;
            room_list.clear();
            String room = getString(R.string.mr);
            room_list.add(room);
            room_tv.setText(room);
        }

        // Each weight starts at "2", the same value onProgressValue stores for web position 0.
        dimens.put("Comfortable","2");
        dimens.put("OPTIONALF","2");
        dimens.put("BF-MGD","2");
        dimens.put("SEVICE","2");
        dimens.put("SafetyF","2");
    }


    /**
     * Seek bars report to this activity's onProgressChanged and touch callbacks, edit fields to
     * onFocusChange.
     */
    private void setListener() {
        width_sb.setOnSeekChangeListener(this);
        depth_sb.setOnSeekChangeListener(this);
        layer_sb.setOnSeekChangeListener(this);
        width_et.setOnFocusChangeListener(this);
        depth_et.setOnFocusChangeListener(this);
        layer_et.setOnFocusChangeListener(this);
    }

    @OnClick(R.id.room_tv)
    public void roomAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(String item: room_list){
            if(!item.equals(tv.getText().toString())){
                fitterDropBean.add(new DropDownBean(item,item));
            }
        }

        if(fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, room_layout, tv, fitterDropBean, room_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    // Room and category are stored as display text and converted through serverValues
                    // when a request is sent. Both reshape the allowed ranges, so they trigger a
                    // full reload.
                    defaultRoom = fitterDropBean.get(position).getValue();
                    linkAction(true);
                }
            };
        }
    }

    @OnClick(R.id.open_detail_params_layout)
    public void openDetailParamsLayout(){
        lookDetailParams();
    }
    @OnClick(R.id.load_tv)
    public void loadAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean item: load_list){
            if(!item.getValue().equals(tv.getText().toString())){
                fitterDropBean.add(new DropDownBean(item.getKey(),item.getValue()));
            }
        }

        if(fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, load_layout, tv, fitterDropBean, load_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultLoad = fitterDropBean.get(position).getKey();
                }
            };
        }
    }
    @OnClick(R.id.speed_tv)
    public void speedAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean item: speed_list){
            if(!item.getValue().equals(tv.getText().toString())){
                fitterDropBean.add(new DropDownBean(item.getKey(),item.getValue()));
            }
        }

        if(fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, speed_layout, tv, fitterDropBean, speed_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultSpeed = fitterDropBean.get(position).getKey();
                }
            };
        }

    }

    @OnClick(R.id.decoration_config_tv)
    public void decorationConfigAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean item: decoration_config_list){
            if(!item.getValue().equals(tv.getText().toString())){
                fitterDropBean.add(new DropDownBean(item.getKey(),item.getValue()));
            }
        }

        if(fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, decoration_config_layout, tv, fitterDropBean, decoration_config_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultDecorationConfig = fitterDropBean.get(position).getKey();
                }
            };
        }

    }

    @OnClick(R.id.category_tv)
    public void categoryAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(String item: category_list){
            if(!item.equals(tv.getText().toString())){
                fitterDropBean.add(new DropDownBean(item,item));
            }
        }

        if(fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, category_layout, tv, fitterDropBean, category_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultCategory = fitterDropBean.get(position).getValue();
                    room_list.clear();
                    // The house category offers only machine-roomless and registers its server
                    // value here, so the lookup in linkAction works even without the
                    // MachineRoomless permission that initData checks.
                    if (fitterDropBean.get(position).getValue().equals(getString(R.string.house_elevator))) {
                        room_list.add(getString(R.string.mrl));
                        serverValues.put(getString(R.string.mrl),"NO");
                    }else{//客梯
                        // For the other categories the options follow permissions, machine-room
                        // first; with neither permission the list stays empty and the check below
                        // leaves defaultRoom untouched.
                        if(permissionSet.contains("MachineRoom") && permissionSet.contains("MachineRoomless")){
                            room_list.add(getString(R.string.mr));
                            room_list.add(getString(R.string.mrl));
                        }else if(permissionSet.contains("MachineRoom")){//机房梯
                            room_list.add(getString(R.string.mr));
                        }else if(permissionSet.contains("MachineRoomless")){//无机房梯
                            room_list.add(getString(R.string.mrl));
                        }
                    }
                    // A room the new list no longer offers gives way to its first entry.
                    if(room_list.size()>0 && !room_list.contains(defaultRoom)){
                        defaultRoom = room_list.get(0);
                        room_tv.setText(defaultRoom);
                    }
                    linkAction(true);
                }
            };
        }
    }

    /**
     * Adds user, type, language and the stored discount and increase to the given map, which is
     * paramMap, so these keys stay in it for later saving. Discount and increase are sent as "0"
     * when no value has been stored for this user. Success shows the returned map in the price
     * dialog; a server message shows in the tips dialog.
     */
    private void calculatePrice(HashMap<String,String> paramMap) {
        paramMap.put("userGuid",getCurrentUserId());
        paramMap.put("TypeId","Elevator");
        String discount = "0";
        String increase = "0";
        if(SPUtils.contains(this,discountKey)){
            discount = SPUtils.get(this,discountKey,"1.0").toString();
        }
        if(SPUtils.contains(this,increaseKey)){
            increase = SPUtils.get(this,increaseKey,"0").toString();
        }
        paramMap.put("Discount",discount);
        paramMap.put("Increase",increase);
        paramMap.put("System_lang",Util.convertEcsLanguage(language));
        baseResponseObservable = HttpFactory.getApiService().quickCalculatePrice(paramMap);
        baseResponseObservable.compose(this.bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String ,String>>>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        ShowPriceDialogAgentFragment showPriceDialogFragment = ShowPriceDialogAgentFragment.newInstance();
                        showPriceDialogFragment.setmData(response.getData());
                        showPriceDialogFragment.show(getFragmentManager(),"show_price");
                    }

                    @Override
                    public void onMessage(String message) {
                        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                        dialogFragment.setData(message);
                        dialogFragment.show(getFragmentManager(),"tips");
                    }
                });
    }

    /**
     * Asks for a favorite name; an empty name only shows a toast, otherwise the name and price go
     * into paramMap and it is saved with VERIFY_SAVE. Relies on paramMap already holding a
     * recommendation.
     */
    public void addFavorite(String price){
        //收藏名称
       EditDialog.newInstance().setBuilder(mContext, getString(R.string.favorites_name), "",
                    new EditDialog.DialogConfirmCallBack() {
                        @Override
                        public void confirm(String value) {
                            if(TextUtils.isEmpty(value)){
                                ToastUtil.showLong(getString(R.string.msg29));
                            }else{
                                paramMap.put("CollectionName",value);
                                paramMap.put("Price",price);
                                saveParams(VERIFY_SAVE);
                            }
                        }
                    }).show();

    }



    /**
     * Opens the detail screen with the current paramMap under request code 4; onActivityResult
     * closes this screen when that screen returns result code 2.
     */
    public void adjustmentParams() {
        Intent intent = new Intent(mContext, SchemeDetailAgentActivity.class);
        intent.putExtra("datas", paramMap);
        intent.putExtra("quick", true);
        startActivityForResult(intent, 4);
    }

    /**
     * Sends paramMap, plus user, language, discount, increase, the verify flag and ProType, to the
     * save endpoint; these keys are written into paramMap itself and stay there after the call.
     */
    private void saveParams(String opt) {
        paramMap.put("userGuid",getCurrentUserId());
        paramMap.put("TypeId","Elevator");//类型
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        String discount = "0";
        String increase = "0";
        if(SPUtils.contains(this,discountKey)){
            discount = SPUtils.get(this,discountKey,"1.0").toString();
        }
        if(SPUtils.contains(this,increaseKey)){
            increase = SPUtils.get(this,increaseKey,"0").toString();
        }
        paramMap.put("Discount",discount);//折扣
        paramMap.put("Increase",increase);//加项费用(元)
        paramMap.put("ISVERIFY",opt);
        paramMap.put("ProType","QuickPro");
        baseResponseObservable = HttpFactory.getApiService().saveQuickPriceReview(paramMap);
        baseResponseObservable.compose(this.bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Programme>>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<Programme> response) {
                        // For a verified save, SpecialNonStandard (when present) and the
                        // collection name are copied from paramMap onto the returned Programme,
                        // which goes back to the caller in this activity's own intent with result
                        // code 2 before finishing.
                        if(VERIFY_SAVE.equals(opt)){
                            if(paramMap.get("SpecialNonStandard") != null){
                                response.getData().setSpecialNonStandard(paramMap.get("SpecialNonStandard"));
                            }
                            response.getData().setCollectionName(paramMap.get("CollectionName"));
                            Intent intent = getIntent();
                            intent.putExtra("data",response.getData());
                            setResult(2,intent);
                            finish();
                        }else{
                            ToastUtil.showLong(getString(R.string.msg79));
                        }
                    }

                    @Override
                    public void onMessage(String message) {

                        // Server messages on a failed save appear in the same tips dialog that
                        // calculatePrice uses.
                        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
                        dialogFragment.setData(message);
                        dialogFragment.show(getFragmentManager(),"tips");
                    }
                });
    }
    @OnClick(R.id.confirm_btn)
    public void confirmAction(){
        HashMap<String,String> param = new HashMap<>();
        param.putAll(dimens);
        param.put("budget","");
        param.put("HW",width_et.getText().toString());
        param.put("HD", depth_et.getText().toString());
        // Display text is translated to server values here; both entries were registered by
        // initData or categoryAction.
        param.put("Ele_Type", serverValues.get(defaultCategory));
        param.put("MR", serverValues.get(defaultRoom));
        param.put("Floors", layer_et.getText().toString());
        param.put("Load",defaultLoad);
        param.put("V",defaultSpeed);
        param.put("Dec_Config",defaultDecorationConfig);
        baseResponseObservable = HttpFactory.getApiService().recommendScheme(param);
        baseResponseObservable.compose(this.bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Programme>>>(getActivity(),true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Programme>> response) {
                        // An empty result list does nothing: paramMap keeps its previous contents
                        // and no price is requested.
                        if(response.getData().size()>0){
                            Programme programme = response.getData().get(0);
                            // paramMap is replaced, not merged, so keys from an earlier quote or
                            // favorite are dropped; identity, drawing numbers and price are added
                            // on top of the converted parameters.
                            paramMap = ConvertUtil.convertParamValueMap(programme);
                            paramMap.put("ElevatorType",programme.getElevatorType());
                            paramMap.put("ElevatorProduct",programme.getElevatorProduct());
                            paramMap.put("PriceDrawingNo",programme.getPriceDrawingNo());
                            paramMap.put("SalesParameterDrawingNo",programme.getSalesParameterDrawingNo());
                            paramMap.put("CollectionName",programme.getCollectionName());
                            paramMap.put("Guid",programme.getCollectionGuid());
                            paramMap.put("Price",String.valueOf(programme.getPrice()));
                            // Pricing runs only after the recommendation succeeds, and on the
                            // freshly built map.
                            calculatePrice(paramMap);
                        }
                    }

                });
    }

    public void lookDetailParams(){
        // Sends the same request as confirmAction and builds paramMap the same way, but hands the
        // map to the detail screen rather than pricing it.
        HashMap<String,String> param = new HashMap<>();
        param.putAll(dimens);
        param.put("budget","");
        param.put("HW",width_et.getText().toString());
        param.put("HD", depth_et.getText().toString());
        param.put("Ele_Type", serverValues.get(defaultCategory));
        param.put("MR", serverValues.get(defaultRoom));
        param.put("Floors", layer_et.getText().toString());
        param.put("Load",defaultLoad);
        param.put("V",defaultSpeed);
        param.put("Dec_Config",defaultDecorationConfig);
        baseResponseObservable = HttpFactory.getApiService().recommendScheme(param);
        baseResponseObservable.compose(this.bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Programme>>>(getActivity(),true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Programme>> response) {
                        if(response.getData().size()>0){
                            Intent intent = new Intent(mContext, SchemeDetailAgentActivity.class);
                            Programme programme = response.getData().get(0);
                            paramMap = ConvertUtil.convertParamValueMap(programme);
                            paramMap.put("ElevatorType",programme.getElevatorType());
                            paramMap.put("ElevatorProduct",programme.getElevatorProduct());
                            paramMap.put("PriceDrawingNo",programme.getPriceDrawingNo());
                            paramMap.put("SalesParameterDrawingNo",programme.getSalesParameterDrawingNo());
                            paramMap.put("CollectionName",programme.getCollectionName());
                            paramMap.put("Guid",programme.getCollectionGuid());
                            paramMap.put("Price",String.valueOf(programme.getPrice()));
                            intent.putExtra("datas", paramMap);
                            intent.putExtra("quick", true);
                            startActivityForResult(intent, 4);
                        }
                    }

                });
    }

    /**
     * Sends only shaft size, category and room, as one JSON string, with the init flag; the same
     * flag then tells updateScope how much to reset. Example: a category change passes true and
     * resets width, depth and every dropdown, while a width edit passes false and refreshes only
     * the floor range.
     */
    private void linkAction(boolean init){
        HashMap<String,String> param = new HashMap<>();
        param.put("HW",width_et.getText().toString());
        param.put("HD", depth_et.getText().toString());
        param.put("Ele_Type", serverValues.get(defaultCategory));
        param.put("MR", serverValues.get(defaultRoom));
        baseResponseObservable = HttpFactory.getApiService().recommendSchemeScript(gson.toJson(param),init);
        baseResponseObservable.compose(this.bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String,String>>>(getActivity(),true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String,String>> response) {
                        updateScope(response.getData(),init);
                    }

                });
    }

    /**
     * Each range is applied only when its min, max and default are all numeric; otherwise the
     * previous limits and default stay in force.
     */
    private void updateScope( Map<String,String> map,boolean init){

        // The limits follow the server here, so the floor, width and depth fields clamp to the
        // current ranges.
        if(Util.isNumeric(map.get("FloorMin")) && Util.isNumeric(map.get("FloorMax")) && Util.isNumeric(map.get("FloorDefault"))){
            int floorMin = Integer.valueOf(map.get("FloorMin"));
            int floorMax = Integer.valueOf(map.get("FloorMax"));
            floorDefault = Integer.valueOf(map.get("FloorDefault"));
            // The floor slider takes raw floor counts, while width and depth divide by their step:
            // HWMin 1500 becomes slider minimum 150.
            layer_sb.getBuilder().setLeftEndText(map.get("FloorMin")).setRightEndText(map.get("FloorMax")).setMin(floorMin).setMax(floorMax).apply();
            minLayer = floorMin;
            maxLayer = floorMax;
        }

        if(init){
            if(Util.isNumeric(map.get("HWMin")) && Util.isNumeric(map.get("HWMax")) && Util.isNumeric(map.get("HWDefault"))){
                int HWMin = Integer.valueOf(map.get("HWMin"));
                int HWMax = Integer.valueOf(map.get("HWMax"));
                widthDefault = Integer.valueOf(map.get("HWDefault"));
                minWidth = HWMin;
                maxWidth = HWMax;
                width_sb.getBuilder().setLeftEndText(String.valueOf(HWMin)).setRightEndText(String.valueOf(HWMax)).setMin(HWMin/stepWidth).setMax(HWMax/stepWidth).apply();
            }
            if(Util.isNumeric(map.get("HDMin")) && Util.isNumeric(map.get("HDMax")) && Util.isNumeric(map.get("HDDefault"))){
                int HDMin = Integer.valueOf(map.get("HDMin"));
                int HDMax = Integer.valueOf(map.get("HDMax"));
                depthDefault = Integer.valueOf(map.get("HDDefault"));
                minDepth = HDMin;
                maxDepth = HDMax;
                depth_sb.getBuilder().setLeftEndText(String.valueOf(HDMin)).setRightEndText(String.valueOf(HDMax)).setMin(HDMin/stepDepth).setMax(HDMax/stepDepth).apply();
            }
            // Width and depth reset to their defaults on every init reload, using the earlier
            // defaults when the server's triple was not numeric.
            width_sb.setProgress(widthDefault/stepWidth);
            width_et.setText(String.valueOf(widthDefault));
            depth_sb.setProgress(depthDefault/stepDepth);
            depth_et.setText(String.valueOf(depthDefault));
            String loadList = map.get("LOADList");
            String vList = map.get("Vlist");
            String decorationConfig = "";
            // The language decides which decoration list is used: "zh" reads DecorationConfig and
            // any other language reads DecorationConfigEN.
            if(language.equals("zh")){
                decorationConfig = map.get("DecorationConfig");
            }else{
                decorationConfig = map.get("DecorationConfigEN");
            }
            load_list.clear();
            // The first entry of each parsed list becomes the shown selection and its key the
            // stored one; an empty list keeps the previous selection.
            load_list.addAll(Util.spStrConvertDropBean(loadList));
            if(load_list.size()>0){
                load_tv.setText(load_list.get(0).getValue());
                defaultLoad = load_list.get(0).getKey();
            }

            speed_list.clear();
            speed_list.addAll(Util.spStrConvertDropBean(vList));
            if(speed_list.size()>0){
                speed_tv.setText(speed_list.get(0).getValue());
                defaultSpeed = speed_list.get(0).getKey();
            }

            decoration_config_list.clear();
            decoration_config_list.addAll(Util.spStrConvertDropBean(decorationConfig));
            if(decoration_config_list.size()>0){
                decoration_config_tv.setText(decoration_config_list.get(0).getValue());
                defaultDecorationConfig = decoration_config_list.get(0).getKey();
            }
        }
        // Runs on every reload, init or not, so editing width or depth also puts floors back to
        // the server's default.
        layer_sb.setProgress(floorDefault);
        layer_et.setText(String.valueOf(floorDefault));

    }

    /**
     * Web axes 0 to 4 map to the five weight keys; position v is stored as (v+1)*2, so 0 gives "2"
     * and 4 gives "10". Other ids are ignored.
     */
    @Override
    public void onProgressValue(int ability_id, int value) {
        String progressValue = String.valueOf((value+1)*2);
        switch (ability_id){
            case 0:
                dimens.put("Comfortable",progressValue);
                break;
            case 1:
                dimens.put("OPTIONALF",progressValue);
                break;
            case 2:
                dimens.put("BF-MGD",progressValue);
                break;
            case 3:
                dimens.put("SEVICE",progressValue);
                break;
            case 4:
                dimens.put("SafetyF",progressValue);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Values are checked only when a field loses focus; until then the text may lie outside
        // the range.
        int value;
        if(!hasFocus){
            switch (v.getId()){
                case R.id.width_et:
                    // an empty field falls back to the lower bound
                    value = TextUtils.isEmpty(width_et.getText().toString()) ? 0 : Integer.valueOf(width_et.getText().toString())  ;
                    // Clamping keeps the value within the server's range before it is divided by
                    // the step. For example, with 1500–2950, 3200 becomes 2950, which is progress 295.
                    if(value < minWidth){
                        value = minWidth;
                        width_et.setText(""+value);
                    }else if(value > maxWidth){
                        value = maxWidth;
                        width_et.setText(""+value);
                    }
                    width_sb.setProgress(value/stepWidth);
                    linkAction(false);
                    break;
                // Floors are only clamped and mirrored to the slider. Width and depth also call
                // linkAction(false), which refreshes the floor range and resets floors to the
                // default.
                case R.id.layer_et:
                    value = TextUtils.isEmpty(layer_et.getText().toString()) ? 0 : Integer.valueOf(layer_et.getText().toString())  ;
                    if(value < minLayer){
                        value = minLayer;
                        layer_et.setText(""+value);
                    }else if(value > maxLayer){
                        value = maxLayer;
                        layer_et.setText(""+value);
                    }
                    layer_sb.setProgress(value);
                    break;
                case R.id.depth_et:
                    value = TextUtils.isEmpty(depth_et.getText().toString()) ? 0 : Integer.valueOf(depth_et.getText().toString())  ;
                    // Example with 1550–3000: an entry of 1400 becomes 1550, slider progress 155.
                    if(value < minDepth){
                        value = minDepth;
                        depth_et.setText(""+value);
                    }else if(value > maxDepth){
                        value = maxDepth;
                        depth_et.setText(""+value);
                    }
                    depth_sb.setProgress(value/stepDepth);
                    linkAction(false);
                    break;
            }
        }
    }
    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        // Only drags rewrite the fields, multiplying by the step: width progress 213 writes
        // "2130", and floors copy progress as it is.
        if(seekBarTouch){
            switch (seekBar.getId()){
                case R.id.width_sb:
                    width_et.setText(progress *stepWidth +"");
                    break;
                case R.id.depth_sb:
                    depth_et.setText(progress *stepDepth +"");
                    break;
                case R.id.layer_sb:
                    layer_et.setText(progress+"");
                    break;
            }
        }

    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

    }

    /**
     * Marks the drag start so onProgressChanged starts mirroring progress into the fields.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
        seekBarTouch = true;
    }

    /**
     * Only a width or depth drag refreshes the server ranges; a floor drag changes the field and
     * nothing else.
     */
    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        seekBarTouch = false;
        if(seekBar.getId() == depth_sb.getId() || seekBar.getId() == width_sb.getId()){
            linkAction(false);
        }
    }

    //调整参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 from the detail screen finishes the activity returned by getActivity();
        // other results leave it open.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2){
            getActivity().finish();
        }
    }
}
