/*
 * Shared behaviour of the scheme detail tabs. Each tab gets its parameter list through arguments
 * built by paramsBundle. It reads and writes values through the hosting activity via
 * CallBackValue, keyed by each parameter's ProECode, and the fragment itself keeps no values. Two
 * editing styles are offered: bindPartLists for a part strip with an option grid, and addParamRow
 * for a name-value row with a drop-down. Both write a pick straight back to the host.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.ScriptReturnParam;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.DropDownWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the scheme detail tabs. The hosting activity keeps the parameter values and is reached
 * through CallBackValue; the tab's parameters come in the arguments.
 */
public abstract class BaseSchemeDetailFragment extends BaseFragment {
    protected static final String ARG_PARAMS = "params";
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected CallBackValue callBackValue;
    /**
     * The part tapped last in bindPartLists; it is null until then and is compared by identity to
     * colour the part strip.
     */
    private Parameters selectPart;
    /**
     * The chosen part's options. The option grid's adapter holds this very list, so it is refilled
     * in place rather than replaced.
     */
    private List<DropDownBean> options = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallBackValue; any other host makes this cast throw
        // ClassCastException.
        callBackValue = (CallBackValue) context;
    }

    protected static Bundle paramsBundle(List<Parameters> params) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, which a plain
        // List type does not promise.
        bundle.putSerializable(ARG_PARAMS, new ArrayList<>(params));
        return bundle;
    }

    @SuppressWarnings("unchecked")
    protected List<Parameters> getParams() {
        // Only valid for fragments whose arguments came from paramsBundle; a fragment created
        // without arguments gets null from getArguments here.
        return (List<Parameters>) getArguments().getSerializable(ARG_PARAMS);
    }

    protected String nameOf(Parameters param) {
        // Only the exact code "en" picks the English name; every other language, or a null one,
        // gets ProName.
        return "en".equals(language) ? param.getProNameEn() : param.getProName();
    }

    /**
     * Shows or hides a folding section; its arrow turns over when it is hidden.
     */
    protected void toggle(View section, ImageView expand_iv) {
        // A section that is gone or invisible is shown with its arrow at 0; a visible one is
        // hidden with its arrow at 180.
        boolean show = section.getVisibility() != View.VISIBLE;
        section.setVisibility(show ? View.VISIBLE : View.GONE);
        expand_iv.setRotation(show ? 0 : 180);
    }

    /**
     * The scheme's price as the host holds it.
     */
    protected void showPrice(TextView price_tv) {
        String price = callBackValue.getParamsValue("Price");
        // A missing price is shown as an empty field.
        price_tv.setText(price == null ? "" : price);
    }

    /**
     * The parts in a row on partRv, the options of the chosen part in a grid of spanCount columns on
     * optionRv; a picked option is written back to the host.
     */
    protected void bindPartLists(RecyclerView partRv, RecyclerView optionRv, int spanCount) {
        final List<Parameters> parts = getParams();
        partRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final BaseQuickAdapter<Parameters, BaseViewHolder> partAdapter = new BaseQuickAdapter<Parameters, BaseViewHolder>(R.layout.item_drop_down, parts) {
            @Override
            protected void convert(BaseViewHolder helper, Parameters item) {
                helper.setText(R.id.item_tv, nameOf(item));
                helper.setTextColor(R.id.item_tv, getResources().getColor(item == selectPart ? R.color.main : R.color.default_text_grey_color));
            }
        };
        partRv.setAdapter(partAdapter);
        optionRv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        final BaseQuickAdapter<DropDownBean, BaseViewHolder> optionAdapter = new BaseQuickAdapter<DropDownBean, BaseViewHolder>(R.layout.item_drop_down, options) {
            @Override
            protected void convert(BaseViewHolder helper, DropDownBean item) {
                // An option is marked when its key equals the host's current value for the chosen
                // part. This runs only for entries in options, which stays empty until a part is
                // tapped, so selectPart is always set when it runs.
                boolean selected = item.getKey().equals(callBackValue.getParamsValue(selectPart.getProECode()));
                helper.setText(R.id.item_tv, item.getValue());
                helper.setTextColor(R.id.item_tv, getResources().getColor(selected ? R.color.main : R.color.default_text_grey_color));
            }
        };
        optionRv.setAdapter(optionAdapter);
        partAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPart = parts.get(position);
                options.clear();
                // Options come from the part's ValueRange string as parsed by
                // Util.spStrConvertDropBean. Both strips are redrawn so the old part loses its
                // colour.
                options.addAll(Util.spStrConvertDropBean(selectPart.getValueRange()));
                partAdapter.notifyDataSetChanged();
                optionAdapter.notifyDataSetChanged();
            }
        });
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The key, not the shown text, is sent under the part's ProECode. The grid is then
                // redrawn so the mark follows the host's value.
                callBackValue.sendMessageValue(selectPart.getProECode(), options.get(position).getKey());
                optionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds a row per parameter: its name and current value. Tapping the value lists the other
     * options of its ValueRange; a pick is written back to the host.
     */
    protected void addParamRow(LinearLayout container, final Parameters param) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_scheme_param, container, false);
        ((TextView) row.findViewById(R.id.param_name_tv)).setText(nameOf(param));
        final TextView value_tv = row.findViewById(R.id.param_value_tv);
        // The row starts with the host's current value for this parameter.
        value_tv.setText(callBackValue.getParamsValue(param.getProECode()));
        value_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap, apart from the options field, from the ValueRange minus
                // the value now shown: with keys A, B and C and B shown, the window lists A and C.
                final List<DropDownBean> options = new ArrayList<>();
                for (DropDownBean option : Util.spStrConvertDropBean(param.getValueRange())) {
                    if (!option.getKey().equals(value_tv.getText().toString())) options.add(option);
                }
                // With nothing else to pick, no window opens.
                if (options.size() == 0) return;
                new DropDownWindow(mContext, value_tv, value_tv, options, value_tv.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
                    @Override
                    public void initEvents(int position) {
                        // The text is set locally at once, so the next tap filters against the new
                        // value.
                        value_tv.setText(options.get(position).getKey());
                        callBackValue.sendMessageValue(param.getProECode(), options.get(position).getKey());
                    }
                };
            }
        });
        container.addView(row);
    }

    /**
     * Implemented by the activities that host the detail tabs.
     */
    public interface CallBackValue {
        void sendMessageValue(String key, String strValue);

        /**
         * Callers here ask with a ProECode or with a fixed key such as "Price" or
         * "SpecialNonStandard".
         */
        String getParamsValue(String proCode);

        Map<String, String> getAllParams();

        void putScriptReturnParam(String key, ScriptReturnParam param);

        Map<String, ScriptReturnParam> getScriptReturnParams();

        ScriptReturnParam getScriptReturnParam(String key);

        String getElevatorType();

        String getElevatorProduct();

        boolean getMR();

        boolean isHouseElevator();

        void savePriceParams();
    }
}
