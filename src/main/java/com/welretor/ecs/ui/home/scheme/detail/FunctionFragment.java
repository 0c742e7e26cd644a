/*
 * Function tab: one editable name-value row per parameter, each writing its pick back to the host
 * through addParamRow.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;

import java.util.List;

/**
 * Function parameters (Tag7), one row each.
 */
public class FunctionFragment extends BaseSchemeDetailFragment {

    public static FunctionFragment newInstance(List<Parameters> params) {
        FunctionFragment fragment = new FunctionFragment();
        fragment.setArguments(paramsBundle(params));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Looked up by id in the view passed in rather than bound.
        LinearLayout function_params_layout = view.findViewById(R.id.function_params_layout);
        // Rows are added in the order of the parameter list.
        for (Parameters param : getParams()) {
            addParamRow(function_params_layout, param);
        }
    }
}
