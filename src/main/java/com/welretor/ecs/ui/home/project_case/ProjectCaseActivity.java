/*
 * Displays a Baidu map that follows the device's position, and opens a sample list dialog from the
 * search button. initView takes the BaiduMap from the map view and turns on its location layer.
 * When the activity starts with a non-empty current user id, a delayed task on the main thread
 * fetches the application's shared LocationService, registers mListener and starts it. Each
 * accepted fix recentres the map and redraws a single marker. onStop cancels any pending start and
 * stops the service, and the map view's own lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package com.welretor.ecs.ui.home.project_case;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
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
import com.welretor.ecs.App;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.service.LocationService;

/**
 * 项目案例
 */
public class ProjectCaseActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bd_map)
    MapView mapView;

    private BaiduMap mBaiduMap;
    private LocationService locationService;
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread;
     * onStop removes everything posted here.
     */
    private Handler handler = new Handler();
    /**
     * Marker icon reused for every location update.
     */
    private BitmapDescriptor bitmap= BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
    private BDLocation myLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sample_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,getString(R.string.example_list));

        //获取地图控件引用
        mBaiduMap = mapView.getMap();
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        mapView.removeViewAt(1);
        // Enables the map's location layer; onDestroy turns it off again before the map view is
        // destroyed.
        mBaiduMap.setMyLocationEnabled(true);

    }

    @OnClick({R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_btn:
                // A new dialog instance is created on every tap and shown under the tag
                // project_case.
                SampleListDialogFragment sampleListDialogFragment = SampleListDialogFragment.newInstance();
                sampleListDialogFragment.show(getActivity().getFragmentManager(), "project_case");
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no current user id the location service is never started, so the map stays at its
        // initial view and onStop finds locationService null.
        if (!TextUtils.isEmpty(getCurrentUserId())) {
            // The start is deferred by 1000 ms; if the activity stops first, onStop removes the
            // task and it never runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Assigning the field here is what lets onStop tell whether the service was
                    // started.
                    locationService = ((App) ProjectCaseActivity.this.getApplication()).locationService;
                    locationService.registerListener(mListener);
                    // No scan span is set, so the request interval is the location SDK default.
                    // Coordinates are requested in bd09ll, Baidu's latitude and longitude system,
                    // which the map uses.
                    LocationClientOption option = new LocationClientOption();
                    option.setOpenGps(true);
                    option.setCoorType("bd09ll");
                    option.setIsNeedAddress(true);
                    locationService.setLocationOption(option);
                    locationService.start();

                }
            },1000);
        }

    }

    private BDAbstractLocationListener mListener=new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a server error result is dropped, leaving the map and myLocation unchanged.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            myLocation = location;
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            // Each fix moves the camera to the new point at zoom level 17, so the next update
            // overrides any manual panning or zooming.
            MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(17f).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            OverlayOptions options=new MarkerOptions().position(point).icon(bitmap);
            // clear removes every overlay, not just the previous marker, so only the newest marker
            // remains after each fix.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(options);
        }
    };

    private void initLocationService() {
        LocationService locationService = ((App) getApplication()).locationService;
        locationService.registerListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        locationService.setLocationOption(option);
        locationService.start();

    }
    private void initLocationOption()
    {
        LocationClient locationClient = new LocationClient(getApplicationContext()) ;
        LocationClientOption locationOption = new LocationClientOption();
        locationClient.registerLocationListener(mListener);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);
        locationOption.setOpenGps(false);
        locationClient.start();
    }
    @Override
    protected void onStop() {
        // A delayed start that has not run yet is dropped; onStart posts it again. locationService
        // is null until a delayed start has run, so this block is skipped in that case.
        handler.removeCallbacksAndMessages(null);
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Baidu's MapView must receive the activity's pause, resume, save-state and destroy calls
        // to manage its rendering and state.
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
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView=null;
    }
}
