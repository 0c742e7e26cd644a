/*
 * Loads the escalator parameter definitions for three positions, merges their defaults into the
 * passed-in values, and splits them between a parameters tab and a decoration tab. paramMap,
 * inherited from SchemeDetailAgentActivity, is the one value map that both tabs read and write
 * through the callback methods. The fragments exist only after the request succeeds; selecting a
 * tab shows one of them by index.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;
import com.welretor.ecs.widget.ColourfulTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An escalator scheme in two tabs, parameters (EscTag1A1 basic, EscTag1C1 well) and decoration
 * (EscTag5), from "datas" (the saved values; empty for a new scheme, which takes the defaults).
 * The tabs reach the values through the CallBackValue methods of the agent's detail screen.
 */
public class EscSchemeDetailActivity extends SchemeDetailAgentActivity {
    /**
     * Index 0 is the parameters tab and index 1 the decoration tab, matching the order of the tab
     * titles.
     */
    private BaseFragment[] mFragments = new BaseFragment[2];

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(findViewById(R.id.toolbar), getString(R.string.escalator_scheme));
        ((ColourfulTabLayout) findViewById(R.id.custom_tablayout)).setTitles(new String[]{getString(R.string.layout_parameters), getString(R.string.car_decoration)}, this);
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("datas");
        // The type and product come from the saved values, so for a new scheme both are null.
        baseResponseObservable = HttpFactory.getApiService().getParams("Escalator", paramMap.get("ElevatorType"), paramMap.get("ElevatorProduct"), "EscTag1A1,EscTag1C1,EscTag5", null);
        baseResponseObservable.compose(this.<BaseResponse<List<Parameters>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Parameters>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Parameters>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Parameters>> response) {
                        List<Parameters> params = new ArrayList<>();
                        List<Parameters> decorations = new ArrayList<>();
                        for (Parameters param : response.getData()) {
                            // A saved value wins; a key that is missing or empty takes the
                            // parameter's default, so a new scheme starts entirely on defaults.
                            if (TextUtils.isEmpty(paramMap.get(param.getProECode())))
                                paramMap.put(param.getProECode(), param.getDefaultValue());
                            (param.getPosition().startsWith("EscTag5") ? decorations : params).add(param);
                        }
                        mFragments[0] = EscParametersFragment.newInstance(params);
                        mFragments[1] = EscDecorationFragment.newInstance(decorations);
                        // The fragment at index 0 is shown first, and the other stays hidden until
                        // its tab is selected.
                        loadMultipleRootFragment(R.id.fl_container, 0, mFragments);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This returns true without inflating anything and without calling the parent, so the
        // screen adds no menu items of its own.
        return true;
    }

    @Override
    public void onTabSelected(int position) {
        showHideFragment(mFragments[position]);
    }
}
