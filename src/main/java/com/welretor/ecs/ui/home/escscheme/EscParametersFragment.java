/*
 * Shows the non-decoration parameters of an escalator scheme as rows in two collapsible sections,
 * and prices them on request. initUI puts each parameter in the well section when its position
 * starts with EscTag1C1 and in the basic section otherwise, then shows the stored price.
 * calculatePrice reads the full current value map from the host through callBackValue, so the
 * price reflects edits made in either tab.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Escalator parameters in two folding sections, basic (EscTag1A1) and well (EscTag1C1), with the
 * price: "calculate" prices the current values.
 */
public class EscParametersFragment extends BaseSchemeDetailFragment {
    LinearLayout basic_params_layout;
    LinearLayout well_params_layout;
    RelativeLayout image_layout;
    ImageView basic_expand_iv;
    ImageView well_expand_iv;
    ImageView escalator_iv;
    TextView price_tv;

    public static EscParametersFragment newInstance(List<Parameters> params) {
        EscParametersFragment fragment = new EscParametersFragment();
        fragment.setArguments(paramsBundle(params));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_esc_parameters;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        for (Parameters param : getParams()) {
            // Any position other than EscTag1C1 lands in the basic section, not only EscTag1A1.
            addParamRow(param.getPosition().startsWith("EscTag1C1") ? well_params_layout : basic_params_layout, param);
        }
        showPrice(price_tv);
    }

    void basicAreaAction() {
        toggle(basic_params_layout, basic_expand_iv);
    }

    void wellAreaAction() {
        toggle(well_params_layout, well_expand_iv);
    }

    /**
     * Prices the current values; the price is the sum of the parts the server returns.
     */
    void calculatePrice() {
        // The values are copied so the added request keys stay out of the map that getAllParams
        // returns.
        Map<String, String> map = new HashMap<>(callBackValue.getAllParams());
        map.put("TypeId", "Escalator");
        map.put("System_lang", Util.convertEcsLanguage(language));
        baseResponseObservable = HttpFactory.getApiService().quickCalculatePrice(map);
        baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        double total = 0;
                        // Every returned value must parse as a number. For example, parts "1200.4"
                        // and "300.3" sum to 1500.7 and round to 1501; an empty result gives 0.
                        for (String value : response.getData().values()) total += Double.parseDouble(value);
                        // The price is stored in the host's values under "Price" first, then
                        // shown.
                        callBackValue.sendMessageValue("Price", String.valueOf(Math.round(total)));
                        price_tv.setText(String.valueOf(Math.round(total)));
                    }
                });
    }
}
