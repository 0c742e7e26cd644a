/*
 * Collects elevator requirements for a scheme recommendation and sends them to the server. It runs
 * in one of two modes, chosen by the tab tag given to newInstance. Quick-quote mode shows the
 * load, speed and decoration drop-downs. The other mode shows the radar chart of ratings and a
 * budget field. Each category, room, width or depth change calls linkAction, which posts the
 * current choices. The reply goes to updateScope, which resets the limits, seek bars, defaults and
 * drop-down lists. confirmAction then sends the whole form, and its reply opens either a detail
 * screen or a comparison screen. The default fields, the min/max bounds and serverValues are
 * shared by these steps and change with every reply.
 */
package com.welretor.ecs.ui.home.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;
import com.welretor.ecs.util.ConvertUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.DropDownWindow;
import com.welretor.ecs.widget.SeekSpiderWeb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own listener for the focus changes of the four edit texts, the events of the
 * four seek bars and the radar chart's ratings; setListener registers all of them.
 */
public class NewSchemeFragment extends BaseFragment implements View.OnFocusChangeListener, IndicatorSeekBar.OnSeekBarChangeListener, SeekSpiderWeb.TouchUpListener {

    /**
     * Used only to turn the linkAction parameters into the JSON string that recommendSchemeScript
     * takes.
     */
    private Gson gson = new Gson();
    @BindView(R.id.spw)
    SeekSpiderWeb spw;
    /**
     * Radar-chart ratings keyed by the parameter names the server expects. initData fills them,
     * onProgressValue updates them, and confirmAction copies all five into its request.
     */
    private HashMap<String,String> dimens = new HashMap<>();

    @BindView(R.id.category_layout)
    LinearLayout category_layout;
    @BindView(R.id.category_tv)
    TextView category_tv;
    /**
     * Holds only the category labels whose permissions initData found, in the order they were
     * checked. categoryAction offers them in that order.
     */
    private List<String> category_list = new ArrayList<>();

    @BindView(R.id.room_layout)
    LinearLayout room_layout;
    @BindView(R.id.room_tv)
    TextView room_tv;
    private List<String> room_list = new ArrayList<>();

    @BindView(R.id.load_layout)
    LinearLayout load_layout;
    @BindView(R.id.load_tv)
    TextView load_tv;
    /**
     * Each entry's key is the value sent to the server and its value is the text shown; the same
     * holds for speed_list and decoration_config_list.
     */
    private List<DropDownBean> load_list = new ArrayList<>();

    @BindView(R.id.speed_layout)
    LinearLayout speed_layout;
    @BindView(R.id.speed_title)
    TextView speed_title;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    private List<DropDownBean> speed_list = new ArrayList<>();

    @BindView(R.id.decoration_config_layout)
    LinearLayout decoration_config_layout;
    @BindView(R.id.decoration_config_tv)
    TextView decoration_config_tv;
    private List<DropDownBean> decoration_config_list = new ArrayList<>();

    /**
     * 开间宽度
     */
    @BindView(R.id.width_et)
    EditText width_et;
    /**
     * The progress of this bar is the width divided by stepWidth, not the width in millimetres.
     */
    @BindView(R.id.width_sb)
    IndicatorSeekBar width_sb;
    /**
     * 开间深度
     */
    @BindView(R.id.depth_et)
    EditText depth_et;
    @BindView(R.id.depth_sb)
    IndicatorSeekBar depth_sb;
    /**
     * 层数
     */
    @BindView(R.id.layer_et)
    EditText layer_et;
    @BindView(R.id.layer_sb)
    IndicatorSeekBar layer_sb;
    /**
     * 预算
     */
    @BindView(R.id.price_et)
    EditText price_et;
    /**
     * The progress is the budget divided by stepPrice. With 100000 to 450000 the bar runs from
     * 1000 to 4500.
     */
    @BindView(R.id.price_sb)
    IndicatorSeekBar price_sb;

