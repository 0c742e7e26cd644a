/*
 * Shows the contract change approval screen. It sets the toolbar title, hides the tab layout and
 * places a single ChangeFragment in fl_container.
 */
package com.welretor.ecs.ui.home.contractchange;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;

/**
 * 合同变更审核
 */
public class ContractChangeApprovalActivity extends BaseActivity {
    private static final int FIRST = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    /**
     * Only index FIRST is ever filled; the other two slots stay null.
     */
    private BaseFragment[] mFragments = new BaseFragment[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_change;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.initTitleBar(toolbar, getString(R.string.change_approval));
        tab_layout.setVisibility(View.GONE);
        // A fresh ChangeFragment is created and loaded only on first creation. When there is saved
        // state, the existing one is found with findFragment instead, so no second instance is
        // added.
        if (savedInstanceState == null) {
            mFragments[FIRST] = ChangeFragment.newInstance(1,false);
            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST]);
        } else {
            mFragments[FIRST] = findFragment(ChangeFragment.class);
        }
    }
}
