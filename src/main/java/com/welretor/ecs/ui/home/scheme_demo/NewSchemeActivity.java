/*
 * Builds the input for an elevator scheme recommendation. At start it loads the building character
 * list. The user then picks a business opportunity through SelectModalActivity, which fills in the
 * target price, building property, elevator type and five dimension scores. The user can also drag
 * those scores on the SeekSpiderWeb chart. On confirm, the floor count and population go to the
 * passenger flow analysis service. Its rated speed, rated load and elevator count are then handed,
 * with the picked values, to SchemeParamActivity as intent extras.
 */
package com.welretor.ecs.ui.home.scheme_demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.BusinessChance;
import com.welretor.ecs.model.FlowAnalysis;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.BasicResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.SeekSpiderWeb;
import com.welretor.gks.model.vo.type.BuildingCharacter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewSchemeActivity extends BaseActivity implements SeekSpiderWeb.TouchUpListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.attr_tv)
    TextView attr_tv;
    @BindView(R.id.bus_tv)
    TextView bus_tv;
    @BindView(R.id.population_et)
    EditText population_et;
    @BindView(R.id.floor_et)
    EditText floor_et;
    @BindView(R.id.spw)
    SeekSpiderWeb spw;
    @BindView(R.id.target_price_tv)
    TextView target_price_tv;

    /**
     * Replaced by the list from initData once it loads. onActivityResult only matches against it
     * when it is non-null and non-empty, so a pick made before it arrives leaves the building
     * property and label empty.
     */
    private List<BuildingCharacter> buildingCharacters = new ArrayList<>();
    /**
     * Five scores in the order comfort, function, beauty, service, safety, as onActivityResult
     * fills them. Each starts at 2, which is the same value convertDim uses for a missing score.
     * The array is redrawn on the chart and sent whole to SchemeParamActivity.
     */
    private int[] dimension = {2, 2, 2, 2, 2};
    private boolean english = AppUtil.getAppLanguage().equalsIgnoreCase("en");

    /**
     * Stays null until an opportunity is picked. It then holds the type text that
     * switchElevatorType returns, and confirm refuses to proceed while it is empty.
     */
    private String elevatorType;
    /**
     * Sent as the building property. It is empty unless the picked opportunity's building
     * character matches a loaded entry.
     */
    private String buildingProperty = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_scheme;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.find_solution));
        // The count 5 matches the length of dimension; the labels come from the dimension_full
        // string array.
        spw.setData(5, dimension, getResources().getStringArray(R.array.dimension_full));
        spw.setAreaLineColor(getResources().getColor(R.color.main));
        spw.setTextSize(40);
        spw.setShowThumbDrawable(false);
        // Dragging a point on the chart calls onProgressValue on this activity.
        spw.setListener(this);
        // The building character list is requested here, at start, so it is usually ready before
        // the user picks an opportunity.
        initData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bim, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items open the same dialog; only the tag differs, and it decides which list the
        // dialog shows. No callback is set, so confirming in the dialog only shows its message and
        // closes it.
        switch (item.getItemId()) {
            case R.id.item_read_bim:
                ReadDialogFragment bimDialog = ReadDialogFragment.newInstance();
                bimDialog.setTag(ReadDialogFragment.BIM);
                bimDialog.show(getFragmentManager(), "read_dialog");
                break;
            case R.id.item_read_word:
                ReadDialogFragment wordDialog = ReadDialogFragment.newInstance();
                wordDialog.setTag(ReadDialogFragment.WORD);
                wordDialog.show(getFragmentManager(), "read_dialog");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initData() {
        baseResponseObservable = HttpFactory.getApiService().getBuildingCharacterList();
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BasicResponse<List<BuildingCharacter>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BasicResponse<List<BuildingCharacter>>>(this, true) {
                    @Override
                    public void onSuccess(BasicResponse<List<BuildingCharacter>> response) {
                        // Assigned as delivered, so a null data field leaves the list null.
                        buildingCharacters = response.getData();
                    }
                });
    }


    @OnClick({R.id.bus_layout, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bus_layout:
                getBusinessChance();
                break;
            case R.id.confirm_btn:
                // Checks run in this order and stop at the first failure: no opportunity chosen,
                // then no elevator type, then no floor count. An opportunity whose building
                // character is null, or is not one of the four codes switchElevatorType knows,
                // leaves the type empty and stops here.
                if (TextUtils.isEmpty(bus_tv.getText())) {
                    ToastUtil.showLong(getString(R.string.next47));
                } else if (TextUtils.isEmpty(elevatorType)) {
                    ToastUtil.showLong(getString(R.string.next48));
                } else if (TextUtils.isEmpty(floor_et.getText())) {
                    ToastUtil.showLong(getString(R.string.input_floors));
                } else {
                    flowAnalysis();
                }
                break;
        }
    }

    /**
     * Sends the flow analysis with operate type "calculate". On a non-empty reply it reads three
     * fields and opens SchemeParamActivity with them, plus the type, price, floor and dimension
     * scores gathered on this screen.
     */
    private void flowAnalysis() {
        FlowAnalysis flowAnalysis = new FlowAnalysis();
        flowAnalysis.setBuildingProperty(buildingProperty);
        // A blank population field is sent as "10"; the floor count has no default because confirm
        // already requires it.
        flowAnalysis.setPopulation(TextUtils.isEmpty(population_et.getText()) ? "10" : population_et.getText().toString());
        flowAnalysis.setFloor(floor_et.getText().toString());
        flowAnalysis.setOperateType("calculate");
        // serializeNulls keeps unset FlowAnalysis fields in the JSON as explicit nulls instead of
        // leaving them out.
        String json = new GsonBuilder().serializeNulls().create().toJson(flowAnalysis);
        baseResponseObservable = HttpFactory.getApiService().savePassengerFlowAnalysis(json);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // A null or empty map shows the network error message and stays on this
                        // screen.
                        if (response.getData() != null && response.getData().size() > 0) {
                            String speed = response.getData().get("VAL_RATED_SPEED").toString();
                            String load = response.getData().get("WGT_RATED_LOAD_Q").toString();
                            String elevatorCount = response.getData().get("ELEVATORNO").toString();
                            Intent intent = new Intent(mContext, SchemeParamActivity.class);
                            intent.putExtra("elevator_type", elevatorType);
                            // The price is taken from the formatted label text set in
                            // onActivityResult, not from the raw number.
                            intent.putExtra("price", target_price_tv.getText().toString());
                            intent.putExtra("speed", speed);
                            intent.putExtra("load", load);
                            intent.putExtra("floor", floor_et.getText().toString());
                            intent.putExtra("elevatorCount", elevatorCount);
                            // The current scores are passed, including any changes made by
                            // dragging the chart after the pick.
                            intent.putExtra("dimension", dimension);
                            startActivity(intent);
                        } else {
                            ToastUtil.showLong(getString(R.string.network_error_msg6));
                        }
                    }
                });
    }


    private void getBusinessChance() {
        // Fetches only the first page of 50 opportunities; a user with more cannot see the rest
        // from here.
        baseResponseObservable = HttpFactory.getApiService().getBusinessChanceByPage(1, 50);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<BusinessChance>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<BusinessChance>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BusinessChance>> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Request code 1 is the code onActivityResult checks. The current name
                            // is passed in, presumably as the existing selection. An empty list
                            // opens nothing.
                            SelectModalActivity.startActivity(mContext, response.getData(), getString(R.string.opportunity_name), bus_tv.getText().toString(), 1);
                        }
                    }
                });
    }

    /**
     * Maps a building character code to the elevator type text that SchemeParamActivity switches
     * on. For example, "VIL" gives "家用电梯". RES and OFF both give the same type, and any other code
     * gives "".
     */
    private String switchElevatorType(String tag) {
        String val = "";
        switch (tag) {
            case "RES":
                val = "乘客电梯";
                break;
            case "OFF":
                val = "乘客电梯";
                break;
            case "VIL":
                val = "家用电梯";
                break;
            case "HOT":
                val = "通用客梯";
                break;
        }
        return val;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other request codes, and a cancel that carries no data, are ignored.
        if (data != null && requestCode == 1) {
            BusinessChance bc = (BusinessChance) data.getSerializableExtra("data");
            if (bc != null) {
                bus_tv.setText(bc.getBusinessChanceName());
                // For example, a target price of 12000 is shown as whatever Util.numberFormat
                // makes of it, and that text later becomes the price extra.
                target_price_tv.setText(Util.numberFormat(bc.getTargetPrice()));
                // Nothing of the previous pick is kept: an opportunity without a matching
                // building character leaves the property and label empty.
                buildingProperty = "";
                attr_tv.setText("");
                elevatorType = null;
                if (bc.getBuildingCharacter() != null) {
                    if (buildingCharacters != null && buildingCharacters.size() > 0) {
                        if (!TextUtils.isEmpty(bc.getBuildingCharacter())) {
                            // There is no break, so if several entries share the value, the last
                            // one wins. buildingProperty always takes the untranslated text, while the
                            // label follows the app language.
                            for (BuildingCharacter buildingCharacter : buildingCharacters) {
                                if (bc.getBuildingCharacter().equals(buildingCharacter.getValue())) {
                                    buildingProperty = buildingCharacter.getText();
                                    attr_tv.setText(english ? buildingCharacter.getTextEn() : buildingCharacter.getText());
                                }
                            }
                        }

                    }
                    // Only runs for a non-null code, because a switch on a null String would
                    // throw. An empty code gives "", which confirm treats as missing.
                    elevatorType = switchElevatorType(bc.getBuildingCharacter());
                }
                // The picked opportunity's scores replace any values dragged earlier, and a
                // missing score falls back to 2.
                dimension = new int[]{
                        convertDim(bc.getComfort()),
                        convertDim(bc.getFunction()),
                        convertDim(bc.getBeauty()),
                        convertDim(bc.getService()),
                        convertDim(bc.getSafety())
                };
                spw.setData(5, dimension, getResources().getStringArray(R.array.dimension_full));
            }
        }
    }

    private int convertDim(String val) {
        // Null gives the default score 2. Otherwise the text is parsed as a decimal integer, so
        // "4" gives 4.
        return val == null ? 2 : Integer.valueOf(val);
    }

    @Override
    public void onProgressValue(int ability_id, int val) {
        // Converts the chart position into a score, for example position 0 gives 2 and position 4
        // gives 10. An ability_id outside 0 to 4 changes nothing, but the chart is still redrawn.
        int value = (val + 1) * 2;
        switch (ability_id) {
            case 0:
                dimension[0] = value;
                break;
            case 1:
                dimension[1] = value;
                break;
            case 2:
                dimension[2] = value;
                break;
            case 3:
                dimension[3] = value;
                break;
            case 4:
                dimension[4] = value;
                break;
        }
        // Redrawn after every drag so the web outline matches the stored scores.
        spw.setData(5, dimension, getResources().getStringArray(R.array.dimension_full));
    }
}
