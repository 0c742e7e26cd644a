/*
 * Turns a start floor, an end floor and one floor height typed by the user into a list of floor
 * stations. The list is kept twice: as JSON objects for getFloorStation and as display strings for
 * the table. onEditChange rebuilds both from scratch each time it acts, so the table always
 * matches the last accepted inputs.
 */
package com.welretor.ecs.ui.home.engineering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Floor stations of a layout drawing: from the start floor to the end floor, each with the floor
 * height. The table is built again when one of the three inputs loses focus.
 */
public class FloorStationFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.other_layout)
    RelativeLayout other_layout;
    @BindView(R.id.start_floor_et)
    EditText start_floor_et;
    @BindView(R.id.end_floor_et)
    EditText end_floor_et;
    @BindView(R.id.floor_height_et)
    EditText floor_height_et;

    /**
     * This array is replaced, not cleared, on each rebuild, so a caller holding an earlier array
     * keeps the old stations.
     */
    private JsonArray floorStation = new JsonArray();
    /**
     * Display rows for TextAdapter, one per floor, in the same order as floorStation.
     */
    private List<String> rows = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public static FloorStationFragment newInstance() {
        return new FloorStationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_floor_station;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TextAdapter(rows);
        recyclerView.setAdapter(adapter);
    }

    /**
     * This acts only when a field loses focus and both floor fields hold digits only. The digit
     * check lets an empty field pass, so emptiness is tested separately. A minus sign fails the
     * check, so negative floors are never accepted. The height is copied exactly as typed.
     */
    void onEditChange(View view, boolean hasFocus) {
        if (hasFocus || !TextUtils.isDigitsOnly(start_floor_et.getText()) || !TextUtils.isDigitsOnly(end_floor_et.getText())
                || TextUtils.isEmpty(start_floor_et.getText()) || TextUtils.isEmpty(end_floor_et.getText())) {
            return;
        }
        floorStation = new JsonArray();
        rows.clear();
        String height = floor_height_et.getText().toString();
        // Both ends are inclusive: start 1, end 3 and height 3000 give three stations and the rows
        // "1F    3000", "2F    3000" and "3F    3000". A start above the end leaves both lists
        // empty.
        for (int floor = Integer.parseInt(start_floor_et.getText().toString()); floor <= Integer.parseInt(end_floor_et.getText().toString()); floor++) {
            JsonObject station = new JsonObject();
            station.addProperty("Floor", floor);
            station.addProperty("FloorHeight", height);
            floorStation.add(station);
            rows.add(floor + "F    " + height);
        }
        // The rows were cleared and refilled in place, so one full refresh redraws the table.
        adapter.notifyDataSetChanged();
    }

    /**
     * The stations as a JSON array of {"Floor","FloorHeight"}.
     */
    public JsonArray getFloorStation() {
        return floorStation;
    }
}
