/*
 * Copies the screen's fields into a FlowAnalysis, serialises it with Gson and posts it through
 * savePassengerFlowAnalysis, then fills the three print lines from the map that comes back.
 * Country and use come from SelectModalActivity: pick starts it with a request code, and
 * onActivityResult uses that code to choose which TextView gets the picked text. The request goes
 * through bindToLifecycle, so its subscription ends with this screen.
 */
package com.welretor.ecs.ui.tool.flowanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.FlowAnalysis;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * 客流分析编辑：the inputs of a passenger flow analysis. Country and use are picked from lists, the
 * traffic phase opens the parameter dialog; calculate saves the analysis and shows the server's
 * answer (rated speed, rated load, number of elevators) in the three print lines.
 */
public class FlowAnalysisEditActivity extends BaseActivity {
    Toolbar toolbar;
    EditText project_name_tv;
    TextView country_tv;
    EditText project_address_tv;
    TextView use_tv;
    EditText population_tv;
    TextView qty_number_of_floors_tv;
    TextView dim_travel_height_h_tv;
    TextView nstop_tv;
    TextView qty_emergency_space;
    TextView traffic_phase_tv;
    TextView print1_tv;
    TextView print2_tv;
    TextView print3_tv;
    Button calculation_btn;

    /**
     * These request codes go to SelectModalActivity and come back in onActivityResult, where they
     * tell the two pickers apart.
     */
    private static final int REQUEST_COUNTRY = 1;
    private static final int REQUEST_USE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_analysis_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.flow_edit_analysis));
    }

    void viewClick(View view) {
        // A click on any other view falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.country_tv:
                pick(R.array.flow_countries, R.string.flow_country, country_tv, REQUEST_COUNTRY);
                break;
            case R.id.use_tv:
                pick(R.array.flow_uses, R.string.flow_use, use_tv, REQUEST_USE);
                break;
            case R.id.traffic_phase_tv:
                FlowParamDialogFragment.newInstance().show(getFragmentManager(), "flow_param");
                break;
        }
    }

    private void pick(int array, int title, TextView tv, int requestCode) {
        // Builds the choices from a string-array resource and copies them into an ArrayList. The
        // view's current text is passed along with the title and the request code.
        SelectModalActivity.startActivity(mContext, new ArrayList<>(Arrays.asList(getResources().getStringArray(array))),
                getString(title), tv.getText().toString(), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the country code is told apart: a picked result for any other request code is
        // written to use_tv. The picked text is the "data" extra, cast to String.
        super.onActivityResult(requestCode, resultCode, data);
        // 10088: a row was picked
        if (resultCode == 10088) {
            (requestCode == REQUEST_COUNTRY ? country_tv : use_tv).setText((String) data.getSerializableExtra("data"));
        }
    }

    void calculation() {
        // Every field is copied as raw text without checks, so an empty or non-numeric entry such
        // as population is sent as it stands. The operateType is the fixed string "calculate".
        FlowAnalysis flowAnalysis = new FlowAnalysis();
        flowAnalysis.setProjectName(project_name_tv.getText().toString());
        flowAnalysis.setCountry(country_tv.getText().toString());
        flowAnalysis.setProjectAddress(project_address_tv.getText().toString());
        flowAnalysis.setBuildingProperty(use_tv.getText().toString());
        flowAnalysis.setPopulation(population_tv.getText().toString());
        flowAnalysis.setFloor(qty_number_of_floors_tv.getText().toString());
        flowAnalysis.setTravelHeight(dim_travel_height_h_tv.getText().toString());
        flowAnalysis.setNstop(nstop_tv.getText().toString());
        flowAnalysis.setEmergencySpace(qty_emergency_space.getText().toString());
        flowAnalysis.setTrafficPhase(traffic_phase_tv.getText().toString());
        flowAnalysis.setOperateType("calculate");
        // The request argument is the model's Gson JSON string, not the object.
        baseResponseObservable = HttpFactory.getApiService().savePassengerFlowAnalysis(new Gson().toJson(flowAnalysis));
        baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // A key missing from the returned map gives null, and that null becomes
                        // the format argument of its print line.
                        Map<String, String> data = response.getData();
                        print1_tv.setText(getString(R.string.flow_speed, data.get("VAL_RATED_SPEED")));
                        print2_tv.setText(getString(R.string.flow_load, data.get("WGT_RATED_LOAD_Q")));
                        print3_tv.setText(getString(R.string.flow_elevator_no, data.get("ELEVATORNO")));
                    }
                });
    }
}
