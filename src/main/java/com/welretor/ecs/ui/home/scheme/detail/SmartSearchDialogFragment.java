/*
 * Flattens the value ranges of the given parts into one list of "part: option" rows and shows how
 * many rows there are. A tap writes the option's key into the scheme's parameter map through the
 * callback and closes the dialog. setData must run before the view is built, because initUI reads
 * parts once and the tap handler calls callBackValue.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every option of the decoration parts as "part: option"; a tap applies it and closes.
 */
public class SmartSearchDialogFragment extends BaseDialogFragment {
    @BindView(R.id.color_rv)
    RecyclerView color_rv;
    @BindView(R.id.style_rv)
    RecyclerView style_rv;
    @BindView(R.id.material_type_rv)
    RecyclerView material_type_rv;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refresh_layout;
    @BindView(R.id.find_tv)
    TextView find_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.close_iv)
    ImageButton close_iv;
    @BindView(R.id.custom_layout)
    LinearLayout custom_layout;
    @BindView(R.id.build_layout)
    LinearLayout build_layout;
    @BindView(R.id.person_layout)
    LinearLayout person_layout;
    @BindView(R.id.style_layout)
    LinearLayout style_layout;
    @BindView(R.id.color_layout)
    LinearLayout color_layout;
    @BindView(R.id.material_type_layout)
    LinearLayout material_type_layout;
    @BindView(R.id.take_photo_layout)
    LinearLayout take_photo_layout;
    @BindView(R.id.custom_iv)
    ImageView custom_iv;
    @BindView(R.id.build_iv)
    ImageView build_iv;
    @BindView(R.id.person_iv)
    ImageView person_iv;

    /**
     * Empty until setData, so a dialog shown without it lists nothing and shows 0.
     */
    private List<Parameters> parts = new ArrayList<>();
    /**
     * Null until setData; a row tap calls it, so it must be set.
     */
    private BaseSchemeDetailFragment.CallBackValue callBackValue;

    public static SmartSearchDialogFragment newInstance() {
        return new SmartSearchDialogFragment();
    }

    /**
     * Keeps the caller's list itself, so changes the caller makes before initUI runs are seen
     * here.
     */
    public void setData(List<Parameters> parts, BaseSchemeDetailFragment.CallBackValue callBackValue) {
        this.parts = parts;
        this.callBackValue = callBackValue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_smart_search;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.9f);
        refresh_layout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, false));
        // Each row is {ProECode, display text, option key}: index 1 is shown, and indexes 0 and 2
        // go to the callback.
        final List<String[]> results = new ArrayList<>();
        for (Parameters part : parts) {
            // Every option of every part becomes one row, so the count is the sum of the options;
            // e.g. parts with 3 and 4 options give 7 rows.
            for (DropDownBean option : Util.spStrConvertDropBean(part.getValueRange())) {
                results.add(new String[]{part.getProECode(), part.getProName() + ": " + option.getValue(), option.getKey()});
            }
        }
        // Shows the total number of rows built, not the number of parts.
        find_tv.setText(String.valueOf(results.size()));
        content_rv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<String[], BaseViewHolder> adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_drop_down, results) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(R.id.item_tv, item[1]);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writes the option's key, not its displayed value, under the part's ProECode,
                // then closes so only one option is applied per opening.
                callBackValue.sendMessageValue(results.get(position)[0], results.get(position)[2]);
                dismiss();
            }
        });
        content_rv.setAdapter(adapter);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing writes nothing back.
                dismiss();
            }
        });
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }
}
