/*
 * Shows an opportunity rating as four seek bars that cannot be touched, plus a total score.
 * initView reads a list of Demand answers from the extra data2 and a numeric price from the extra
 * price. It maps answers 0, 1 and 3, and the price, onto progress values of 2, 4, 6 or 8. It then
 * writes the sum of the four progress values times 2.5 into score_tv. Tapping save posts an
 * EventDemand on the default EventBus and closes the screen.
 */
package com.welretor.ecs.ui.home.project_case;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.warkiz.widget.IndicatorSeekBar;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.event.EventDemand;
import com.welretor.ecs.model.Demand;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目机会分析
 */
public class OpportunityAnalysisActivity extends BaseActivity implements View.OnTouchListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.width_sb1)
    IndicatorSeekBar width_sb1;
    @BindView(R.id.width_sb2)
    IndicatorSeekBar width_sb2;
    @BindView(R.id.width_sb3)
    IndicatorSeekBar width_sb3;
    @BindView(R.id.width_sb4)
    IndicatorSeekBar width_sb4;

    private double targetPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opportunity_analysis;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //拦截 touch 事件，seekbar 只显示不可操作
        width_sb1.setOnTouchListener(this);
        width_sb2.setOnTouchListener(this);
        width_sb3.setOnTouchListener(this);
        width_sb4.setOnTouchListener(this);

        initTitleBar(toolbar, getString(R.string.next36));
        // The list must hold at least four entries, since indexes 0, 1 and 3 are read. Entry 2 is
        // not used; the third bar comes from the price instead.
        List<Demand> demandList = (List<Demand>) getIntent().getSerializableExtra("data2");
        // A missing or non-numeric price extra makes this line throw before any bar is set.
        targetPrice = Double.parseDouble(getIntent().getStringExtra("price"));
        String  answer = demandList.get(0).getAnswerNo();
        // Any answer other than the first literal, null included, counts as the low case and gives
        // progress 2; putting the literal first keeps a null answer from throwing.
        if ("是".equals(answer)) {
            width_sb1.setProgress(8);
        } else {
            width_sb1.setProgress(2);
        }
        answer = demandList.get(1).getAnswerNo();
        if ("1个月".equals(answer)) {
            width_sb2.setProgress(8);
        } else if ("2个月".equals(answer)){
            width_sb2.setProgress(6);
        } else if ("3个月".equals(answer)) {
            width_sb2.setProgress(4);
        } else {
            width_sb2.setProgress(2);
        }
        // Price bands: 250000 gives 8 and 150000 gives 6, while exactly 100000 gives 2 because the
        // middle test excludes it.
        if (targetPrice >= 200000) {
            width_sb3.setProgress(8);
        } else if (targetPrice > 100000 && targetPrice < 200000){
            width_sb3.setProgress(6);
        } else {
            width_sb3.setProgress(2);
        }
        // Unlike the other bars there is no else branch, so an unmatched answer leaves width_sb4
        // at whatever progress it already had.
        answer = demandList.get(3).getAnswerNo();
        if ("初步了解".equals(answer)) {
            width_sb4.setProgress(2);
        } else if ("一定程度".equals(answer)){
            width_sb4.setProgress(6);
        } else if ("已经熟知".equals(answer)) {
            width_sb4.setProgress(8);
        }

        // Each bar contributes its progress times 2.5. For example, progresses 8, 6, 6 and 8 give
        // 28 × 2.5 = 70.0, and string concatenation keeps the decimal, so the label shows 70.0.
        double score = (width_sb1.getProgressFloat() + width_sb2.getProgressFloat()+ width_sb3.getProgressFloat() + width_sb4.getProgressFloat()) * 2.5;
        TextView score_tv = findViewById(R.id.score_tv);
        score_tv.setText(score+"");
    }

    @OnClick({R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.save_tv:
                // The event carries no data and is posted before finish, so subscribers on the
                // default bus are notified as this screen closes.
                EventBus.getDefault().post(new EventDemand());
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
