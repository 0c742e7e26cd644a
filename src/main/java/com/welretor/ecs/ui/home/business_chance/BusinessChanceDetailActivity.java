/*
 * Shows and edits one business-opportunity record on a form, with a map that follows the device's
 * location. initView prepares the map and calls initData. When the intent carries a "guid",
 * initData loads that record and fills the fields before fetching the building-character and
 * status option lists; without a guid it fetches only the lists. Pickers started from onClick come
 * back through onActivityResult, which sets the field text and, for some fields, a tag holding the
 * chosen id. The location listener keeps myLocation current between onStart and onStop. save
 * copies the form into the shared businessChance and posts it as JSON; it runs when an EventDemand
 * arrives, while the save button instead opens the analysis screen with the questionnaire lists
 * that Demand1 returned.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.welretor.ecs.App;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.event.EventDemand;
import com.welretor.ecs.model.BusinessChance;
import com.welretor.ecs.model.Demand;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.BasicResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.service.LocationService;
import com.welretor.ecs.ui.common.SelectModalActivity;
import com.welretor.ecs.ui.home.project_case.OpportunityAnalysisActivity;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.model.vo.Customer;
import com.welretor.gks.model.vo.type.BuildingCharacter;
import com.welretor.gks.ui.record.sale.CustomerLookActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessChanceDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.business_chance_no_tv)
    TextView business_chance_no_tv;
    @BindView(R.id.business_chance_name_tv)
    EditText business_chance_name_tv;
    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.build_attributes_tv)
    TextView build_attributes_tv;
    @BindView(R.id.current_status_tv)
    TextView current_status_tv;
    @BindView(R.id.target_price_tv)
    EditText target_price_tv;
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    @BindView(R.id.project_num_tv)
    EditText project_num_tv;
    @BindView(R.id.expected_signing_time_tv)
    TextView expected_signing_time_tv;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.yes_iv)
    ImageView yes_iv;
    @BindView(R.id.no_iv)
    ImageView no_iv;
    @BindView(R.id.bd_map)
    MapView mapView;
    @BindView(R.id.position_tv)
    TextView position_tv;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.map_container)
    MapContainer map_container;

    /**
     * Starts empty for a new record and is replaced by the server copy when a guid is given. save
     * only calls setters on it, so any loaded field the form does not touch is sent back as it was
     * loaded.
     */
    private BusinessChance businessChance = new BusinessChance();
    /**
     * Replaced as a whole by the list from initBuildingCharacter, and handed to the picker started
     * with request code 2.
     */
    private List<BuildingCharacter> buildingCharacters = new ArrayList<>();
    /**
     * Filled by addAll in initCurrentStatus, which initData calls once, and handed to the picker
     * started with request code 3.
     */
    private List<DropDown> currentStatusList = new ArrayList<>();

    /**
     * Computed once, when the activity is created. It chooses between getTextEn and getText for
     * building-character labels, both after loading and after a pick.
     */
    private boolean isEnglish = AppUtil.getAppLanguage().equalsIgnoreCase("en");

    /**
     * Target of the shared date listener; openTime sets it before showing the dialog.
     */
    private TextView date_tv;
    /**
     * Keeps the last picked date, so the dialog reopens on it; until a date is picked it holds the
     * time of creation.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * Writes into whichever TextView openTime last stored. The month is zero-based and month and
     * day are zero-padded, so monthOfYear 2 and day 5 give "...-03-05".
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (date_tv != null)
                date_tv.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
        }
    };
    private BaiduMap mBaiduMap;
    /**
     * One marker icon, reused for every location fix.
     */
    private BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
    /**
     * Latest fix that was not a server error; it stays null until the first fix, and save sends
     * coordinates and address only once it is set.
     */
    private BDLocation myLocation;
    private LocationService locationService;
    /**
     * Questionnaire answers from Demand1 (request code 6), read from the extras "data" and
     * "data2". next requires both lists to be non-null.
     */
    private List<Demand> demandList;
    private List<Demand> demandList2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_chance_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initTitleBar(toolbar, getString(R.string.opportunity_management));
        right_iv.setVisibility(View.VISIBLE);

        mBaiduMap = mapView.getMap();
        map_container.setScrollView(scrollview);
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        mapView.removeViewAt(1);
        // Enabled here and again by the location button; onDestroy turns it off.
        mBaiduMap.setMyLocationEnabled(true);

        // Runs after the map is set up, so a record that loads quickly already has a ready screen
        // to fill.
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventDemand can trigger save for the whole
        // life of the activity.
        EventBus.getDefault().register(this);
    }

    public void initData() {

        // The presence of a guid decides between editing an existing record and creating a new
        // one.
        String guid = getIntent().getStringExtra("guid");
        if (!TextUtils.isEmpty(guid)) {
            // baseResponseObservable is reused by every request in this class; each call assigns
            // it and subscribes at once, so a later assignment does not affect a subscription
            // already made.
            baseResponseObservable = HttpFactory.getApiService().getBusinessChanceByGuid(guid);
            baseResponseObservable.compose(this.<BaseResponse<BusinessChance>>bindToLifecycle())
                    .compose(RxHelper.<BaseResponse<BusinessChance>>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<BusinessChance>>(getActivity(), false) {
                        @Override
                        public void onSuccess(BaseResponse<BusinessChance> response) {
                            // With no data the form stays empty, but the option lists below are
                            // still requested.
                            if (response.getData() != null) {
                                businessChance = response.getData();
                                business_chance_no_tv.setText(businessChance.getBusinessChanceNo());
                                business_chance_name_tv.setText(businessChance.getBusinessChanceName());
                                customer_name_tv.setText(businessChance.getCustomerName());
                                build_attributes_tv.setText(businessChance.getBuildingCharacter());
                                current_status_tv.setText(businessChance.getBusinessState());
                                target_price_tv.setText(businessChance.getTargetPrice());
                                tv_project_type.setText(businessChance.getBusinessType());
                                project_num_tv.setText(businessChance.getElevatorCount());
                                expected_signing_time_tv.setText(businessChance.getReckonSignTime());
                                showEasySuccess();
                            }
                            // The lists are requested only after the record arrives, so
                            // initBuildingCharacter can turn the stored value into a label and
                            // initCurrentStatus can reapply the stored state. They are called only
                            // from onSuccess.
                            initBuildingCharacter();
                            initCurrentStatus();
                        }
                    });
        } else {
            initBuildingCharacter();
            initCurrentStatus();
        }
    }

    @OnClick({R.id.save_tv, R.id.current_status_tv, R.id.build_attributes_tv, R.id.tv_project_type, R.id.yes_radio,
            R.id.no_radio, R.id.customer_name_tv, R.id.expected_signing_time_tv, R.id.location_tv, R.id.right_iv})
    public void onClick(View view) {
        // Request codes 2 to 6 used here are each matched by one branch in onActivityResult.
        switch (view.getId()) {
            case R.id.customer_name_tv:
                Intent intent = new Intent(this, CustomerLookActivity.class);
                // Request code 4; the picked Customer comes back under the extra "DATA1".
                startActivityForResult(intent, 4);
                break;
            case R.id.build_attributes_tv:
                SelectModalActivity.startActivity(view.getContext(), buildingCharacters, getString(R.string.build_attributes), 2);
                break;
            case R.id.current_status_tv:
                SelectModalActivity.startActivity(view.getContext(), currentStatusList, getString(R.string.current_status), 3);
                break;
            case R.id.save_tv:
                // The save button does not call save; next only opens the analysis screen. Saving
                // happens in onEventDemand.
                next();
                break;
            case R.id.tv_project_type:
                List<String> projectTypeList = new ArrayList<>();
                // The options are rebuilt on each click in the current app language, and the
                // picked string itself becomes the business type.
                if (AppUtil.getAppLanguage().equalsIgnoreCase("en")) {
                    projectTypeList.add("Large Project");
                    projectTypeList.add("Normal Project");
                    projectTypeList.add("Strategic Partner");
                } else {
                    projectTypeList.add("大项目");
                    projectTypeList.add("普通项目");
                    projectTypeList.add("战略合作伙伴");
                }
                SelectModalActivity.startActivity(view.getContext(), projectTypeList, getString(R.string.project_type), 5);
                break;
            case R.id.yes_radio:
                // The flag changes on businessChance at once, not at save time, and the icons are
                // redrawn from it.
                businessChance.setIsEasySuccess(true);
                showEasySuccess();
                break;
            case R.id.no_radio:
                businessChance.setIsEasySuccess(false);
                showEasySuccess();
                break;
            case R.id.expected_signing_time_tv:
                openTime(expected_signing_time_tv);
                break;
            case R.id.location_tv:
                // Restarts the location service that onStart configured, so a fresh fix recenters
                // the map. Without a user id onStart set up no location, and nothing is started.
                mBaiduMap.setMyLocationEnabled(true);
                if (locationService != null) locationService.start();
                break;
            case R.id.right_iv:
                // Request code 6; Demand1 returns the two questionnaire lists that next needs.
                Intent intent1 = new Intent(view.getContext(), Demand1.class);
                startActivityForResult(intent1, 6);
                break;
        }
    }

    /**
     * Shows msg96 until Demand1 has returned both lists. Otherwise it passes both lists and the
     * target price on; a blank price field is sent as "0", while "1200" is sent as "1200".
     */
    protected void next() {
        if (demandList == null) {
            ToastUtil.showLong(getString(R.string.msg96));
        } else if (demandList2 == null) {
            ToastUtil.showLong(getString(R.string.msg96));
        } else {
            Intent intent = new Intent(this, OpportunityAnalysisActivity.class);
            intent.putExtra("data", (Serializable) demandList);
            intent.putExtra("data2", (Serializable) demandList2);
            String price = "0";
            if (!TextUtils.isEmpty(target_price_tv.getText().toString())) {
                price = target_price_tv.getText().toString();
            }
            intent.putExtra("price", price);

            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread because save reads and writes views. Any EventDemand posted while
     * the activity is registered triggers a save; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDemand(EventDemand eventDemand) {
        save();
    }

    /**
     * Every check in anyUnfilled must pass before anything is written. Customer and building character
     * use the view tags (guid and value), so they change only when picked on this screen. The
     * business state is copied from the text, and only when a tag was set by a pick. Coordinates
     * and address are sent only after at least one location fix. A successful save closes the
     * screen.
     */
    public void save() {
        // Only these four fields are required. Customer, status, elevator count and signing date
        // may stay blank.
        if (anyUnfilled(build_attributes_tv.getText().toString(), business_chance_name_tv.getText().toString(), target_price_tv.getText().toString(),
                tv_project_type.getText().toString())) {
            ToastUtil.showLong(getString(R.string.msg80));
        } else {
            businessChance.setBusinessChanceName(business_chance_name_tv.getText().toString());
            if (customer_name_tv.getTag() != null) {
                businessChance.setCustomerGuid(customer_name_tv.getTag().toString());
            }
            if (build_attributes_tv.getTag() != null) {
                businessChance.setBuildingCharacter(build_attributes_tv.getTag().toString());
            }
            if (current_status_tv.getTag() != null) {
                // The label text is stored, not the tag, so the state is saved in whatever
                // language the label was shown in.
                businessChance.setBusinessState(current_status_tv.getText().toString());
            }
            businessChance.setTargetPrice(target_price_tv.getText().toString());
            businessChance.setBusinessType(tv_project_type.getText().toString());
            businessChance.setElevatorCount(project_num_tv.getText().toString());
            businessChance.setReckonSignTime(expected_signing_time_tv.getText().toString());
            if (myLocation != null) {
                // The string concatenation turns each double coordinate into its decimal text.
                businessChance.setLatitude("" + myLocation.getLatitude());
                businessChance.setLongitude("" + myLocation.getLongitude());
                businessChance.setAddress(myLocation.getAddrStr());
            }
            // The current user is written as creator on every save, including when an existing
            // record is edited.
            businessChance.setCreateUser(getCurrentUserId());


            // The whole object is serialized, including the questionnaire list when request code 6
            // has set one.
            baseResponseObservable = HttpFactory.getApiService().saveBusinessChance(new Gson().toJson(businessChance));
            baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                    .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ToastUtil.showLong(getString(R.string.saved));
                            finish();
                        }
                    });
        }
    }

    /**
     * Returns true at the first value that is empty or is a placeholder label in either language;
     * ("Tower", "", "10", "X") stops at the second value. With no arguments it returns false.
     */
    private boolean anyUnfilled(String... value) {
        boolean result = false;
        for (String text : value) {
            if (TextUtils.isEmpty(text)
                    || "请选择".equals(text)
                    || "--请选择--".equals(text)
                    || "Please Select".equals(text)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 是否容易成交
     */
    protected void showEasySuccess() {
        // The chosen answer gets the match_check image and the other answer gets match, so exactly
        // one of the two appears checked.
        if (businessChance.isIsEasySuccess()) {
            yes_iv.setImageResource(R.drawable.match_check);
            no_iv.setImageResource(R.drawable.match);
        } else {
            yes_iv.setImageResource(R.drawable.match);
            no_iv.setImageResource(R.drawable.match_check);
        }
    }

    /**
     * 当前状态
     */
    private void initCurrentStatus() {
        baseResponseObservable = HttpFactory.getApiService().getSelectList(52);
        baseResponseObservable.compose(this.<BaseResponse<List<DropDown>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<DropDown>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<DropDown>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<DropDown>> response) {
                        // An empty or missing list leaves currentStatusList and the label as they
                        // were.
                        if ((response.getData() != null) && (response.getData().size() > 0)) {
                            List<DropDown> downs = response.getData();

                            // The server labels are Chinese. In English mode each known label is
                            // replaced in place before the list is stored, and unknown labels stay
                            // unchanged.
                            if ("en".equals(language)) {
                                for (DropDown dropDown : downs) {
                                    switch (dropDown.getText()) {
                                        case "信息报备":
                                            dropDown.setText("Info. Report");
                                            break;
                                        case "报价谈判":
                                            dropDown.setText("Price Negotiation");
                                            break;
                                        case "投标":
                                            dropDown.setText("Tender Submitted");
                                            break;
                                        case "中标":
                                            dropDown.setText("Tender Won");
                                            break;
                                        case "待关闭":
                                            dropDown.setText("To be Closed");
                                            break;
                                        case "合同评审":
                                            dropDown.setText("Contract Review");
                                            break;
                                        case "等待签约":
                                            dropDown.setText("To be Signed");
                                            break;
                                        case "等待定金":
                                            dropDown.setText("Awaiting Deposite");
                                            break;
                                        case "定金已付":
                                            dropDown.setText("Deposite Paid");
                                            break;
                                        case "定金到账":
                                            dropDown.setText("Deposite Collected");
                                            break;
                                        case "合同生效":
                                            dropDown.setText("Contract Validated");
                                            break;
                                    }
                                }
                            }
                            currentStatusList.addAll(downs);
                            // Reapplies the loaded state after the list arrives; only the text is
                            // set, no tag, so save will not copy it back unless the user picks
                            // again.
                            if (businessChance.getBusinessState() != null) {
                                current_status_tv.setText(businessChance.getBusinessState());
                            }
                        }
                    }
                });
    }

    /**
     * 获取建筑特点
     */
    private void initBuildingCharacter() {
        baseResponseObservable = HttpFactory.getApiService().getBuildingCharacterList();
        baseResponseObservable.compose(this.<BasicResponse<List<BuildingCharacter>>>bindToLifecycle())
                .compose(RxHelper.<BasicResponse<List<BuildingCharacter>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BasicResponse<List<BuildingCharacter>>>(this, true) {
                    @Override
                    public void onSuccess(BasicResponse<List<BuildingCharacter>> response) {
                        // The stored building character is an item value. Each item whose value
                        // matches it sets the label in the app language, so if several match, the
                        // last one wins.
                        buildingCharacters = response.getData();
                        if ((buildingCharacters != null) && (buildingCharacters.size() > 0) && !TextUtils.isEmpty(businessChance.getBuildingCharacter())) {
                            for (BuildingCharacter buildingCharacter : buildingCharacters) {
                                if (businessChance.getBuildingCharacter().equals(buildingCharacter.getValue())) {
                                    build_attributes_tv.setText(isEnglish ? buildingCharacter.getTextEn() : buildingCharacter.getText());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }
                });
    }

    /**
     * Records the target view so the one shared listener knows where to write. The dialog opens on
     * the date held in cal.
     */
    private void openTime(TextView textView) {
        this.date_tv = textView;
        new DatePickerDialog(mContext, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch checks only the request code and that data is non-null; resultCode is not
        // read. Codes 2 and 4 set the tags that save reads.
        if (requestCode == 2 && data != null) {
            BuildingCharacter buildingCharacter = (BuildingCharacter) data.getSerializableExtra("data");
            build_attributes_tv.setText(isEnglish ? buildingCharacter.getTextEn() : buildingCharacter.getText());
            build_attributes_tv.setTag(buildingCharacter.getValue());
        } else if (requestCode == 3 && data != null) {
            DropDown dropDown = (DropDown) data.getSerializableExtra("data");
            current_status_tv.setText(dropDown.getText());
            // The value tag only marks that a pick happened; save stores the text shown here.
            current_status_tv.setTag(dropDown.getValue());
        } else if (requestCode == 4 && data != null) {
            Customer customer = (Customer) data.getSerializableExtra("DATA1");
            customer_name_tv.setText(customer.getCustomerName());
            customer_name_tv.setTag(customer.getGuid());
        } else if (requestCode == 5 && data != null) {
            tv_project_type.setText(data.getStringExtra("data"));
        } else if (requestCode == 6 && data != null) {
            // Both extras are unchecked casts from the Serializable lists that Demand1 builds.
            demandList = (List<Demand>) data.getSerializableExtra("data");
            demandList2 = (List<Demand>) data.getSerializableExtra("data2");
            businessChance.setBusinessChanceQuestionnaireList(demandList);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Location starts only for a logged-in user. The listener is registered here on each start
        // and unregistered in onStop, so registrations stay paired.
        if (!TextUtils.isEmpty(getCurrentUserId())) { // 已经登录了，进行定位

            locationService = ((App) getApplication()).locationService;
            locationService.registerListener(mListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // Asks for repeated fixes 5000 ms apart rather than a single fix.
            option.setScanSpan(5000);
            option.setIsNeedAddress(true);

            locationService.setLocationOption(option);
            locationService.start();
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Every valid fix updates myLocation and the address, recenters the map at zoom 17,
            // and then clears all overlays before adding the marker, so only one marker is ever
            // shown.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                myLocation = bdLocation;
                position_tv.setText(bdLocation.getAddrStr());
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(17).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);

                OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap);
                mBaiduMap.clear();
                mBaiduMap.addOverlay(option);
            }
        }
    };

    @Override
    protected void onStop() {         // unregister location listener
        // locationService is null when onStart found no user, and then there is nothing to stop.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView has to receive the activity's pause, resume, save and destroy calls, which
        // these overrides forward.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Cleared after destroying it, so the destroyed view is no longer referenced.
        mapView = null;
        // The isRegistered guard keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
