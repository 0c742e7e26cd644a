/*
 * Layout parameter tab. Each parameter is placed by its Position tag into one of four folding
 * sections, and each row is edited through addParamRow. The machine room section and its header
 * appear only when the host reports a machine room. Each header toggles its own section and arrow.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;

import java.util.List;

/**
 * Layout parameters (Tag1 and Tag5) in four folding sections: basic (Tag1), well (Tag5),
 * machine room (Tag5B, shown only with a machine room) and location (Tag5C).
 */
public class ParametersFragment extends BaseSchemeDetailFragment {
    @BindView(R.id.basic_params_layout)
    LinearLayout basic_params_layout;
    @BindView(R.id.well_params_layout)
    LinearLayout well_params_layout;
    @BindView(R.id.room_params_layout)
    LinearLayout room_params_layout;
    @BindView(R.id.location_params_layout)
    LinearLayout location_params_layout;
    @BindView(R.id.plane)
    ImageView plane;
    @BindView(R.id.solid)
    ImageView solid;
    @BindView(R.id.door)
    ImageView door;
    @BindView(R.id.left_layout)
    RelativeLayout left_layout;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;
    @BindView(R.id.basic_expand_iv)
    ImageView basic_expand_iv;
    @BindView(R.id.well_expand_iv)
    ImageView well_expand_iv;
    @BindView(R.id.room_expand_iv)
    ImageView room_expand_iv;
    @BindView(R.id.location_expand_iv)
    ImageView location_expand_iv;
    @BindView(R.id.room_area_layout)
    RelativeLayout room_area_layout;
    @BindView(R.id.room_area_line)
    View room_area_line;

    public static ParametersFragment newInstance(List<Parameters> params) {
        ParametersFragment fragment = new ParametersFragment();
        fragment.setArguments(paramsBundle(params));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameters;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        for (Parameters param : getParams()) {
            // Every parameter needs a Position; a null one fails at the first contains.
            String position = param.getPosition();
            // Order matters: "Tag5B" and "Tag5C" both contain "Tag5", so they must be tested
            // first. A Position of "Tag5B" lands in the room section and "Tag5" in the well
            // section, while anything without Tag5, such as "Tag1", goes to the basic one.
            if (position.contains("Tag5B")) addParamRow(room_params_layout, param);
            else if (position.contains("Tag5C")) addParamRow(location_params_layout, param);
            else if (position.contains("Tag5")) addParamRow(well_params_layout, param);
            else addParamRow(basic_params_layout, param);
        }
        // Room rows are still added when there is no machine room; they are only hidden, together
        // with the header and its divider.
        int room = callBackValue.getMR() ? View.VISIBLE : View.GONE;
        room_area_layout.setVisibility(room);
        room_area_line.setVisibility(room);
        room_params_layout.setVisibility(room);
    }

    @OnClick(R.id.room_area_layout)
    void roomAreaAction() {
        // With no machine room the header is gone, so this toggle cannot be reached.
        toggle(room_params_layout, room_expand_iv);
    }

    @OnClick(R.id.basic_area_layout)
    void basicAreaAction() {
        toggle(basic_params_layout, basic_expand_iv);
    }

    @OnClick(R.id.well_area_layout)
    void wellAreaAction() {
        toggle(well_params_layout, well_expand_iv);
    }

    @OnClick(R.id.location_area_layout)
    void locationAreaAction() {
        toggle(location_params_layout, location_expand_iv);
    }
}
