/*
 * Keeps four Demand answers for a second questionnaire screen: a handicap yes/no toggle, a
 * delivery period and an industry-knowledge level. initUI builds a four-column grid of delivery
 * periods and a one-column list of knowledge levels. Each shows English or Chinese labels while
 * storing Chinese answer values. initUI also seeds three of the answers from the starting choices.
 * Grid taps and radio clicks then overwrite the matching Demand, and getDemands returns those same
 * objects in a fixed order.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Demand;
import com.welretor.ecs.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DemandAssessmentFragment2 extends BaseFragment {

    public static DemandAssessmentFragment2 newInstance() {
        return new DemandAssessmentFragment2();
    }

    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.yes_iv)
    ImageView yes_iv;
    @BindView(R.id.no_iv)
    ImageView no_iv;

    private Demand demandA1 = new Demand("舒适", "舒适A");//是否残疾人
    private Demand demandB1 = new Demand("服务", "服务A");//交付周期
    private Demand demandC1 = new Demand("服务", "服务B");
    private Demand demandD1 = new Demand("服务", "服务B");//行业知识

    /**
     * adapter1 carries target 1 (delivery period, demandB1) and adapter2 carries target 2
     * (knowledge level, demandD1).
     */
    private MyAdapter adapter1;
    private MyAdapter adapter2;

    /**
     * Answer values written into the Demands. Index i matches row i of the matching label list, so
     * answers stay in Chinese whatever the display language.
     */
    private List<String> deliveryPeriods;
    private List<String> knowledgeLevels;

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_assessment2;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Four columns with four options place all delivery periods in a single row.
        recycleView1.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        recycleView1.addItemDecoration(new MyItemDecoration(10));
        deliveryPeriods = Arrays.asList("1个月", "2个月", "3个月", "更多");
        List<String> deliveryPeriodLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            deliveryPeriodLabels = Arrays.asList("1 month", "2 month", "3 month", "3+ months");
        } else {
            deliveryPeriodLabels = Arrays.asList("1个月", "2个月", "3个月", "更多");
        }
        adapter1 = new MyAdapter(R.layout.item_grey_corner_radius_textview, deliveryPeriodLabels);
        // The first option starts highlighted. This must precede the seeding at the end of initUI,
        // because a selection of -1 would make the list lookup throw.
        adapter1.setSelection(0);
        adapter1.setTarget(1);
        adapter1.setOnItemClickListener(itemClickListener);
        recycleView1.setAdapter(adapter1);

        recycleView2.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        recycleView2.addItemDecoration(new MyItemDecoration(10));
        knowledgeLevels = Arrays.asList("初步了解", "一定程度", "已经熟知");
        List<String> knowledgeLevelLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            knowledgeLevelLabels = Arrays.asList("A little knowledge", "Some knowledge", "Good knowledge");
        } else {
            knowledgeLevelLabels = Arrays.asList("初步了解", "一定程度", "已经熟知");
        }
        adapter2 = new MyAdapter(R.layout.item_grey_corner_radius_textview, knowledgeLevelLabels);
        adapter2.setSelection(0);
        adapter2.setTarget(2);
        adapter2.setOnItemClickListener(itemClickListener);
        recycleView2.setAdapter(adapter2);

        // With index 0 selected, demandB1 gets "1个月" and demandD1 gets "初步了解". demandA1 gets "否"
        // because isHandicap starts false.
        demandA1.setAnswerNo(isHandicap ? "是" : "否");
        demandB1.setAnswerNo(deliveryPeriods.get(adapter1.getSelection()));
        demandD1.setAnswerNo(knowledgeLevels.get(adapter2.getSelection()));
    }

    /**
     * The clicked adapter's target tag picks the Demand, and the value comes from the untranslated
     * list at that position. Example: tapping position 3 in recycleView1 stores "更多" in demandB1
     * while an English screen shows "3+ months".
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MyAdapter myAdapter = (MyAdapter) adapter;
            myAdapter.setSelection(position);
            if (myAdapter.getTarget() == 1) {
                demandB1.setAnswerNo(deliveryPeriods.get(position));
            } else if (myAdapter.getTarget() == 2) {
                demandD1.setAnswerNo(knowledgeLevels.get(position));
            }
            // Rebinds every row so convert recolours both the previously selected row and the new
            // one.
            adapter.notifyDataSetChanged();
        }
    };

    private boolean isHandicap = false;//是否残疾人

    /**
     * Both branches set the flag and then call updateHandicap. That keeps demandA1 and the two
     * icons in step.
     */
    @OnClick({R.id.yes_radio, R.id.no_radio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yes_radio:
                isHandicap = true;
                updateHandicap();
                break;
            case R.id.no_radio:
                isHandicap = false;
                updateHandicap();
                break;
        }
    }

    /**
     * Builds a new list on each call but adds the fragment's own Demand objects, so later edits on
     * this screen show through. Order: handicap, delivery period, demandC1, knowledge level.
     */
    public List<Demand> getDemands() {
        List<Demand> demandList = new ArrayList<>();
        demandList.add(demandA1);
        demandList.add(demandB1);
        demandList.add(demandC1);
        demandList.add(demandD1);
        return demandList;
    }

    /**
     * 更新是否残疾人的答案及选中图标
     */
    protected void updateHandicap() {
        // Exactly one icon gets match_check: the chosen side. The other side gets match.
        demandA1.setAnswerNo(isHandicap ? "是" : "否");
        if (isHandicap) {
            yes_iv.setImageResource(R.drawable.match_check);
            no_iv.setImageResource(R.drawable.match);
        } else {
            yes_iv.setImageResource(R.drawable.match);
            no_iv.setImageResource(R.drawable.match_check);
        }
    }

    /**
     * Single-choice list adapter. selection is the highlighted row index and target is the tag
     * read by itemClickListener. Both start at -1, meaning no highlight and no Demand bound.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int selection = -1;
        private int target = -1;

        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            // Colour is chosen at bind time by comparing the row's adapter position with
            // selection. A new selection therefore needs notifyDataSetChanged before it shows.
            if (selection == helper.getAdapterPosition()) {
                helper.setTextColor(R.id.text, getResources().getColor(R.color.default_text_black_color));
            } else {
                helper.setTextColor(R.id.text, getResources().getColor(R.color.default_text_grey_color));
            }
        }

        public int getSelection() {
            return selection;
        }

        public void setSelection(int selection) {
            this.selection = selection;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }
}
