package com.welretor.gks.ui.pa;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.gks.IActivity;
import com.welretor.gks.model.vo.PriceApproval;

/**
 * 项目信息：the project of the price approval it is opened with (extra "data").
 */
public class ProjectInfoDetailActivity extends BaseActivity implements IActivity {
    Toolbar toolbar;
    TextView[] tvs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_info_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.approval_project_info));
        PriceApproval approval = (PriceApproval) getIntent().getSerializableExtra("data");
        Forms.fillById(approval.getValues(), tvs);
    }
}
