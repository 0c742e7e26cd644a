/*
 * Hosts the four detail tabs over one flat parameter map taken from the "datas" extra, and prices
 * or saves that map on the server. The tabs are kept in mFragments in title order. loadTabs sets
 * them up on a fresh start, and they are found again after the system recreates the activity;
 * onTabSelected shows the one at the tapped position. Pricing and saving both add request keys to
 * the same map before sending it, and a save also collects the typed requirements from the last
 * tab.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.CheckTipsDialogFragment;
import com.welretor.ecs.ui.home.scheme.ShowPriceDialogFragment;
import com.welretor.ecs.util.ConvertUtil;
import com.welretor.ecs.util.Util;
import com.welretor.ecs.widget.ColourfulTabLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A scheme's detail in four tabs: parameters, decoration, functions and special requirements.
 * Extras: "datas" the flat parameter map, "quick" from the quick quote, "visitor" "tool" from the
 * sales quick quote. Saving returns result 1 to the "tool" visitor (it reloads the collection) and
 * result 2 with the saved Programme as "data" to the others (they close too).
 */
public class SchemeDetailActivity extends SchemeParamsActivity implements ColourfulTabLayout.SelectedTabListener {
    Toolbar toolbar;
    ColourfulTabLayout custom_tablayout;

    /**
     * Sent as ISVERIFY with every save.
     */
    private static final String ONLY_SAVE = "3";

    /**
     * The detail screen for one programme, with the keys the callers put beside its parameters.
     */
    public static Intent newIntent(Context context, Programme programme) {
        // Starts from the Programme's own parameter values and adds the fixed keys that the tabs
        // and the save request read.
        HashMap<String, String> paramMap = ConvertUtil.convertParamValueMap(programme);
        paramMap.put("ElevatorType", programme.getElevatorType());
        paramMap.put("ElevatorProduct", programme.getElevatorProduct());
        paramMap.put("PriceDrawingNo", programme.getPriceDrawingNo());
        paramMap.put("SalesParameterDrawingNo", programme.getSalesParameterDrawingNo());
        paramMap.put("SpecialNonStandardPath", programme.getSpecialNonStandardPath());
        paramMap.put("SpecialNonStandard", programme.getSpecialNonStandard());
        paramMap.put("CollectionName", programme.getCollectionName());
        paramMap.put("Guid", programme.getCollectionGuid());
        // Turned into text, since the map holds only strings.
        paramMap.put("Price", String.valueOf(programme.getPrice()));
        return new Intent(context, SchemeDetailActivity.class).putExtra("datas", paramMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        // These two views are looked up here instead of bound.
        toolbar = findViewById(R.id.toolbar);
        custom_tablayout = findViewById(R.id.custom_tablayout);
        initTitleBar(toolbar, getString(R.string.scheme_detail));
        custom_tablayout.setTitles(new String[]{getString(R.string.layout_parameters), getString(R.string.car_decoration),
                getString(R.string.functionalities), getString(R.string.special_requirements)}, this);
        // Stored in paramMap, which calculatePrice and saveParams send.
        paramMap = (Map<String, String>) getIntent().getSerializableExtra("datas");
        // On a fresh start the tabs are created. After recreation the fragment manager already
        // holds them, so creating them again would add duplicates.
        if (savedInstanceState == null) {
            loadTabs();
        } else {
            // the fragment manager has restored the tabs
            mFragments[0] = findFragment(ParametersFragment.class);
            // Indexes follow the tab titles, parameters at 0 through requirements at 3, which
            // onTabSelected and saveParams rely on.
            mFragments[1] = findFragment(DecorationFragment.class);
            mFragments[2] = findFragment(FunctionFragment.class);
            mFragments[3] = findFragment(RequireFragment.class);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scheme_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_cal_price) {
            calculatePrice();
        } else if (item.getItemId() == R.id.item_save) {
            saveParams();
        }
        // Both actions still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void calculatePrice() {
        // These keys are written into paramMap itself, so they stay in it and go out with any
        // later save as well.
        paramMap.put("userGuid", getCurrentUserId());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        baseResponseObservable = HttpFactory.getApiService().quickCalculatePrice(paramMap);
        baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // The server's map goes to the price dialog as is; a server message goes
                        // to the tips dialog instead.
                        ShowPriceDialogFragment showPriceDialogFragment = ShowPriceDialogFragment.newInstance();
                        showPriceDialogFragment.setmData(response.getData());
                        showPriceDialogFragment.show(getFragmentManager(), "show_price");
                    }

                    @Override
                    public void onMessage(String message) {
                        showTips(message);
                    }
                });
    }

    /**
     * Saves the scheme as a collection (a new one when there is no Guid).
     */
    private void saveParams() {
        paramMap.put("userGuid", getCurrentUserId());
        paramMap.put("TypeId", "Elevator");
        paramMap.put("System_lang", Util.convertEcsLanguage(language));
        paramMap.put("ISVERIFY", ONLY_SAVE);
        // QuickPro when the screen was opened from the quick quote, Pro otherwise.
        paramMap.put("ProType", getIntent().getBooleanExtra("quick", false) ? "QuickPro" : "Pro");
        // The requirements tab's list replaces the SpecialNonStandard value from the extra;
        // without that tab the incoming value is sent unchanged.
        if (mFragments[3] != null) {
            paramMap.put("SpecialNonStandard", ((RequireFragment) mFragments[3]).getSelectParams());
        }
        baseResponseObservable = HttpFactory.getApiService().saveQuickPriceReview(paramMap);
        baseResponseObservable.compose(this.<BaseResponse<Programme>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Programme>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Programme> response) {
                        // Result 1 alone goes to the "tool" visitor, which reloads its list; every
                        // other caller gets 2 with the saved Programme as "data". Either way the
                        // screen closes only on success.
                        if ("tool".equals(getIntent().getStringExtra("visitor"))) {
                            setResult(1);
                        } else {
                            setResult(2, new Intent().putExtra("data", response.getData()));
                        }
                        finish();
                    }

                    @Override
                    public void onMessage(String message) {
                        showTips(message);
                    }
                });
    }

    private void showTips(String message) {
        CheckTipsDialogFragment dialogFragment = CheckTipsDialogFragment.newInstance();
        dialogFragment.setData(message);
        dialogFragment.show(getFragmentManager(), "tips");
    }

    @Override
    public void onTabSelected(int position) {
        // Position indexes mFragments directly, so the tab order must match the array order.
        showHideFragment(mFragments[position]);
    }
}
