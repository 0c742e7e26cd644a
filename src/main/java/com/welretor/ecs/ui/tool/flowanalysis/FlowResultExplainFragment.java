/*
 * Dialog that BaseDialogFragment builds from the dialog_flow_result_explain layout, with no
 * arguments passed to newInstance. During initUI it passes 0.3 to the base class's sethScale, and
 * it returns false from isBottomShow.
 */
package com.welretor.ecs.ui.tool.flowanalysis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;

public class FlowResultExplainFragment extends BaseDialogFragment {

    public static FlowResultExplainFragment newInstance() {
        return new FlowResultExplainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_flow_result_explain;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Runs during initUI, so the base class gets the value when the dialog's view is set up.
        sethScale(0.3f);
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }

    public void save() {
    }
}