    @BindView(R.id.price_title_layout)
    LinearLayout price_title_layout;
    @BindView(R.id.price_layout)
    LinearLayout price_layout;
    @BindView(R.id.load_speed_layout)
    LinearLayout load_speed_layout;
    @BindView(R.id.decoration_layout)
    LinearLayout decoration_layout;

    /**
     * The tab tag is kept under this key; isQuickUI reads it back to choose the mode.
     */
    private static final String ARG_BUNDLE = "arg_bundle";
    public final static String FIND_SOLUTION = "find_solution";
    public final static String QUICK_QUOTE = "quick_quote";

    /**
     * defaultCategory and defaultRoom hold display labels that serve as serverValues keys. The
     * load, speed and decoration defaults hold server keys, and updateScope sets each one to the
     * first list entry when init is true.
     */
    private String defaultCategory = "乘客电梯";
    private String defaultRoom = "YES";
    private String defaultLoad = "400";
    private String defaultSpeed = "1.0";
    private String defaultDecorationConfig = "全部发纹不锈钢";
    /**
     * These bounds are used by onFocusChange for clamping. updateScope replaces the floor and
     * price bounds on every reply, but the width and depth bounds only when init is true.
     */
    private int minLayer = 8;
    private int maxLayer = 40;
    private int minPrice = 100000;
    private int maxPrice = 450000;
    int minWidth = 1500;
    int maxWidth = 2950;
    int widthDefault = 2100;
    int minDepth = 1550;
    int maxDepth = 3000;
    int depthDefault = 2200;
    int floorDefault = 10;
    int priceDefault = 150000;

    /**
     * A bar's progress times its step gives the field value. A width of 2100 is progress 210. The
     * division truncates, so 2105 also becomes 210.
     */
    private static final int stepWidth = 10;
    private static final int stepDepth = 10;
    private static final int stepPrice = 100;
    /**
     * Maps each label shown in the category and room fields to the string sent as Ele_Type or MR.
     * Only labels added in initData have an entry.
     */
    private HashMap<String,String> serverValues = new HashMap<>();
    /**
     * True only between the start and stop of a touch on a seek bar. This lets onProgressChanged
     * tell a drag apart from setProgress calls made in code.
     */
    private boolean seekBarTouch = false;

