/*
 * Shows one contract change that ChangeFragment passes in the "data" extra, and builds the toolbar
 * title from it.
 */
package com.welretor.ecs.ui.home.contractchange;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ContractChange;

/**
 * 合同变更详情：标题为所开变更的合同号与项目
 */
public class ContractChangeDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.project_line)
    View project_line;
    @BindView(R.id.product_line)
    View product_line;
    @BindViews({R.id.project_tv, R.id.product_tv, R.id.summary_tv})
    TextView[] tabTexts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_change_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This needs the "data" extra that ChangeFragment's click handler puts; the title joins
        // the contract number and the project name with one space.
        ContractChange change = (ContractChange) getIntent().getSerializableExtra("data");
        initTitleBar(toolbar, change.getContractNo() + " " + change.getProjectName());
    }
}
