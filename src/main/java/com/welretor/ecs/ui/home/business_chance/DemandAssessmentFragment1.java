/*
 * Keeps a customer's answers to a demand questionnaire in eight Demand objects that live as long
 * as this fragment. initUI builds four single-column choice lists and wires three seek bars. Each
 * list shows English or Chinese labels but stores a parallel Chinese answer value. initUI also
 * gives every Demand a starting answer. After that, seek-bar moves, list taps and the yes/no radio
 * clicks each overwrite one Demand's answer through setAnswerNo. getDemands returns those same
 * objects in a fixed order, so it reflects the choices only after initUI has run.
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
import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Demand;
import com.welretor.ecs.widget.MyItemDecoration;
import com.welretor.ecs.widget.SeekSpiderWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment listens to all three seek bars itself. The spider-web callback onProgressValue is
 * implemented with an empty body.
 */
public class DemandAssessmentFragment1 extends BaseFragment implements IndicatorSeekBar.OnSeekBarChangeListener, SeekSpiderWeb.TouchUpListener {

    public static DemandAssessmentFragment1 newInstance() {
        return new DemandAssessmentFragment1();
    }

    /**
     * Bound fields are package-private so the binding class in this package can assign them. They
     * are null again after unbind.
     */
    @BindView(R.id.width_sb1)
    IndicatorSeekBar width_sb1;
    @BindView(R.id.width_sb2)
    IndicatorSeekBar width_sb2;
    @BindView(R.id.width_sb3)
    IndicatorSeekBar width_sb3;
    @BindView(R.id.safe_recycleView)
    RecyclerView safe_recycleView;
    @BindView(R.id.week_recycleView)
    RecyclerView week_recycleView;
    @BindView(R.id.beauty_recycleView)
    RecyclerView beauty_recycleView;
    @BindView(R.id.function_recycleView)
    RecyclerView function_recycleView;
    @BindView(R.id.yes_iv)
    ImageView yes_iv;
    @BindView(R.id.no_iv)
    ImageView no_iv;

    /**
     * Each Demand pairs a category with an item. The eight objects are created once per fragment
     * instance, and afterwards only their answers change, through setAnswerNo.
     */
    private Demand demandA1 = new Demand("舒适", "舒适A");
    private Demand demandA2 = new Demand("舒适", "舒适B");
    private Demand demandA3 = new Demand("舒适", "舒适C");
    private Demand demandB1 = new Demand("安全", "安全A");
    private Demand demandC1 = new Demand("服务", "服务A");
    private Demand demandC2 = new Demand("服务", "服务B");
    private Demand demandD1 = new Demand("美观", "美观A");
    private Demand demandE1 = new Demand("功能", "功能A");

    /**
     * Each adapter carries a target tag from 1 to 4. The shared itemClickListener reads it to
     * decide which Demand to update.
     */
    private MyAdapter safeAdapter;
    private MyAdapter yearAdapter;
    private MyAdapter beautyAdapter;
    private MyAdapter functionAdapter;