    /**
     * The tab tag decides the mode. QUICK_QUOTE gives the quick UI, and any other tag,
     * FIND_SOLUTION included, gives the full one.
     */
    public static NewSchemeFragment newInstance(String tabTag) {
        NewSchemeFragment newSchemeFragment = new NewSchemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BUNDLE,tabTag);
        newSchemeFragment.setArguments(bundle);
        return newSchemeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_scheme;
    }

    /**
     * initData must run before the first linkAction from onLazyInitView, because that request
     * reads serverValues and the defaults set there.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setListener();
        initData();
        initView();
    }

    /**
     * The first scope request passes init true, so the width and depth ranges and the drop-down
     * lists are filled as well as the floor and price ranges.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        linkAction(true);
    }

    private void initData() {

        // The checks run in order, and the last granted permission becomes the default label.
        // PassengerLift therefore wins over the earlier categories, and MachineRoom wins over
        // MachineRoomless. serverValues maps each shown label to the value sent to the server.
        if(hasPermission("Generalpassengerlift")){
            String category = "ELCOSMO-E(S-PJ)";
            category_list.add(category);
            category_tv.setText(category);
            defaultCategory = category;
            serverValues.put(defaultCategory,"ELCOSMO-E(S-PJ)");
        }

        if(hasPermission("HomeLift")) {
            String category = getString(R.string.house_elevator);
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

        if(hasPermission("MachineRoomless")) {
            String room = getString(R.string.mrl);
            room_list.add(room);
            defaultRoom = room;
            room_tv.setText(room);
            serverValues.put(room, "NO");
        }

        if(hasPermission("MachineRoom")) {
            String room = getString(R.string.mr);
            room_list.add(room);
            defaultRoom = room;
            room_tv.setText(room);
            serverValues.put(room, "YES");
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

        //初始化雷达图
        dimens.put("Comfortable",isQuickUI()?"2":"8");
        dimens.put("OPTIONALF",isQuickUI()?"2":"6");
        dimens.put("BF-MGD",isQuickUI()?"2":"4");
        dimens.put("SEVICE",isQuickUI()?"2":"4");
        dimens.put("SafetyF",isQuickUI()?"2":"6");

        // The array order is the axis order of the chart, and onProgressValue uses the same order,
        // from 0 for Comfortable to 4 for SafetyF.
        int[] parms = new int[5];
        parms[0] = Integer.parseInt(dimens.get("Comfortable"));
        parms[1] = Integer.parseInt(dimens.get("OPTIONALF"));
        parms[2] = Integer.parseInt(dimens.get("BF-MGD"));
        parms[3] = Integer.parseInt(dimens.get("SEVICE"));
        parms[4] = Integer.parseInt(dimens.get("SafetyF"));

        // The 5 passed here is the axis count and matches the length of parms.
        spw.setData(5,parms,getResources().getStringArray(R.array.dimension_full));
        spw.setAreaLineColor(getResources().getColor(R.color.main));
        spw.setShowThumbDrawable(true);
    }

    private void initView() {
        // Quick mode hides the radar chart and the budget rows and shows load, speed and
        // decoration. The full mode does the reverse, so confirmAction reads the budget field only
        // where it is visible.
        if(isQuickUI()){
            spw.setVisibility(View.GONE);
            price_layout.setVisibility(View.GONE);
            price_title_layout.setVisibility(View.GONE);
            load_speed_layout.setVisibility(View.VISIBLE);
            decoration_layout.setVisibility(View.VISIBLE);
        }else{
            spw.setVisibility(View.VISIBLE);
            price_layout.setVisibility(View.VISIBLE);
            price_title_layout.setVisibility(View.VISIBLE);
            load_speed_layout.setVisibility(View.GONE);
            decoration_layout.setVisibility(View.GONE);
        }
        if("tool".equals("dz")){
            speed_title.setText("速度m/min");
        }
    }

    private boolean isQuickUI(){
        // Relies on the arguments set by newInstance. A fragment created in some other way has no
        // arguments bundle to read.
        String arguments = getArguments().getString(ARG_BUNDLE);
        return QUICK_QUOTE.equals(arguments);
    }

    /**
     * This runs before initData and initView in initUI, so the listeners are in place before any
     * scope reply moves the seek bars.
     */
    private void setListener() {
        width_sb.setOnSeekChangeListener(this);
        depth_sb.setOnSeekChangeListener(this);
        layer_sb.setOnSeekChangeListener(this);
        price_sb.setOnSeekChangeListener(this);
        width_et.setOnFocusChangeListener(this);
        depth_et.setOnFocusChangeListener(this);
        layer_et.setOnFocusChangeListener(this);
        price_et.setOnFocusChangeListener(this);
        spw.setListener(this);
    }

    @OnClick(R.id.room_tv)
    public void roomAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(String ca : room_list){
            if (!ca.equals(tv.getText().toString())) fitterDropBean.add(new DropDownBean(ca, ca));
        }
        // When the shown room is the only one, no popup opens.
        if(fitterDropBean.size() == 0) return;
        new DropDownWindow(mContext,room_layout,tv,fitterDropBean,room_layout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                tv.setText(fitterDropBean.get(position).getValue());
                // The room shown is also the serverValues key, so it is stored as shown. The ranges
                // are then refreshed with init true.
                defaultRoom = fitterDropBean.get(position).getValue();
                // init true reloads the width and depth ranges and the drop-down lists, not only
                // the floor and price ranges.
                linkAction(true);
            }
        };
    }

    @OnClick(R.id.load_tv)
    public void loadAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean ca : load_list){
            if (!ca.getValue().equals(tv.getText().toString())) fitterDropBean.add(new DropDownBean(ca.getKey(),ca.getValue()));
        }
        if(fitterDropBean.size() == 0) return;
        new DropDownWindow(mContext,load_layout,tv,fitterDropBean,load_layout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                tv.setText(fitterDropBean.get(position).getValue());
                defaultLoad = fitterDropBean.get(position).getKey();
            }
        };
    }

    @OnClick(R.id.speed_tv)
    public void speedAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean ca : speed_list){
            if (!ca.getValue().equals(tv.getText().toString())) fitterDropBean.add(new DropDownBean(ca.getKey(),ca.getValue()));
        }
        if(fitterDropBean.size() == 0) return;
        new DropDownWindow(mContext,speed_layout,tv,fitterDropBean,speed_layout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                tv.setText(fitterDropBean.get(position).getValue());
                defaultSpeed = fitterDropBean.get(position).getKey();
            }
        };
    }

    @OnClick(R.id.decoration_config_tv)
    public void decorationConfigAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(DropDownBean ca : decoration_config_list){
            if (!ca.getValue().equals(tv.getText().toString())) fitterDropBean.add(new DropDownBean(ca.getKey(),ca.getValue()));
        }
        if(fitterDropBean.size() == 0) return;
        new DropDownWindow(mContext,decoration_config_layout,tv,fitterDropBean,decoration_config_layout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                tv.setText(fitterDropBean.get(position).getValue());
                defaultDecorationConfig = fitterDropBean.get(position).getKey();
            }
        };
    }

    @OnClick(R.id.category_tv)
    public void categoryAction(final TextView tv){
        final List<DropDownBean> fitterDropBean = new ArrayList<>();
        for(String ca : category_list){
            if (!ca.equals(tv.getText().toString())) fitterDropBean.add(new DropDownBean(ca,ca));
        }
        if(fitterDropBean.size() == 0) return;
        new DropDownWindow(mContext,category_layout,tv,fitterDropBean,category_layout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                tv.setText(fitterDropBean.get(position).getValue());
                defaultCategory = fitterDropBean.get(position).getValue();

                // The room list is rebuilt from scratch for the new category. The room label shown
                // is checked against it below.
                room_list.clear();

                // The home-lift label offers only the machine-room-less option, and the general
                // passenger label offers only the machine-room option. Any other category offers
                // the rooms allowed by the MachineRoom and MachineRoomless permissions, with the
                // machine room listed first.
                if(fitterDropBean.get(position).getValue().equals(getString(R.string.house_elevator))) {
                    room_list.add(getString(R.string.mrl));
                }else if(fitterDropBean.get(position).getValue().equals(getString(R.string.generalpassenger_elevator))){
                    room_list.add(getString(R.string.mr));
                } else {
                    if(hasPermission("MachineRoom") && hasPermission("MachineRoomless")) {
                        room_list.add(getString(R.string.mr));
                        room_list.add(getString(R.string.mrl));
                    }else if(hasPermission("MachineRoom")){
                        room_list.add(getString(R.string.mr));
                    }else if(hasPermission("MachineRoomless")){
                        room_list.add(getString(R.string.mrl));
                    }
                }
                // A room the new category does not offer gives way to its first one.
                if(room_list.size() > 0 && !room_list.contains(defaultRoom)){
                    defaultRoom = room_list.get(0);
                    room_tv.setText(defaultRoom);
                }
                linkAction(true);
            }
        };
    }

    @OnClick(R.id.confirm_btn)
    public void confirmAction(){
        HashMap<String ,String> param = new HashMap<>();
        // The five radar ratings are always sent, even in quick mode, where the chart is hidden
        // and they keep their starting value of 2.
        param.putAll(dimens);
        param.put("HW",width_et.getText().toString());
        param.put("HD",depth_et.getText().toString());
        param.put("Ele_Type",serverValues.get(defaultCategory).equals("ELCOSMO-E(S-PJ)") ? "通用客梯" : serverValues.get(defaultCategory));
        param.put("MR",serverValues.get(defaultRoom));
        param.put("Floors",layer_et.getText().toString());
        // Quick mode sends an empty budget with the chosen load, speed and decoration keys. The
        // full mode sends the typed budget and no load, speed or decoration.
        if(isQuickUI()){
            param.put("budget","");
            param.put("Load",defaultLoad);
            param.put("V",defaultSpeed);
            param.put("Dec_Config",defaultDecorationConfig);
        }else{
            param.put("budget",price_et.getText().toString());
        }
        // STATE is read through SPUtils under the key user_tel, with "cn" passed as the default.
        param.put("STATE",SPUtils.get(mContext,"user_tel","cn").toString());
        baseResponseObservable = HttpFactory.getApiService().recommendScheme(param);
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a reply that
        // arrives after the fragment is gone is not handled.
        baseResponseObservable.compose(this.<BaseResponse<List<Programme>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Programme>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Programme>>>(getActivity(),true){

                    @Override
                    public void onSuccess(BaseResponse<List<Programme>> response) {
                        // An empty list of programmes opens no screen and shows nothing.
                        if(response.getData().size() > 0){
                            if(isQuickUI()){
                                Intent intent = new Intent(mContext, SchemeDetailActivity.class);
                                // Quick mode uses only the first programme. Its converted
                                // parameter map gets extra fields from the programme before it is
                                // passed on.
                                Programme programme = response.getData().get(0);
                                HashMap<String,String> paramMap = ConvertUtil.convertParamValueMap(programme);

                                paramMap.put("ElevatorType",programme.getElevatorType());
                                paramMap.put("ElevatorProduct",programme.getElevatorProduct());
                                paramMap.put("PriceDrawingNo",programme.getPriceDrawingNo());
                                paramMap.put("SalesParameterDrawingNo",programme.getSalesParameterDrawingNo());
                                paramMap.put("SpecialNonStandardPath",programme.getSpecialNonStandardPath());
                                paramMap.put("SpecialNonStandard",programme.getSpecialNonStandard());
                                paramMap.put("CollectionName",programme.getCollectionName());
                                // The detail screen gets the collection GUID under the key Guid.
                                paramMap.put("Guid",programme.getCollectionGuid());
                                paramMap.put("Price",String.valueOf(programme.getPrice()));

                                intent.putExtra("datas",paramMap);
                                intent.putExtra("quick",true);
                                // The result comes back through onActivityResult, which finishes
                                // the host activity when the result code is 2.
                                startActivityForResult(intent,4);
                            }else{
                                Intent it = new Intent(mContext,SchemeCompareActivity.class);
                                it.putExtra("datas", (Serializable) response.getData());
                                // The budget text is passed along with the whole programme list so
                                // the compare screen receives both.
                                it.putExtra("budget",price_et.getText().toString());
                                startActivity(it);
                            }
                        }
                    }
                });
    }

    /**
     * Sends only width, depth, category and room. The server answers with ranges and defaults, and
     * init is passed both to the server and to updateScope.
     */
    private void linkAction(final boolean init) {
        HashMap<String ,String> param = new HashMap<>();
        param.put("HW",width_et.getText().toString());
        param.put("HD",depth_et.getText().toString());
        // The display label is mapped through serverValues, so defaultCategory and defaultRoom must
        // be keys there. "ELCOSMO-E(S-PJ)" is sent as "通用客梯".
        param.put("Ele_Type",serverValues.get(defaultCategory).equals("ELCOSMO-E(S-PJ)") ? "通用客梯" : serverValues.get(defaultCategory));
        param.put("MR",serverValues.get(defaultRoom));
        baseResponseObservable = HttpFactory.getApiService().recommendSchemeScript(gson.toJson(param),init);
        baseResponseObservable.compose(this.<BaseResponse<Map<String,String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String,String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String,String>>>(getActivity(),true){
                    @Override
                    public void onSuccess(BaseResponse<Map<String,String>> response) {
                        // The returned map goes straight to updateScope, so a reply with no map or
                        // missing keys only skips the blocks that need those keys.
                        updateScope(response.getData(),init);
                    }
                });
    }

    /**
     * Each range block runs only when its min, max and default are all numeric. If any one is
     * missing or not a number, the bounds, the bar and the default stay as they were.
     */
    private void updateScope(Map<String,String> map,boolean init) {
        if (Util.isNumeric(map.get("FloorMin")) && Util.isNumeric(map.get("FloorMax")) && Util.isNumeric(map.get("FloorDefault"))) {
            int floorMin = Integer.valueOf(map.get("FloorMin"));
            int floorMax = Integer.valueOf(map.get("FloorMax"));
            floorDefault = Integer.valueOf(map.get("FloorDefault"));
            layer_sb.getBuilder().setLeftEndText(map.get("FloorMin")).setRightEndText(map.get("FloorMax")).setMin(floorMin).setMax(floorMax).apply();
            minLayer = floorMin;
            maxLayer = floorMax;
        }

        if (Util.isNumeric(map.get("PriceMin")) && Util.isNumeric(map.get("PriceMax")) && Util.isNumeric(map.get("PriceDefault"))) {
            int priceMin = Integer.valueOf(map.get("PriceMin"));
            int priceMax = Integer.valueOf(map.get("PriceMax"));
            priceDefault = Integer.valueOf(map.get("PriceDefault"));
            // The price bar is scaled by stepPrice, while its end labels show the full amounts.
            price_sb.getBuilder().setLeftEndText(""+priceMin).setRightEndText(""+priceMax).setMin(priceMin/stepPrice).setMax(priceMax/stepPrice).apply();
            minPrice = priceMin;
            maxPrice = priceMax;
        }

        // The width and depth ranges, their field values and the three drop-down lists change only
        // on an init request. A width or depth edit, which calls linkAction(false), leaves them
        // alone.
        if(init){
            if (Util.isNumeric(map.get("HWMin")) && Util.isNumeric(map.get("HWMax")) && Util.isNumeric(map.get("HWDefault"))) {
                int HWMin = Integer.valueOf(map.get("HWMin"));
                int HWMax = Integer.valueOf(map.get("HWMax"));
                widthDefault = Integer.valueOf(map.get("HWDefault"));
                // Width takes HWMin/HWMax as its limits and seek bar ends. The edit text is then
                // reset to the server default below.
                minWidth = HWMin;
                maxWidth = HWMax;
                width_sb.getBuilder().setLeftEndText(String.valueOf(HWMin)).setRightEndText(String.valueOf(HWMax)).setMin(HWMin/stepWidth).setMax(HWMax/stepWidth).apply();
            }

            if (Util.isNumeric(map.get("HDMin")) && Util.isNumeric(map.get("HDMax")) && Util.isNumeric(map.get("HDDefault"))) {
                int HDMin = Integer.valueOf(map.get("HDMin"));
                int HDMax = Integer.valueOf(map.get("HDMax"));
                depthDefault = Integer.valueOf(map.get("HDDefault"));
                minDepth = HDMin;
                maxDepth = HDMax;
                depth_sb.getBuilder().setLeftEndText(String.valueOf(HDMin)).setRightEndText(String.valueOf(HDMax)).setMin(HDMin/stepDepth).setMax(HDMax/stepDepth).apply();
            }
            // The width and depth are reset to the server defaults even if the user typed other
            // values before the category or room changed.
            width_sb.setProgress(widthDefault/stepWidth);
            width_et.setText(String.valueOf(widthDefault));
            depth_sb.setProgress(depthDefault/stepDepth);
            depth_et.setText(String.valueOf(depthDefault));

            // The load and speed lists are parsed by Util.spStrConvertDropBean into key and label
            // pairs.
            String loadList = map.get("LOADList");
            String vList = map.get("Vlist");

            // The zh language reads DecorationConfig, and every other language reads
            // DecorationConfigEN.
            String decorationConfig = map.get(language.equals("zh")?"DecorationConfig":"DecorationConfigEN");

            load_list.clear();
            load_list.addAll(Util.spStrConvertDropBean(loadList));
            // If a list comes back empty, the label shown and the stored key from before are kept.
            if(load_list.size() > 0){
                load_tv.setText(load_list.get(0).getValue());
                defaultLoad = load_list.get(0).getKey();
            }

            speed_list.clear();
            speed_list.addAll(Util.spStrConvertDropBean(vList));
            if(speed_list.size() > 0){
                speed_tv.setText(speed_list.get(0).getValue());
                defaultSpeed = speed_list.get(0).getKey();
            }

            decoration_config_list.clear();
            decoration_config_list.addAll(Util.spStrConvertDropBean(decorationConfig));
            if(decoration_config_list.size() > 0){
                decoration_config_tv.setText(decoration_config_list.get(0).getValue());
                defaultDecorationConfig = decoration_config_list.get(0).getKey();
            }
        }

        // This runs on every reply, so a width or depth change also returns the floors and the
        // budget to the server defaults.
        layer_sb.setProgress(floorDefault);
        layer_et.setText(String.valueOf(floorDefault));
        price_sb.setProgress(priceDefault/stepPrice);
        price_et.setText(String.valueOf(priceDefault));
    }

    @Override
    public void onProgressValue(int ability_id,int val) {
        String progressValue = String.valueOf((val + 1) * 2);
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

    /**
     * 解析输入框数值，非数字时返回最小整数以便被限制到下限
     */
    private int parseInput(EditText et) {
        try {
            return Integer.parseInt(et.getText().toString());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) return;
        int progress;
        switch (v.getId()){
            case R.id.width_et:
                if(width_et == null) return;
                // Text that is not a number becomes Integer.MIN_VALUE and so falls to the minimum.
                // With minWidth 1500, "abc" becomes 1500.
                progress = parseInput(width_et);
                // Each field clamps against the bounds that updateScope takes from the server.
                if(progress < minWidth) {
                    progress = minWidth;
                    width_et.setText("" + progress);
                }else if(progress > maxWidth){
                    progress = maxWidth;
                    width_et.setText("" + progress);
                }
                // The bar moves by the truncated quotient, so 2105 puts it at 210. The text keeps
                // 2105, and the change is sent to the server for new ranges.
                width_sb.setProgress(progress/stepWidth);
                linkAction(false);
                break;
            // Floors use step 1, so the clamped value is also the bar progress. Like the budget,
            // it sends no scope request.
            case R.id.layer_et:
                if(layer_et == null) return;
                progress = parseInput(layer_et);
                if(progress < minLayer) {
                    progress = minLayer;
                    layer_et.setText("" + progress);
                }else if(progress > maxLayer){
                    progress = maxLayer;
                    layer_et.setText("" + progress);
                }
                layer_sb.setProgress(progress);
                break;
            case R.id.depth_et:
                if(depth_et == null) return;
                progress = parseInput(depth_et);
                if(progress < minDepth) {
                    progress = minDepth;
                    depth_et.setText("" + progress);
                }else if(progress > maxDepth){
                    progress = maxDepth;
                    depth_et.setText("" + progress);
                }
                depth_sb.setProgress(progress/stepDepth);
                linkAction(false);
                break;
            case R.id.price_et:
                if(price_et == null) return;
                progress = parseInput(price_et);
                if(progress < minPrice) {
                    progress = minPrice;
                    price_et.setText("" + progress);
                }else if(progress > maxPrice){
                    progress = maxPrice;
                    price_et.setText("" + progress);
                }
                price_sb.setProgress(progress/stepPrice);
                break;
        }
    }

    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        if(!seekBarTouch) return;
        switch (seekBar.getId()){
            case R.id.width_sb:
                width_et.setText(""+progress * stepWidth);
                break;
            case R.id.depth_sb:
                depth_et.setText("" + progress * stepDepth);
                break;
            case R.id.layer_sb:
                layer_et.setText("" + progress);
                break;
            case R.id.price_sb:
                price_et.setText(""+ progress * stepPrice);
                break;
        }
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
        seekBarTouch = true;
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        seekBarTouch = false;
        if(seekBar.getId() == depth_sb.getId()
           || seekBar.getId() == width_sb.getId()){
            linkAction(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2){
            getActivity().finish();
        }
    }
}
