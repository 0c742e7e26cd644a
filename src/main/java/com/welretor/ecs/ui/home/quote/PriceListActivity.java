/*
 * Loads a quote's price list by its guid and shows the rows, the two totals and sixteen item
 * counts. One subscribe handler serves both the first load and each save, reading either response
 * as a PriceList, so every save redraws from the server's answer and leaves edit mode. Editing is
 * a flag read by the row binder. Any tool tap turns it on, while cancel or a fresh response turns
 * it off. Complete sends the typed counts keyed by row guid.
 */
package com.welretor.ecs.ui.home.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;
import com.welretor.ecs.model.PriceList;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A quote's price list: a row per product with its count and its equipment or installation price
 * (the tapped total chooses), the two totals and the totals of the 16 price items. Edit changes
 * the counts; complete saves them and the server prices the list again.
 */
public class PriceListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView_tool)
    RecyclerView recycleViewTool;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.equi_total_tv)
    TextView equi_total_tv;
    @BindView(R.id.inst_total_tv)
    TextView inst_total_tv;
    @BindView(R.id.edit_layout)
    LinearLayout edit_layout;
    @BindViews({R.id.count1, R.id.count2, R.id.count3, R.id.count4, R.id.count5, R.id.count6, R.id.count7, R.id.count8,
            R.id.count9, R.id.count10, R.id.count11, R.id.count12, R.id.count13, R.id.count14, R.id.count15, R.id.count16})
    TextView[] totalTvs;

    private String quoteGuid;
    /**
     * Backing list of rowAdapter; it is refilled in place so the adapter keeps seeing the same
     * list object.
     */
    private List<HashMap<String, String>> rows = new ArrayList<>();
    private BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> rowAdapter;
    /**
     * editing and showInst are read in convert, so each change must be followed by
     * notifyDataSetChanged to reach the visible rows.
     */
    private boolean editing;
    private boolean showInst;

    public static Intent newIntent(Context context, String quoteGuid) {
        return new Intent(context, PriceListActivity.class).putExtra("quoteGuid", quoteGuid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.quote_price_list));
        quoteGuid = getIntent().getStringExtra("quoteGuid");
        recycleViewTool.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<String, BaseViewHolder> toolAdapter = new TextAdapter(Arrays.asList(getResources().getStringArray(R.array.quote_price_tools)));
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tool item enters edit mode; the tapped position is not used.
                setEditing(true);
            }
        });
        recycleViewTool.setAdapter(toolAdapter);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(mContext));
        rowAdapter = new BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_price_list, rows) {
            @Override
            protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
                helper.setText(R.id.name_tv, item.get("Name"));
                helper.setText(R.id.count_et, item.get("Count"));
                // Counts can be typed only while editing; typed text stays in the EditText and is
                // never written back to rows.
                helper.getView(R.id.count_et).setEnabled(editing);
                helper.setText(R.id.price_tv, item.get(showInst ? "InstPrice" : "EquiPrice"));
            }
        };
        recycleViewContent.setAdapter(rowAdapter);
        baseResponseObservable = HttpFactory.getApiService().getPriceList(quoteGuid);
        subscribe();
    }

    private void subscribe() {
        baseResponseObservable.compose(this.<BaseResponse<PriceList>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<PriceList>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<PriceList>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<PriceList> response) {
                        PriceList priceList = response.getData();
                        rows.clear();
                        rows.addAll(priceList.getRows());
                        equi_total_tv.setText(getString(R.string.quote_equi_total, priceList.getEquiTotal()));
                        inst_total_tv.setText(getString(R.string.quote_inst_total, priceList.getInstTotal()));
                        // Fills all 16 count views by index, so the response's counts list needs
                        // at least 16 entries.
                        for (int i = 0; i < totalTvs.length; i++) totalTvs[i].setText(priceList.getCounts().get(i));
                        setEditing(false);
                    }
                });
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        edit_layout.setVisibility(editing ? View.VISIBLE : View.GONE);
        rowAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.equi_total_tv, R.id.inst_total_tv, R.id.complete_btn, R.id.cancel_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.equi_total_tv:
            case R.id.inst_total_tv:
                // Example: tapping inst_total_tv sets showInst to true and every row shows
                // InstPrice; tapping equi_total_tv switches back to EquiPrice.
                showInst = view.getId() == R.id.inst_total_tv;
                rowAdapter.notifyDataSetChanged();
                break;
            case R.id.complete_btn:
                HashMap<String, String> counts = new HashMap<>();
                // Counts are read only from the row views the RecyclerView has attached. Each view
                // is matched to its data row by adapter position and keyed by that row's Guid. For
                // example, rows r1 and r2 typed 2 and 5 send {"r1":"2","r2":"5"} in some order.
                for (int i = 0; i < recycleViewContent.getChildCount(); i++) {
                    View row = recycleViewContent.getChildAt(i);
                    counts.put(rows.get(recycleViewContent.getChildAdapterPosition(row)).get("Guid"),
                            ((EditText) row.findViewById(R.id.count_et)).getText().toString());
                }
                // The save request replaces baseResponseObservable, and subscribe then handles its
                // answer like a fresh load.
                baseResponseObservable = HttpFactory.getApiService().saveQuotePrice(quoteGuid, new Gson().toJson(counts));
                subscribe();
                break;
            case R.id.cancel_btn:
                // Rebinding fills each count_et from rows again, dropping any counts typed since
                // edit mode began.
                setEditing(false);
                break;
        }
    }
}
