/*
 * Shows a Programme passed as the "data" extra one dimension group at a time. The group strip and
 * the drop-down window both end in showGroup, which refills the single rows list behind both the
 * title column and the value column, so the two lists always have the same length and line up row
 * for row. The first row is the group itself and the rest are its parameters; the value column
 * leaves the group row blank. The first group is shown on open when there is one.
 */
package com.welretor.ecs.ui.home.scheme;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.SchemeTitleExpandableAdapter;
import com.welretor.ecs.model.Programme;

import java.util.ArrayList;
import java.util.List;

/**
 * A programme (extra "data") one dimension group at a time: the groups in a row, the chosen
 * group's parameter names beside their values. The group can also be picked from a drop-down.
 */
public class SchemePreviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dimension_rv)
    RecyclerView dimension_rv;
    @BindView(R.id.param_title_rv)
    RecyclerView param_title_rv;
    @BindView(R.id.param_rv)
    RecyclerView param_rv;
    @BindView(R.id.voice_btn)
    FloatingActionButton voice_btn;
    @BindView(R.id.announcer)
    ImageView announcer;
    @BindView(R.id.announcer_layout)
    LinearLayout announcer_layout;
    @BindView(R.id.display_group_tv)
    TextView display_group_tv;
    @BindView(R.id.expand_iv)
    ImageView expand_iv;

    /**
     * Held by the group strip's adapter and handed to the drop-down window; it is never replaced
     * after initView.
     */
    private List<Programme.DimensionsBean> dimensions;
    /**
     * One list shared by titleAdapter and valueAdapter; it is only changed in place, so both
     * adapters keep seeing the same entries.
     */
    private List<MultiItemEntity> rows = new ArrayList<>();
    private SchemeTitleExpandableAdapter titleAdapter;
    private BaseQuickAdapter<MultiItemEntity, BaseViewHolder> valueAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.scheme_preview));
        // The extra must be a Programme: a missing extra or another type fails here before any
        // view is filled.
        dimensions = ((Programme) getIntent().getSerializableExtra("data")).getDimensions();
        dimension_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<Programme.DimensionsBean, BaseViewHolder> dimensionAdapter = new BaseQuickAdapter<Programme.DimensionsBean, BaseViewHolder>(R.layout.item_group_option, dimensions) {
            @Override
            protected void convert(BaseViewHolder helper, Programme.DimensionsBean item) {
                helper.setText(R.id.item_tv, item.getName());
            }
        };
        dimensionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showGroup(dimensions.get(position));
            }
        });
        dimension_rv.setAdapter(dimensionAdapter);
        param_title_rv.setLayoutManager(new LinearLayoutManager(mContext));
        titleAdapter = new SchemeTitleExpandableAdapter(rows, language);
        param_title_rv.setAdapter(titleAdapter);
        param_rv.setLayoutManager(new LinearLayoutManager(mContext));
        valueAdapter = new BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_scheme_title_dimension, rows) {
            @Override
            protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                // Only parameter rows carry a value; the group header row gets an empty string so
                // it stays level with its title. For a group with three parameters the column
                // shows a blank and then three values.
                helper.setText(R.id.title, item instanceof Programme.DimensionsBean.ParamsBean ? ((Programme.DimensionsBean.ParamsBean) item).getValue() : "");
            }
        };
        param_rv.setAdapter(valueAdapter);
        voice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the announcer panel between shown and gone.
                announcer_layout.setVisibility(announcer_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Guards an empty dimension list, where get(0) would throw.
        if (!dimensions.isEmpty()) showGroup(dimensions.get(0));
    }

    private void showGroup(Programme.DimensionsBean dimension) {
        display_group_tv.setText(dimension.getName());
        // The order is clear, header, parameters, then notify both adapters. Notifying only one
        // would let the two columns differ in length until the next redraw.
        rows.clear();
        rows.add(dimension);
        rows.addAll(dimension.getParams());
        titleAdapter.notifyDataSetChanged();
        valueAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.display_group_layout)
    public void onClick(View view) {
        // The arrow stays turned over while the window is open and is put back by the dismiss
        // listener.
        expand_iv.setRotation(180);
        new GroupOptionWindow(mContext, view, dimensions, display_group_tv.getText().toString()) {
            @Override
            public void clickEvent(Programme.DimensionsBean data) {
                showGroup(data);
            }
        }.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                expand_iv.setRotation(0);
            }
        });
    }
}
