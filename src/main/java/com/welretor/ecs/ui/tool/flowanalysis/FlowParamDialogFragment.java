/*
 * Dialog that BaseDialogFragment builds from the dialog_flow_param layout, with no arguments
 * passed to newInstance. initUI hands off to initView, and isBottomShow returns false for the base
 * class to read.
 */
package com.welretor.ecs.ui.tool.flowanalysis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;

public class FlowParamDialogFragment extends BaseDialogFragment {

    public static FlowParamDialogFragment newInstance() {
        return new FlowParamDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_flow_param;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }

    public void save() {
    }
}
