/*
 * Shows eight fixed project milestone rows and fills in cycle values from the server once the user
 * has chosen a building attribute and entered a floor count. initView builds the rows and the
 * list, then initData fetches product relations into relations. Tapping the building row opens
 * SelectModalActivity with those relations as request 1. Its result sets the building text, the
 * elevator type and the sizes list, which the size row then offers as request 2. Confirm sends the
 * type and floor count to getEleMilestone and copies five returned node values into set rows
 * before refreshing the adapter.
 */
package com.welretor.ecs.ui.home.milestone;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.EleProductRelation;
import com.welretor.ecs.model.ProjectMilestone;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 项目里程碑
 */

public class ProjectMilestoneActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.build_tv)
    TextView build_tv;//建筑类型
    @BindView(R.id.type_tv)
    TextView type_tv;//梯型
    @BindView(R.id.size_tv)
    TextView size_tv;//尺寸
    /**
     * Filled only by a request 1 result, so the size row does nothing until a building attribute
     * has been chosen.
     */
    private List<EleProductRelation.Size> sizes;//尺寸
    @BindView(R.id.floor_et)
    EditText floor_et;//层站
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<ProjectMilestone> datas = new ArrayList<>();
    private List<EleProductRelation> relations;
    private StoneAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_proj_milestone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.project_milestones));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Arrays.asList gives a fixed-size list of eight rows in order; each cycle starts as null,
        // so no row shows a time until confirm succeeds.
        datas = Arrays.asList(new ProjectMilestone(getString(R.string.in_production), null, R.drawable.stone_icon_product),
                new ProjectMilestone(getString(R.string.production_complete), null, R.drawable.stone_icon_transportation),
                new ProjectMilestone(getString(R.string.shipping), null, R.drawable.stone_icon_fayun),
                new ProjectMilestone(getString(R.string.delivered), null, R.drawable.stone_icon_arrive),
                new ProjectMilestone(getString(R.string.installation), null, R.drawable.stone_icon_install),
                new ProjectMilestone(getString(R.string.tuning), null, R.drawable.stone_icon_debug),
                new ProjectMilestone(getString(R.string.in_service), null, R.drawable.stone_icon_del),
                new ProjectMilestone(getString(R.string.maintenance), null, R.drawable.stone_icon_maintain)
        );
        mAdapter = new StoneAdapter(R.layout.item_proj_milestone, datas);
        recyclerView.setAdapter(mAdapter);
        // Run after the adapter is attached, because the request result only fills relations and
        // never touches the list.
        initData();
    }

    /**
     * Uses the inherited baseResponseObservable field, which confirmMilestone reuses for its own
     * request.
     */
    private void initData() {
        baseResponseObservable = HttpFactory.getApiService().getEleProductRelation();
        baseResponseObservable.compose(this.<BaseResponse<List<EleProductRelation>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<EleProductRelation>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<EleProductRelation>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<EleProductRelation>> response) {
                        // Until this arrives, relations is null and the building row ignores taps.
                        relations = response.getData();
                    }
                });
    }

    @OnClick({R.id.confirm_tv, R.id.build_layout, R.id.size_layout})
    public void onClick(View view) {
        List<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.confirm_tv:
                // Both the floor count and the elevator type must be present; the type is only set
                // by choosing a building attribute.
                if (!TextUtils.isEmpty(floor_et.getText()) && !TextUtils.isEmpty(type_tv.getText())) {
                    confirmMilestone(type_tv.getText().toString(), Integer.valueOf(floor_et.getText().toString()));
                }
                break;
            case R.id.build_layout:
                if (relations == null || relations.size() == 0) {
                    return;
                }
                // Request code 1 matches the first case in onActivityResult; the current building
                // text is passed as the preselected value.
                SelectModalActivity.startActivity(mContext, relations, getString(R.string.build_attributes), build_tv.getText().toString(), 1);
                break;
            case R.id.size_layout:
                if (sizes == null || sizes.size() == 0) {
                    return;
                }
                SelectModalActivity.startActivity(mContext, sizes, getString(R.string.car_dimensions), size_tv.getText().toString(), 2);
                break;
        }


    }

    private void confirmMilestone(String eleType, int floor) {
        baseResponseObservable = HttpFactory.getApiService().getEleMilestone(eleType, floor);
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        HashMap<String, String> responseData = response.getData();
                        // Maps server keys onto rows by position: row 0 (in production) gets
                        // node1, row 2 (shipping) node2, row 4 (installation) node3, row 5
                        // (tuning) node4, row 6 (in service) node5. Rows 1, 3 and 7 keep a null
                        // cycle.
                        int index = 0;
                        for (ProjectMilestone milestone : datas) {
                            switch (index) {
                                case 0:
                                    milestone.setCycle(responseData.get("node1"));

                                    break;
                                case 2:
                                    milestone.setCycle(responseData.get("node2"));

                                    break;
                                case 4:
                                    milestone.setCycle(responseData.get("node3"));

                                    break;
                                case 5:
                                    milestone.setCycle(responseData.get("node4"));

                                    break;
                                case 6:
                                    milestone.setCycle(responseData.get("node5"));

                                    break;
                            }
                            index++;
                        }
                        // The same list object is passed back so the rows are drawn again with
                        // their new cycle values.
                        mAdapter.setNewData(datas);

                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker brings no data, so the earlier selections stay as they are.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1:
                EleProductRelation relation = (EleProductRelation) data.getSerializableExtra("data");
                // The English building attribute is shown only when language is exactly "en"; any
                // other value uses the default text.
                if ("en".equals(language)) {
                    build_tv.setText(relation.getBuildAttrEn());
                } else {
                    build_tv.setText(relation.getBuildAttr());
                }
                type_tv.setText(relation.getEleType());
                // Sizes belong to the chosen relation, so choosing another building attribute
                // replaces the sizes the size row offers.
                sizes = relation.getSizes();
                break;
            case 2:
                EleProductRelation.Size size = (EleProductRelation.Size) data.getSerializableExtra("data");
                size_tv.setText(size.toString());
                break;
        }
    }


    /**
     * Binds each milestone's icon, name and cycle into a row of item_proj_milestone.
     */
    class StoneAdapter extends BaseQuickAdapter<ProjectMilestone, BaseViewHolder> {
        public StoneAdapter(int layoutResId, @Nullable List<ProjectMilestone> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectMilestone item) {
            helper.setImageResource(R.id.node_icon_iv, item.getIcon());
            helper.setText(R.id.milstone_tv, item.getStoneName());
            helper.setText(R.id.cycle_week_tv, item.getCycle());
            // setGone with false hides the view, so rows with no cycle value show neither the time
            // label nor the cycle text.
            if (item.getCycle() == null) {
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cycle_week_tv, false);
            } else {
                helper.setGone(R.id.time, true);
                helper.setGone(R.id.cycle_week_tv, true);
            }
            // The last row hides its cycle layout; with eight rows, only position 7 (maintenance)
            // has it hidden.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setGone(R.id.cycle_layout, false);
            } else {
                helper.setGone(R.id.cycle_layout, true);
            }
        }
    }

}