    /**
     * Answer values written into the Demands. Index i matches row i of the adapter's label list,
     * so stored answers stay in Chinese whatever language is displayed.
     */
    private List<String> safes;
    private List<String> years;
    private List<String> beautyDatas;
    private List<String> functions;


    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_assessment;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        safe_recycleView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        safe_recycleView.addItemDecoration(new MyItemDecoration(10));
        safes = Arrays.asList("国标", "适中", "优秀", "高级");
        List<String> safeLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            safeLabels = Arrays.asList("National standard", "Moderate", "Excellent","Advanced");
        } else {
            safeLabels = Arrays.asList("国标", "适中", "优秀","高级");
        }
        safeAdapter = new MyAdapter(R.layout.item_grey_corner_radius_textview, safeLabels);
        // The second row starts highlighted. This must happen before the seeding at the end of
        // initUI, because getSelection would otherwise return -1 and the list lookup would throw.
        safeAdapter.setSelection(1);
        // Target 1 routes taps on this list to demandB1.
        safeAdapter.setTarget(1);
        safeAdapter.setOnItemClickListener(itemClickListener);
        safe_recycleView.setAdapter(safeAdapter);

        week_recycleView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        week_recycleView.addItemDecoration(new MyItemDecoration(10));

        years = Arrays.asList("1年", "2年", "3年");
        List<String> yearLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            yearLabels = Arrays.asList("1 year", "2 year", "3 year");
        } else {
            yearLabels = Arrays.asList("1年", "2年", "3年");
        }
        yearAdapter = new MyAdapter(R.layout.item_grey_corner_radius_textview, yearLabels);
        yearAdapter.setSelection(1);
        // Target 2 routes taps on the year list to demandC2. Target 3 goes to demandD1 and target
        // 4 to demandE1.
        yearAdapter.setTarget(2);
        yearAdapter.setOnItemClickListener(itemClickListener);
        week_recycleView.setAdapter(yearAdapter);

        beauty_recycleView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        beauty_recycleView.addItemDecoration(new MyItemDecoration(10));
        beautyDatas = Arrays.asList("简约", "商务", "时尚", "奢华");
        List<String> beautyLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            beautyLabels = Arrays.asList("Basic", "Business", "Fashion", "Luxury");
        } else {
            beautyLabels = Arrays.asList("简约", "商务", "时尚", "奢华");
        }
        beautyAdapter = new MyAdapter(R.layout.item_grey_corner_radius_textview, beautyLabels);
        beautyAdapter.setSelection(1);
        beautyAdapter.setTarget(3);
        beautyAdapter.setOnItemClickListener(itemClickListener);
        beauty_recycleView.setAdapter(beautyAdapter);

        function_recycleView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        function_recycleView.addItemDecoration(new MyItemDecoration(10));
        functions = Arrays.asList("家庭", "年轻人", "白领", "中年人", "老人");
        List<String> functionLabels;
        //国际化
        if ("en".equals(getLanguage())) {
            functionLabels = Arrays.asList("Family", "Young people", "White-collar", "Middle-age", "Elder");
        } else {
            functionLabels = Arrays.asList("家庭", "年轻人", "白领", "中年人", "老人");
        }
        functionAdapter = new MyAdapter(R.layout.item_grey_corner_radius_textview, functionLabels);
        functionAdapter.setSelection(1);
        functionAdapter.setTarget(4);
        functionAdapter.setOnItemClickListener(itemClickListener);
        function_recycleView.setAdapter(functionAdapter);

        // All three bars report to this fragment. onProgressChanged tells them apart by view id.
        width_sb1.setOnSeekChangeListener(this);
        width_sb2.setOnSeekChangeListener(this);
        width_sb3.setOnSeekChangeListener(this);

        // The three comfort answers start at "2" and keep it until the matching bar reports
        // progress.
        demandA1.setAnswerNo("2");
        demandA2.setAnswerNo("2");
        demandA3.setAnswerNo("2");
        // Seeds each answer from its list's starting selection. For example, safeAdapter selection
        // 1 gives safes.get(1), "适中". The handicap answer is "否" because isHandicap starts false.
        demandB1.setAnswerNo(safes.get(safeAdapter.getSelection()));
        demandC1.setAnswerNo(isHandicap ? "是" : "否");
        demandC2.setAnswerNo(years.get(yearAdapter.getSelection()));
        demandD1.setAnswerNo(beautyDatas.get(beautyAdapter.getSelection()));
        demandE1.setAnswerNo(functions.get(functionAdapter.getSelection()));
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

    }

    /**
     * Stores progress as decimal text, so progress 4 becomes "4". It runs whether or not
     * fromUserTouch is set, and ids other than the three bars fall through unchanged.
     */
    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        switch (seekBar.getId()) {
            case R.id.width_sb1:
                demandA1.setAnswerNo(progress + "");
                break;
            case R.id.width_sb2:
                demandA2.setAnswerNo(progress + "");
                break;
            case R.id.width_sb3:
                demandA3.setAnswerNo(progress + "");
                break;
        }

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    /**
     * Required by SeekSpiderWeb.TouchUpListener; nothing is recorded here.
     */
    @Override
    public void onProgressValue(int ability_id, int val) {

    }

    /**
     * Shared by all four lists. The clicked adapter's target tag picks the Demand, and the value
     * comes from the untranslated list at the same position. Example: tapping position 2 in the
     * year list (target 2) sets demandC2 to years.get(2), "3年", even while the row reads "3 year".
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast holds because initUI attaches this listener only to MyAdapter instances.
            MyAdapter myAdapter = (MyAdapter) adapter;
            myAdapter.setSelection(position);
            if (myAdapter.getTarget() == 1) {
                demandB1.setAnswerNo(safes.get(position));
            } else if (myAdapter.getTarget() == 2) {
                demandC2.setAnswerNo(years.get(position));
            } else if (myAdapter.getTarget() == 3) {
                demandD1.setAnswerNo(beautyDatas.get(position));
            } else if (myAdapter.getTarget() == 4) {
                demandE1.setAnswerNo(functions.get(position));
            }
            // Rebinds every row so convert recolours both the previously selected row and the new
            // one.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Starts false, so the "no" answer applies until a radio is clicked.
     */
    private boolean isHandicap = false;//是否残疾人

    /**
     * Both branches set the flag and then call updateHandicap. That keeps the stored answer and
     * the two icons in step.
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
     * Builds a new list on each call but adds the fragment's own Demand objects. Later changes on
     * this screen therefore show through any list already returned. Order: three comfort bars,
     * safety, handicap, years, beauty, function.
     */
    public List<Demand> getDemands() {
        List<Demand> demandList = new ArrayList<>();
        demandList.add(demandA1);
        demandList.add(demandA2);
        demandList.add(demandA3);
        demandList.add(demandB1);
        demandList.add(demandC1);
        demandList.add(demandC2);
        demandList.add(demandD1);
        demandList.add(demandE1);
        return demandList;
    }

    /**
     * 更新是否残疾人的答案及选中图标
     */
    protected void updateHandicap() {
        // Exactly one icon gets match_check: the chosen side. The other side gets match.
        demandC1.setAnswerNo(isHandicap ? "是" : "否");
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
     * read by itemClickListener. Both start at -1, meaning no row is highlighted and no Demand is
     * bound.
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
            // Colour is decided at bind time by comparing the row's adapter position with
            // selection. That is why a change of selection only shows after notifyDataSetChanged.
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
