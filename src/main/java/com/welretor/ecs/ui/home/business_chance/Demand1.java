/*
 * Gathers answers from two demand-assessment fragments on two tabs and returns them to the caller.
 * initView creates or restores the fragments and reads the "price" extra, the tabs switch which
 * fragment is shown, and save packs each fragment's demands into the result intent and finishes.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Demand;
import com.welretor.ecs.ui.home.project_case.OpportunityAnalysisActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Demand1 extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private static final int FIRST = 0;
    private static final int SECOND = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    private String targetPrice;
    /**
     * Indexed by tab position; initView fills the FIRST and SECOND slots.
     */
    private BaseFragment[] mFragments = new BaseFragment[3];

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_demand1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.next1));
        tab_layout.addOnTabSelectedListener(this);


        // FIRST (tab 0) holds Fragment2 and SECOND (tab 1) holds Fragment1. onTabSelected indexes
        // by tab position, and the casts in onClick depend on this mapping. After recreation the
        // restored fragments are looked up instead.
        if (savedInstanceState == null) {
            mFragments[SECOND] = DemandAssessmentFragment1.newInstance();
            mFragments[FIRST] = DemandAssessmentFragment2.newInstance();
            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND]);
        } else {
            mFragments[SECOND] = findFragment(DemandAssessmentFragment1.class);
            mFragments[FIRST] = findFragment(DemandAssessmentFragment2.class);
        }

        targetPrice = getIntent().getStringExtra("price");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the index, so the layout's tab order must match
        // FIRST and SECOND.
        showHideFragment(mFragments[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_tv:
                // Each fragment's demands are copied into a new list. Fragment1's answers go out
                // as "data" and Fragment2's as "data2", the keys BusinessChanceDetailActivity
                // reads for request code 6.
                List<Demand> demandList = new ArrayList<>();
                DemandAssessmentFragment1 fragment1 = (DemandAssessmentFragment1) mFragments[SECOND];
                demandList.addAll(fragment1.getDemands());
                List<Demand> demandList2 = new ArrayList<>();
                DemandAssessmentFragment2 fragment2 = (DemandAssessmentFragment2) mFragments[FIRST];
                demandList2.addAll(fragment2.getDemands());

                Intent intent = new Intent(getActivity(), OpportunityAnalysisActivity.class);
                intent.putExtra("data", (Serializable) demandList);
                intent.putExtra("data2", (Serializable) demandList2);
                intent.putExtra("price", targetPrice);

                // The caller matches this result by request code alone, so result code 521 is not
                // checked there.
                setResult(521, intent);
                finish();
                break;
        }
    }
}
