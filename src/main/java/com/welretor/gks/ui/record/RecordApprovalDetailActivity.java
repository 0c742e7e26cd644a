/*
 * Shows one project record passed in as the "data" extra, with no detail request of its own.
 * initView fills both tabs' views from Values, shows the tender rows only for a bid project, and
 * shows pass and reject only for a pending record that is not closed. onClick switches tabs, opens
 * the same-name search, or submits. A successful submit returns RESULT_OK and finishes, which
 * makes the search screen search again.
 */
package com.welretor.gks.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.gks.IActivity;
import com.welretor.gks.ui.ApprovalSubmit;
import com.welretor.gks.model.vo.RecordApproval;

/**
 * 报备审批详情：the record it is opened with (extra "data"), base and other info on two tabs; rows 7 to 11
 * (the tender's) only for a tendered project. Pass sends it on to its next node, reject ends it; both
 * return RESULT_OK. repeat_proj_tv lists the records of the same project name.
 */
public class RecordApprovalDetailActivity extends BaseActivity implements IActivity {
    TextView repeat_proj_tv;
    TextView province_tv;
    TextView city_tv;
    TextView area_tv;
    TextView reject_tv;
    TextView pass_tv;
    TextView result_edittext;
    Toolbar toolbar;
    TextView param1_tva;
    TextView param2_tva;
    TextView param3_tva;
    TextView param4_tva;
    TextView param5_tva;
    TextView param6_tva;
    TextView param7_tva;
    TextView param8_tva;
    TextView param9_tva;
    TextView param10_tva;
    TextView param11_tva;
    TextView param12_tva;
    TextView param13_tva;
    TextView param14_tv;
    TextView param15_tv;
    TextView param16_tv;
    TextView param17_tv;
    TextView param18_tv;
    TextView param19_tv;
    TextView param20_tv;
    TextView param21_tv;
    TextView param22_tv;
    TextView param23_tv;
    TextView bid_tv;
    FrameLayout fl_container;
    LinearLayout other_panel;
    LinearLayout base_panel;
    ImageView iv_close;
    /**
     * Filled from Values by id, together with the views gathered in initView.
     */
    TextView[] tvs;
    /**
     * layouts and lines are walked together by index, so lines must hold at least as many entries
     * as layouts.
     */
    LinearLayout[] layouts;
    View[] lines;

    /**
     * Set once from the extra and never reloaded here.
     */
    private RecordApproval record;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_approval_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra must be a RecordApproval. It is read first because the title needs its project
        // name.
        record = (RecordApproval) getIntent().getSerializableExtra("data");
        initTitleBar(toolbar, record.getProjectName());
        // These views are filled from the same Values map as tvs, each taking the value whose key
        // matches its id.
        TextView[] others = {param1_tva, param2_tva, param3_tva, param4_tva, param5_tva, param6_tva, param7_tva,
                param8_tva, param9_tva, param10_tva, param11_tva, param12_tva, param13_tva, param14_tv, param15_tv,
                param16_tv, param17_tv, param18_tv, param19_tv, param20_tv, param21_tv, param22_tv, param23_tv,
                province_tv, city_tv, area_tv, bid_tv};
        Forms.fillById(record.getValues(), tvs);
        Forms.fillById(record.getValues(), others);
        // Each tender row and its divider share an index. For a non-bid record, every row and
        // every divider is hidden.
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setVisibility(record.isIsBid() ? View.VISIBLE : View.GONE);
            lines[i].setVisibility(record.isIsBid() ? View.VISIBLE : View.GONE);
        }
        // RepeatCount is the format argument of repeat_project. For example, 2 is inserted as the
        // count of same-name records.
        repeat_proj_tv.setText(getString(R.string.repeat_project, record.getRepeatCount()));
        iv_close.setVisibility(record.isClosed() ? View.VISIBLE : View.GONE);
        // A pending but closed record, for example State 0 with Closed true, still hides both
        // actions.
        int actions = record.getState() == 0 && !record.isClosed() ? View.VISIBLE : View.GONE;
        reject_tv.setVisibility(actions);
        pass_tv.setVisibility(actions);
    }

    /**
     * Unlike the other detail screens there is no null check, because record is already set in
     * initView.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_base_info:
                base_panel.setVisibility(View.VISIBLE);
                other_panel.setVisibility(View.GONE);
                break;
            case R.id.tv_other_info:
                base_panel.setVisibility(View.GONE);
                other_panel.setVisibility(View.VISIBLE);
                break;
            case R.id.repeat_proj_tv:
                // Opens the search with this project's name filled in, which lists the same-name
                // records.
                Intent intent = new Intent(mContext, RecordApprovalSearchActivity.class);
                intent.putExtra("projectName", record.getProjectName());
                startActivity(intent);
                break;
            case R.id.pass_tv:
                submit(1, record.getNextNodeName());
                break;
            case R.id.reject_tv:
                submit(2, null);
                break;
        }
    }

    /**
     * The opinion is taken from result_edittext as typed.
     */
    private void submit(int result, String toNodeName) {
        ApprovalSubmit.submit(this, HttpFactory.getApiService().submitRecordApproval(record.getGuid(),
                ApprovalSubmit.option(result, toNodeName), result_edittext.getText().toString()), new Runnable() {
            @Override
            public void run() {
                // RESULT_OK tells the search screen to search again. There is no reload here,
                // since this screen closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
