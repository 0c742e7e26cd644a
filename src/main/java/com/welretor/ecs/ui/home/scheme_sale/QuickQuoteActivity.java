/*
 * Builds an elevator quick quote: the user picks a category, a machine-room option, wall width and
 * depth, a floor count, load, speed and decoration, then submits them for pricing. On start,
 * initData builds the category and room choices from stored permissions and may show a saved
 * collection passed in the intent. linkAction(true) then asks the server for ranges and choice
 * lists, and updateScope applies them. Losing focus on a wall field clamps it and queries again
 * with init false. confirmAction assembles the request and calculatePrice sends it; the returned
 * collection becomes the shared collection field that editAction and onActivityResult rely on.
 */
package com.welretor.ecs.ui.home.scheme_sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;
import com.welretor.ecs.ui.home.scheme_agent.detail.DiscountIncreaseDialogFragment;
import com.welretor.ecs.util.ConvertUtil;
import com.welretor.ecs.util.DateUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.DropDownWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activity is its own focus listener for the wall width, wall depth and floor fields,
 * registered in setListener, so clamping happens when the user leaves one of them.
 */
public class QuickQuoteActivity extends BaseActivity implements  View.OnFocusChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.price_tv2)
    TextView price_tv2;
    @BindView(R.id.project_name_tv)
    EditText project_name_tv;
    @BindView(R.id.location_expand_iv)
    ImageView location_expand_iv;
    @BindView(R.id.layer_et)
    TextView layer_et;
    @BindView(R.id.speed_layout)
    LinearLayout speed_layout;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.category_tv)
    TextView category_tv;
    @BindView(R.id.load_layout)
    LinearLayout load_layout;
    @BindView(R.id.load_tv)
    TextView load_tv;
    @BindView(R.id.room_layout)
    LinearLayout room_layout;
    @BindView(R.id.ll_wall_info)
    LinearLayout ll_wall_info;
    @BindView(R.id.ll_wall_panel)
    LinearLayout ll_wall_panel;
    @BindView(R.id.elevator_type_tv)
    TextView elevator_type_tv;
    @BindView(R.id.elevator_type_tv2)
    TextView elevator_type_tv2;
    @BindView(R.id.room_switch)
    SwitchButton room_switch;
    @BindView(R.id.decoration_config_tv)
    TextView decoration_config_tv;
    @BindView(R.id.decoration_config_layout)
    LinearLayout decoration_config_layout;
    @BindView(R.id.category_layout)
    LinearLayout category_layout;
    @BindView(R.id.et_wall_width)
    AppCompatEditText et_wall_width;
    @BindView(R.id.et_wall_dept)
    AppCompatEditText et_wall_dept;
    @BindView(R.id.btn_detail_params_setting)
    Button btn_detail_params_setting;

    private static final String VERIFY_SAVE = "1";//核算并保存
    private Gson gson = new Gson();
    private HashMap<String,String> dimens = new HashMap<>();
    /**
     * category_list and room_list hold localized labels; the three DropDownBean lists hold server
     * key/value pairs, where the value is shown and the key is stored as the selection.
     */
    private List<String> category_list=new ArrayList<>();
    private List<String> room_list=new ArrayList<>();
    private List<DropDownBean> load_list=new ArrayList<>();
    private List<DropDownBean> speed_list=new ArrayList<>();
    private List<DropDownBean> decoration_config_list=new ArrayList<>();
    /**
     * These selections start as literals and are overwritten by initData, the drop-downs and
     * updateScope; with no category permission the initial category literal stays and has no entry
     * in serverValues.
     */
    private String defaultCategory = "乘客电梯";
    private String defaultRoom = "YES";
    private String defaultLoad = "400";
    private String defaultSpeed = "1.0";
    private String defaultDecorationConfig = "全部发纹不锈钢";
    /**
     * Floor and wall ranges start with these values and are replaced by server answers in
     * updateScope; onFocusChange clamps against whatever is current.
     */
    private int minLayer = 8;
    private int maxLayer = 40;
    int minWidth = 1500;//最小墙宽
    int maxWidth = 2950;//最大墙宽
    int widthDefault = 2100;//默认墙宽
    int minDepth = 1550;//最小墙深
    int maxDepth = 3000;//最大墙深
    int depthDefault = 2200;//默认墙深
    int floorDefault = 10;//默认楼层
    int priceDefault = 150000;
    /**
     * Filled once from the stored comma-separated permission string; categoryAction consults it
     * again whenever the category changes.
     */
    Set<String> permissionSet = new HashSet<>();
    private static final int stepWidth = 10;
    private static final int stepDepth = 10;
    private HashMap<String,String> serverValues=new HashMap<>();
    /**
     * The current saved quote: it is null until one arrives in the intent or a calculation
     * succeeds, and editAction and onActivityResult act only when it has a non-empty guid.
     */
    private Collection collection;
    /** True while a saved collection's wall width and depth wait for the first range answer. */
    private boolean keepSavedWall;
    /**
     * Preference keys that combine the user number with a suffix, so each user's stored discount
     * and increase are kept apart.
     */
    private String discountKey;
    private String increaseKey;
    /**
     * Stays -1 until a calculation succeeds and is then 1; onBackPressedSupport hands it to the
     * caller.
     */
    private int backResult = -1;
    private boolean seekBarTouch=false;

    /**
     * Both keys are fixed here, once per instance, from getUserNo().
     */
    public QuickQuoteActivity(){
        discountKey=getUserNo()+"discount";
        increaseKey=getUserNo()+"increase";
    }
    public static QuickQuoteActivity newInstance() {
        return new QuickQuoteActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//强制不显示右上角menu
        return false;
    }

    /**
     * Only the item_other_setting item opens the discount/increase dialog; every item is still
     * passed on to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_other_setting) {
            DiscountIncreaseDialogFragment dialogFragment = DiscountIncreaseDialogFragment.newInstance();
            dialogFragment.show(getFragmentManager(), "DiscountIncreaseDialogFragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_quote_sale;
    }

    /**
     * Order matters: initData fills serverValues, defaultCategory, defaultRoom, keepSavedWall and
     * possibly the wall fields, and linkAction(true) reads all of these to build its first
     * request.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,getString(R.string.vertical_lift_quotation));
        setListener();
        initData();
        linkAction(true);
    }

    /**
     * Permissions are stored as one comma-separated string. An empty string splits into one empty
     * entry, which matches no name. Each granted category overwrites defaultCategory, so with all
     * three granted the passenger lift label is shown. With both room permissions granted, the
     * machine-room label wins. serverValues keys are the localized labels from string resources, and
     * its values are the fixed names the server expects.
     */
    private void initData() {
        String savedPermission = (String) SPUtils.get(mContext, "permission", "");
        String[] permission=savedPermission.split(",");
        // Duplicate names collapse in the set, so repeating a permission has no effect.
        for(int i=0;i<permission.length;i++){
            permissionSet.add(permission[i]);
        }
        // Categories are checked through hasPermission, while the room options below are checked
        // against permissionSet directly.
        if(hasPermission("Generalpassengerlift")){
            String generalpassenger =  getString(R.string.generalpassenger_elevator);
            category_list.add(generalpassenger);
            category_tv.setText(generalpassenger);
            defaultCategory=generalpassenger;
            serverValues.put(defaultCategory,"通用客梯");
        }
        if(hasPermission("HomeLift")){
            String homeLift = getString(R.string.house_elevator);
            category_list.add(homeLift);
            category_tv.setText(homeLift);
            defaultCategory=homeLift;
            serverValues.put(defaultCategory,"家用电梯");
        }
        if(hasPermission("PassengerLift")){
            String passengerLift =  getString(R.string.passenger_elevator);
            category_list.add(passengerLift);
            category_tv.setText(passengerLift);
            defaultCategory=passengerLift;
            serverValues.put(defaultCategory,"乘客电梯");
        }
        // The machine-room-less label is added first, so with both permissions room_list holds it
        // before the machine-room label.
        if(permissionSet.contains("MachineRoomless")){
            String roomless = getString(R.string.mrl);
            room_list.add(roomless);
            defaultRoom = roomless;
            serverValues.put(roomless,"NO");
        }
        if(permissionSet.contains("MachineRoom")){
            String hasRoom = getString(R.string.mr);
            room_list.add(hasRoom);
            defaultRoom = hasRoom;
            serverValues.put(hasRoom,"YES");
        }
        if("tool".equals("mnk")){
            String generalpassenger =  getString(R.string.generalpassenger_elevator);
            category_tv.setText(generalpassenger);
            defaultCategory=generalpassenger;
            String hasRoom = getString(R.string.mr);
            room_list.clear();
            room_list.add(hasRoom);
            room_switch.setChecked(getString(R.string.mr).equals(hasRoom));
        }
        dimens.put("Comfortable","2");
        dimens.put("OPTIONALF","2");
        dimens.put("BF-MGD","2");
        dimens.put("SEVICE","2");
        dimens.put("SafetyF","2");
        // The saved collection's wall width and depth are shown here, and the linkAction(true)
        // that initView runs next keeps them instead of the server defaults.
        if(getIntent().hasExtra("datas")){
            collection=(Collection)getIntent().getSerializableExtra("datas");
            refreshCollection(collection);
            keepSavedWall = true;
        }
    }

    private void setListener() {

        // isShown is also false when an ancestor is hidden; in that case a tap expands the panel
        // and swaps the icon to close.
        ll_wall_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_wall_panel.isShown()) {
                    ll_wall_panel.setVisibility(View.GONE);
                    location_expand_iv.setImageResource(R.drawable.open);
                } else {
                    ll_wall_panel.setVisibility(View.VISIBLE);
                    location_expand_iv.setImageResource(R.drawable.close);
                }
            }
        });

        // Only the label in defaultRoom changes here and no new range query is sent; confirmAction
        // reads the switch itself, while linkAction translates defaultRoom through serverValues.
        room_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    defaultRoom=getString(R.string.mr);
                }else{
                    defaultRoom=getString(R.string.mrl);
                }
            }
        });

        // All three fields report to onFocusChange, which tells them apart by view id.
        et_wall_width.setOnFocusChangeListener(this);
        et_wall_dept.setOnFocusChangeListener(this);
        layer_et.setOnFocusChangeListener(this);
        btn_detail_params_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAction();
            }
        });
    }

    /**
     * It fetches the full programme for the saved guid and opens SchemeDetailActivity with request
     * code 1001. Without a collection or guid the tap does nothing.
     */
    final void editAction() {
        if (!(collection == null || TextUtils.isEmpty(collection.getGuid()))) {
            baseResponseObservable = HttpFactory.getApiService().getCollectionDetail(collection.getGuid());
            baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse<Programme> baseResponse) {
                            Intent it = new Intent();
                            it.setClass(mContext, SchemeDetailActivity.class);
                            Programme programme = baseResponse.getData();

                            // Entries put after the ConvertUtil map replace any same-named keys
                            // from it, so Price, names and drawing numbers come from these
                            // explicit fields.
                            HashMap<String,String> map = ConvertUtil.convertParamValueMap(programme);
                            map.put("Price",String.valueOf(programme.getElevatorPrice()));
                            map.put("CollectionName",collection.getCollectionName());
                            map.put("ElevatorType",programme.getElevatorType());
                            map.put("ElevatorProduct",programme.getElevatorProduct());
                            map.put("PriceDrawingNo",programme.getPriceDrawingNo());
                            map.put("SalesParameterDrawingNo",programme.getSalesParameterDrawingNo());
                            map.put("SpecialNonStandard",programme.getSpecialNonStandard());
                            map.put("SpecialNonStandardPath",programme.getSpecialNonStandardPath());
                            map.put("Guid",collection.getGuid());

                            // The map travels as one serializable extra, tagged with visitor
                            // "tool"; the result comes back through onActivityResult.
                            it.putExtra("datas",map);
                            it.putExtra("visitor","tool");
                            startActivityForResult(it, 1001);
                        }
                    });
        }
    }

        /**
         * The shown text is left out of the choices, so the window offers only other entries: if
         * the list holds A and B and A is shown, only B appears. An empty list, or one whose
         * entries all match the shown text, opens no window. Entries are compared by value, so
         * every entry with the shown value is dropped.
         */
        @OnClick(R.id.load_tv)
        public void loadAction(final TextView tv) {
            final List<DropDownBean> fitterDropBean = new ArrayList<>();
            for (DropDownBean ca : load_list) {
                if (!ca.getValue().equals(tv.getText().toString()))
                    fitterDropBean.add(new DropDownBean(ca.getKey(), ca.getValue()));
            }
            if (fitterDropBean.size() != 0) {
                    new DropDownWindow(mContext, load_layout, tv, fitterDropBean, load_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void initEvents(int position) {
                            tv.setText(fitterDropBean.get(position).getValue());
                            // The key, not the shown value, is kept; calculatePrice sends it as
                            // El_Load.
                            defaultLoad = fitterDropBean.get(position).getKey();
                        }
                    };
            }
        }

        /**
         * Works like loadAction over speed_list; the chosen key goes to defaultSpeed, which
         * calculatePrice sends as El_V.
         */
        @OnClick(R.id.speed_tv)
        public void speedAction(final TextView tv) {
            final List<DropDownBean> fitterDropBean = new ArrayList<>();
            for (DropDownBean ca : speed_list) {
                if (!ca.getValue().equals(tv.getText().toString()))
                    fitterDropBean.add(new DropDownBean(ca.getKey(), ca.getValue()));
            }
                if (fitterDropBean.size() != 0) {
                    new DropDownWindow(mContext, speed_layout, tv, fitterDropBean, speed_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void initEvents(int position) {
                            tv.setText(fitterDropBean.get(position).getValue());
                            defaultSpeed = fitterDropBean.get(position).getKey();
                        }
                    };
            }
        }

    /**
     * Same filtering as loadAction over decoration_config_list; the chosen key is kept in
     * defaultDecorationConfig.
     */
    @OnClick(R.id.decoration_config_tv)public void decorationConfigAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for (DropDownBean ca : decoration_config_list) {
            if (!ca.getValue().equals(tv.getText().toString()))
                fitterDropBean.add(new DropDownBean(ca.getKey(), ca.getValue()));
        }
        if (fitterDropBean.size() != 0) {
            new DropDownWindow(mContext, decoration_config_layout, tv, fitterDropBean, decoration_config_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultDecorationConfig = fitterDropBean.get(position).getKey();
                }
            };
        }

    }

    /**
     * Changing the category rebuilds the room choices. A house elevator offers only
     * machine-room-less and turns the switch off; the general passenger lift locks it on; other
     * categories offer whatever the room permissions allow.
     * linkAction(true) then resets the wall sizes, the load/speed/decoration lists and the floor
     * count for the new category.
     */
    @OnClick(R.id.category_tv)
    public void categoryAction(final TextView tv) {
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        // Category entries are plain labels, so each bean uses the label as both key and value.
        for (String ca : category_list) {
            if(!ca.equals(tv.getText().toString()))
                fitterDropBean.add(new DropDownBean(ca,ca));
        }
        if (fitterDropBean.size()!=0) {
            new DropDownWindow(mContext, category_layout, tv, fitterDropBean, category_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    tv.setText(fitterDropBean.get(position).getValue());
                    defaultCategory=fitterDropBean.get(position).getValue();
                    if (defaultCategory.equals(getString(R.string.generalpassenger_elevator))) {
                        room_switch.setChecked(true);
                        defaultRoom = getString(R.string.mr);
                        // The put makes the machine-room label translatable for linkAction even
                        // when the MachineRoom permission did not add it in initData.
                        serverValues.put(defaultRoom,"YES");
                        room_switch.setEnabled(false);
                    } else {
                        // Leaving the general passenger lift only re-enables the switch and keeps
                        // its current position.
                        room_switch.setEnabled(true);
                    }
                    room_list.clear();
                    if (fitterDropBean.get(position).getValue().equals(getString(R.string.house_elevator))) {
                        room_list.add(getString(R.string.mrl));
                        room_switch.setChecked(false);
                        defaultRoom = getString(R.string.mrl);
                        // Likewise the put gives the machine-room-less label a server value
                        // without the MachineRoomless permission.
                        serverValues.put(defaultRoom,"NO");
                    } else if(permissionSet.contains("MachineRoom") && permissionSet.contains("MachineRoomless")) {
                        room_list.add(getString(R.string.mr));
                        room_list.add(getString(R.string.mrl));
                    }else if(permissionSet.contains("MachineRoom")){
                        room_list.add(getString(R.string.mr));
                    }else if(permissionSet.contains("MachineRoomless")){
                        room_list.add(getString(R.string.mrl));
                    }
                    linkAction(true);
                }
            };
        }
    }

    /**
     * Load and speed are sent as the keys chosen in the drop-downs. Discount is "0" when
     * nothing is stored for this user. If the key exists, the stored value is used, falling back
     * to "1.0". On success the returned collection replaces the current one, so later edits and
     * recalculations use its guid.
     */
    private void calculatePrice(HashMap<String, Object> param){
        param.put("userGuid",getCurrentUserId());
        param.put("TypeId","Elevator");
        param.put("El_Load",defaultLoad);
        param.put("El_V",defaultSpeed);
        String  discount="0";
        String  increase="0";
        if(SPUtils.contains(this, discountKey)){
            discount= SPUtils.get(this, discountKey, "1.0").toString();
        }
        if(SPUtils.contains(this, increaseKey)){
            increase= SPUtils.get(this, increaseKey, "0").toString();
        }
        param.put("Discount",discount);
        param.put("Increase",increase);
        // The app's language is translated into the server's language code by Util.
        param.put("System_lang",Util.convertEcsLanguage(language));
        // The whole parameter map goes to the server as one JSON string.
        baseResponseObservable = HttpFactory.getApiService().calculateForTools(new Gson().toJson(param));
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Collection>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Collection> baseResponse) {
                        // The field is replaced before the views refresh, so a following edit or
                        // recalculation uses the new guid.
                        collection = baseResponse.getData();
                        refreshCollection(baseResponse.getData());
                        backResult = 1;//数据已变化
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
     * The wall fields are overwritten too, so after a load or calculation they show the
     * collection's HW and HD rather than what was typed.
     */
    private void refreshCollection(Collection collection){
        project_name_tv.setText(collection.getCollectionName());
        price_tv.setText(""+collection.getBasePrice());
        price_tv2.setText(""+collection.getElevatorPrice());
        elevator_type_tv.setText(collection.getElevatorProduct() + " " + collection.getElevatorType());
        elevator_type_tv2.setText(collection.getElevatorProduct() + " " + collection.getElevatorType());
        et_wall_width.setText(""+collection.getHW());
        et_wall_dept.setText(""+collection.getHD());
    }

    @OnClick(R.id.confirm_btn)
    public void confirmAction() {//核算
        HashMap<String, Object> param = new HashMap<>();
        // An empty programmeGuid is sent when no quote exists yet.
        param.put("programmeGuid",collection==null?"":collection.getGuid());
        param.put("budget","0");
        param.put("userId",getCurrentUserId());
        HashMap<String,Object> priceMap = new HashMap<>();
        priceMap.put("DrawingNumber","STKJS1000_PRICE");
        priceMap.put("Price",0);
        priceMap.put("RunTime",DateUtil.getCurrentDate());
        param.put("price",priceMap);
        HashMap<String,Object> salesParameterMap = new HashMap<>();
        salesParameterMap.put("DrawingNumber","Salesparameters");
        HashMap<String ,Object> inputParameterMap = new HashMap<>();
        // The field texts are sent as they stand; clamping happens only in onFocusChange when a
        // field loses focus.
        inputParameterMap.put("HD",et_wall_dept.getText().toString());
        inputParameterMap.put("HW",et_wall_width.getText().toString());
        // The category goes through serverValues, while MR comes straight from the switch
        // position.
        inputParameterMap.put("Ele_Type",serverValues.get(defaultCategory));
        inputParameterMap.put("MR",room_switch.isChecked()?"YES":"NO");
        inputParameterMap.put("Floors",layer_et.getText().toString());
        salesParameterMap.put("InputParameter",inputParameterMap);
        param.put("salesParameter",salesParameterMap);
        String dimensionsJson = "{\"dimensions\":[{\"DimensionName\":\"Comfortable\",\"RunTime\":\"2018-04-11\",\"Value\":\"8\",\"ValueRange\":[\"2\",\"4\",\"6\",\"8\",\"10\"],\"OrderId\":0,\"DimensionParamName\":\"COMFORTABLE\"},{\"DimensionName\":\"OPTIONALF\",\"RunTime\":\"2018-04-11\",\"Value\":\"6\",\"ValueRange\":[\"2\",\"4\",\"6\",\"8\",\"10\"],\"OrderId\":0,\"DimensionParamName\":\"OPTIONALF\"},{\"DimensionName\":\"BF-MGD\",\"RunTime\":\"2018-04-11\",\"Value\":\"4\",\"ValueRange\":[\"2\",\"4\",\"6\",\"8\",\"10\"],\"OrderId\":0,\"DimensionParamName\":\"MGD\"},{\"DimensionName\":\"SEVICE\",\"RunTime\":\"2018-04-11\",\"Value\":\"4\",\"ValueRange\":[\"2\",\"4\",\"6\",\"8\",\"10\"],\"OrderId\":0,\"DimensionParamName\":\"SEVICE\"},{\"DimensionName\":\"SafetyF\",\"RunTime\":\"2018-04-11\",\"Value\":\"6\",\"ValueRange\":[\"2\",\"4\",\"6\",\"8\",\"10\"],\"OrderId\":0,\"DimensionParamName\":\"SAFETYF\"}]}";
        // The fixed JSON parses to a map whose one key, dimensions, is merged into the top level
        // of the request. Gson reads untyped numbers as Double, so OrderId is sent back as 0.0.
        param.putAll(new Gson().fromJson(dimensionsJson, Map.class));
        calculatePrice(param);
    }


    /**
     * Asks the server for ranges and choice lists for the current wall size, category and
     * machine-room choice. The category and room are translated to server names through serverValues.
     * init is passed both to the request and to updateScope. When it is true, the wall fields and
     * the load, speed and decoration lists are reset as well.
     */
    private void linkAction(final boolean init){
        Map<String,String> param = new HashMap<>();
        param.put("HW",et_wall_width.getText().toString());
        param.put("HD",et_wall_dept.getText().toString());
        // Category and room labels become server names here, using the entries initData and
        // categoryAction put into serverValues.
        param.put("Ele_Type",serverValues.get(defaultCategory));
        param.put("MR",serverValues.get(defaultRoom));
        baseResponseObservable = HttpFactory.getApiService().recommendSchemeScript(gson.toJson(param), init);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String,String>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String,String>> baseResponse) {
                        updateScope(baseResponse.getData(),init);
                    }
                });
    }

    private void updateScope(Map<String,String> parameter,boolean init){//获取楼层，速度，载荷等的范围
        // The floor range applies on every answer, with or without init, but only if all three
        // values are numeric; otherwise the old range stays.
        if(Util.isNumeric(parameter.get("FloorMin")) && Util.isNumeric(parameter.get("FloorMax")) && Util.isNumeric(parameter.get("FloorDefault"))){
            int min = Integer.valueOf(parameter.get("FloorMin"));
            int max = Integer.valueOf(parameter.get("FloorMax"));
            floorDefault = Integer.valueOf(parameter.get("FloorDefault"));
            minLayer = min;
            maxLayer = max;
        }
        if(init){
            // If any of the three width values is missing or not numeric, the previous width range
            // and default remain.
            if(Util.isNumeric(parameter.get("HWMin")) && Util.isNumeric(parameter.get("HWMax")) && Util.isNumeric(parameter.get("HWDefault"))){
                // onFocusChange clamps against these ranges.
                int min = Integer.valueOf(parameter.get("HWMin"));
                int max = Integer.valueOf(parameter.get("HWMax"));
                widthDefault = Integer.valueOf(parameter.get("HWDefault"));
                minWidth = min;
                maxWidth = max;
            }
            if(Util.isNumeric(parameter.get("HDMin")) && Util.isNumeric(parameter.get("HDMax")) && Util.isNumeric(parameter.get("HDDefault"))){
                int min = Integer.valueOf(parameter.get("HDMin"));
                int max = Integer.valueOf(parameter.get("HDMax"));
                depthDefault = Integer.valueOf(parameter.get("HDDefault"));
                minDepth = min;
                maxDepth = max;
            }
            // A saved collection's wall sizes survive only the first init answer; the flag is
            // cleared here, so a later category change resets the walls to the server defaults.
            if(!keepSavedWall){
                et_wall_width.setText(String.valueOf(widthDefault));
                et_wall_dept.setText(String.valueOf(depthDefault));
            }
            keepSavedWall = false;
            String load = parameter.get("LOADList");
            String speed = parameter.get("Vlist");
            // The decoration list is taken from the Chinese key only when the language is "zh",
            // and from the English key in every other case.
            String decorationConfig = parameter.get(language.equals("zh")?"DecorationConfig":"DecorationConfigEN");
            load_list.clear();
            load_list.addAll(Util.spStrConvertDropBean(load));
            // The first entry of each list becomes the selection; an empty list keeps the old
            // label and key.
            if(load_list.size()>0){
                load_tv.setText(load_list.get(0).getValue());
                defaultLoad = load_list.get(0).getKey();
            }
            speed_list.clear();
            speed_list.addAll(Util.spStrConvertDropBean(speed));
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
        // The floor field is reset to the default on every answer, so a wall edit that triggers
        // linkAction(false) also replaces a typed floor count. For example, FloorMin 2, FloorMax
        // 30 and FloorDefault 10 show 10 and clamp later entries to 2 through 30.
        layer_et.setText(String.valueOf(floorDefault));
    }

    /**
     * Clamps a field when it loses focus to the server's range. For example, with 1500 to 2950 a
     * width of 1400 becomes 1500 and 3200 becomes 2950; an empty field becomes the lower bound.
     * Width and depth changes re-query the ranges with init false. A floor change only clamps.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            switch (v.getId()){
                case R.id.et_wall_width:
                    // An empty field counts as 0 and so falls below any positive minimum and
                    // becomes minWidth.
                    int tempW = TextUtils.isEmpty(et_wall_width.getText().toString()) ? 0 : Integer.valueOf(et_wall_width.getText().toString());
                    if(tempW < minWidth){
                        tempW = minWidth;
                        et_wall_width.setText("" + tempW);
                    }else if(tempW > maxWidth){
                        tempW = maxWidth;
                        et_wall_width.setText("" + tempW);
                    }
                    // The query runs even when the value was already in range; with init false
                    // only the floor range and floor field are updated.
                    linkAction(false);
                    break;
                case R.id.et_wall_dept:
                    int tempD = TextUtils.isEmpty(et_wall_dept.getText().toString()) ? 0 : Integer.valueOf(et_wall_dept.getText().toString());
                    if(tempD < minDepth){
                        tempD = minDepth;
                        et_wall_dept.setText("" + tempD);
                    }else if(tempD > maxDepth){
                        tempD = maxDepth;
                        et_wall_dept.setText("" + tempD);
                    }
                    linkAction(false);
                    break;
                case R.id.layer_et:
                    // The floor count is only clamped; no server query follows.
                    int temp = TextUtils.isEmpty(layer_et.getText().toString()) ? 0 : Integer.valueOf(layer_et.getText().toString());
                    if(temp < minLayer){
                        temp = minLayer;
                        layer_et.setText("" + temp);
                    }else if(temp > maxLayer){
                        temp = maxLayer;
                        layer_et.setText("" + temp);
                    }
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 closes this activity as well; the request code is not checked, so any
        // returning activity can trigger this.
        if(resultCode == 2){
            getActivity().finish();
        }else if(resultCode == 1){
            // Code 1 reloads the saved quote by guid and refreshes the views, but the collection
            // field itself is not reassigned.
            if(!(collection == null ||
                    TextUtils.isEmpty(collection.getGuid()))){
                baseResponseObservable = HttpFactory.getApiService().getProgrammeForTools(collection.getGuid());
                baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new DefaultObserver<BaseResponse<Collection>>(this, true) {
                            @Override
                            public void onSuccess(BaseResponse<Collection> baseResponse) {
                                refreshCollection(baseResponse.getData());
                            }
                        });
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The result must be set before the base class finishes the activity. In Android, -1
        // equals Activity.RESULT_OK and 1 equals RESULT_FIRST_USER.
        setResult(backResult);
        super.onBackPressedSupport();
    }
}
