/*
 * Screen built from the activity_new_flow_analysis layout that sets nothing up in initView. Its
 * only handler opens FlowResultExplainFragment as a dialog when target1_layout is tapped.
 */
package com.welretor.ecs.ui.tool.flowanalysis;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;

public class NewFlowAnalysisActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_flow_analysis;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.target1_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.target1_layout:
                FlowResultExplainFragment explainFragment = FlowResultExplainFragment.newInstance();
                // The dialog is shown through the framework FragmentManager under the tag
                // "result_explain".
                explainFragment.show(getActivity().getFragmentManager(), "result_explain");
                break;
        }
    }
}
