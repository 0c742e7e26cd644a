/*
 * Shows the recommended elevator parameters received from NewSchemeActivity and asks the server
 * for default hoistway width and depth. On confirm it sends everything for a scheme recommendation
 * and opens SchemeCompareActivity. The elevator type text chooses the machine room flag and the
 * image file. The image and video URLs are built from the part of the base URL before "mobileapi".
 * Width and depth arrive asynchronously in getDefaultVal, and confirmAction sends whatever they
 * hold at that moment.
 */
package com.welretor.ecs.ui.home.scheme_demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welretor.ecs.APPConfig;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.project_case.DescDialogFragment;
import com.welretor.ecs.ui.home.scheme.SchemeCompareActivity;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.SPUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeParamActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.load_tv)
    TextView load_tv;
    @BindView(R.id.ele_count_tv)
    TextView ele_count_tv;
    @BindView(R.id.elevator_iv)
    ImageView elevator_iv;

    /**
     * Set by switchEleType to "YES" or "NO" and sent as the MR field in both requests.
     */
    private String machineRoom;
    private String elevatorType;
    private String speed;
    private String load;
    /**
     * Filled by getDefaultVal from the recommendSchemeScript reply. They stay null if confirm is
     * tapped before that reply arrives.
     */
    private String widthDefault;
    private String depthDefault;
    private String carImage;
    private String carVideo;

    /**
     * Holds the five scores under the server's field names and is merged into the confirm request.
     */
    private HashMap<String, String> dimens = new HashMap<>();
    private Map<String, String> englishNames = new HashMap<>();
    private boolean english = AppUtil.getAppLanguage().equalsIgnoreCase("en");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_param;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.find_solution));
        initParam();
    }

    /**
     * Any type other than the two named ones, including "", falls to the default, which matches
     * the passenger elevator values. Every branch uses the same video file.
     */
    private void switchEleType(String elevatorType) {
        switch (elevatorType) {
            case "乘客电梯":
                machineRoom = "YES";
                carImage = "passengerElevator.png";
                carVideo = "public.mp4";
                break;
            case "家用电梯":
                machineRoom = "NO";
                carImage = "houseElevator.png";
                carVideo = "public.mp4";
                break;
            case "通用客梯":
                machineRoom = "YES";
                carImage = "generalpassengerElevator.png";
                carVideo = "public.mp4";
                break;
            default:
                machineRoom = "YES";
                carImage = "passengerElevator.png";
                carVideo = "public.mp4";
                break;
        }
    }

    private void initParam() {
        // Used only for the label in English. A type with no entry, such as "", gets a null lookup
        // result.
        englishNames.put("乘客电梯", "Passenger Lift");
        englishNames.put("通用客梯", "General Passenger Lift");
        englishNames.put("家用电梯", "Home Lift");
        Intent it = getIntent();
        elevatorType = it.getStringExtra("elevator_type");
        speed = it.getStringExtra("speed");
        load = it.getStringExtra("load");
        String elevatorCount = it.getStringExtra("elevatorCount");
        // Must run before the request below, which sends machineRoom, and before the image load, which
        // uses carImage.
        switchEleType(elevatorType);
        type_tv.setText(english ? englishNames.get(elevatorType) : elevatorType);
        speed_tv.setText(speed + " m/s");
        load_tv.setText(load + " kg");
        ele_count_tv.setText(elevatorCount);
        // Read in the order set by NewSchemeActivity: index 0 is comfort through index 4, safety.
        int[] dimension = (int[]) it.getSerializableExtra("dimension");
        dimens.put("Comfortable", String.valueOf(dimension[0]));
        dimens.put("OPTIONALF", String.valueOf(dimension[1]));
        dimens.put("BF-MGD", String.valueOf(dimension[2]));
        dimens.put("SEVICE", String.valueOf(dimension[3]));
        dimens.put("SafetyF", String.valueOf(dimension[4]));
        HashMap<String, String> param = new HashMap<>();
        // Width and depth are sent empty here, since the reply supplies their defaults.
        param.put("HW", "");
        param.put("HD", "");
        param.put("Ele_Type", elevatorType);
        param.put("MR", this.machineRoom);
        Gson gson = new Gson();
        // The param map goes as a single JSON string; the second argument is passed as given.
        baseResponseObservable = HttpFactory.getApiService().recommendSchemeScript(gson.toJson(param), true);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        getDefaultVal(response.getData());
                    }
                });


        // The image file name comes from switchEleType, so it must already be set when this line
        // runs.
        Glide.with(mContext).load(APPConfig.BASE_URL.split("mobileapi")[0] + "app/elevator/" + carImage).into(elevator_iv);
    }

    private void getDefaultVal(Map<String, String> map) {
        // Keeps the reply's HWDefault and HDDefault values, which confirmAction sends as HW and
        // HD.
        widthDefault = map.get("HWDefault");
        depthDefault = map.get("HDDefault");
    }


    @OnClick({R.id.confirm_btn, R.id.play_iv, R.id.content_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                confirmAction();
                break;
            case R.id.play_iv:
                // Plays the video set by switchEleType in full screen, from the same elevator
                // folder as the image.
                JZVideoPlayer.startFullscreen(mContext, JZVideoPlayerStandard.class,
                        APPConfig.BASE_URL.split("mobileapi")[0] + "app/elevator/" + carVideo);
                break;
            case R.id.content_tv:
                DescDialogFragment dialogFragment = DescDialogFragment.newInstance();
                dialogFragment.setDesc(getString(R.string.next67));
                dialogFragment.show(getFragmentManager(), "dialog_desc");
                break;
        }
    }

    /**
     * Merges the dimension scores with the type, machine room, default sizes, floor, budget, load
     * and speed. Budget is the formatted price text from the previous screen.
     */
    public void confirmAction() {
        Intent intent = getIntent();
        final String price = intent.getStringExtra("price");
        HashMap<String, String> param = new HashMap<>();
        param.putAll(dimens);
        param.put("HW", widthDefault);
        param.put("HD", depthDefault);
        param.put("Ele_Type", elevatorType);
        param.put("MR", this.machineRoom);
        param.put("Floors", intent.getStringExtra("floor"));
        param.put("budget", price);
        param.put("Load", load);
        param.put("V", speed);
        // The STATE field takes the stored "user_tel" value, or "cn" when nothing is stored.
        param.put("STATE", SPUtils.get(mContext, "user_tel", "cn").toString());
        baseResponseObservable = HttpFactory.getApiService().recommendScheme(param);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.<BaseResponse<List<Programme>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Programme>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Programme>> response) {
                        // An empty list opens nothing. The list and the budget are passed on to
                        // the comparison screen.
                        if (response.getData().size() > 0) {
                            Intent it = new Intent(mContext, SchemeCompareActivity.class);
                            it.putExtra("datas", (Serializable) response.getData());
                            it.putExtra("budget", price);
                            startActivity(it);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, for example to leave full screen,
        // the activity stays open.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
