/*
 * Shows a price breakdown in a dialog. setmData turns a map of labelled prices into rows plus a
 * final sum row, and initUI lists those rows in a vertical RecyclerView. The adapter wraps the
 * same mData list, and nothing tells it about rows added later. setHiddenCode only has an effect
 * if it is called before initUI. The favorite action passes the rounded sum to whichever of two
 * host activities shows the dialog, and the adjustment button calls back into the quick quote
 * activity.
 */
package com.welretor.ecs.ui.home.scheme_agent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Content;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;
import com.welretor.ecs.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展示报价
 */
public class ShowPriceDialogAgentFragment extends BaseDialogFragment {
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.adjustment_btn)
    Button adjustment_btn;

    private List<Content> mData = new ArrayList<>();
    /**
     * Stays -1 until set. Only the value 1 hides the adjustment button, and it is checked just
     * once, in initUI.
     */
    private int hiddenCode = -1;
    /**
     * Running sum of the numeric values added by setmData. Because it is a field, sums from
     * earlier calls carry into later ones.
     */
    private double total = 0;

    public void setHiddenCode(int hiddenCode) {
        this.hiddenCode = hiddenCode;
    }

    public static ShowPriceDialogAgentFragment newInstance() {
        return new ShowPriceDialogAgentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_price_agent;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.8f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(layoutManager);

        // The adapter keeps the mData list itself. Each row shows the title and, when the content
        // is numeric, the formatted number; otherwise it shows "0".
        CommonAdapter<Content> adapter = new CommonAdapter<Content>(getContext(), R.layout.item_show_price, mData) {
            @Override
            protected void convert(ViewHolder holder, Content item, int position) {
                holder.setText(R.id.item_title_tv, item.getTitle());
                holder.setText(R.id.item_content_tv, Util.isNumeric(item.getContent()) ? Util.numberFormat(item.getContent()) : "0");
            }
        };
        if (hiddenCode == 1) {
            adjustment_btn.setVisibility(View.GONE);
        }
        content_rv.setAdapter(adapter);
    }


    /**
     * Appends one row per map entry, in the map's iteration order, then a row holding the sum. For
     * example, {a: "10", b: "x", c: "2.5"} gives rows a, b and c, with b shown as 0, and a total
     * row of "12.5". A sum of 12 becomes "12.0", because the double is turned into text. A null
     * map adds nothing, not even the total row.
     */
    public void setmData(Map<String, String> priceInfo) {
        if (priceInfo != null) {
            for (Map.Entry<String, String> entry : priceInfo.entrySet()) {
                mData.add(new Content(entry.getKey(), entry.getValue()));
                // Values that are not numbers (null, empty or text) still get a row, shown as "0",
                // but add nothing to the total.
                if (Util.isNumeric(entry.getValue())) {
                    total += Double.parseDouble(entry.getValue());
                }
            }
            mData.add(new Content("总价", total + ""));
        }
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }

    @OnClick(R.id.close_tv)
    public void onClose(View view) {
        dismiss();
    }

    @OnClick(R.id.favorite_tv)
    public void onFavorite(View view) {
        // Math.round returns a long, which is cast to int: a total of 12.5 becomes 13, and 12.4
        // becomes 12. If the host is neither of the two activities below, the click does nothing.
        int price = (int) Math.round(total);
        if (getActivity() instanceof SchemeDetailAgentActivity) {
            ((SchemeDetailAgentActivity) getActivity()).addFavorite(price + "");
        } else if (getActivity() instanceof QuickSchemeQuoteActivity) {
            ((QuickSchemeQuoteActivity) getActivity()).addFavorite(price + "");
        }

    }

    /**
     * Needs the host to be a QuickSchemeQuoteActivity. With any other host, the cast throws
     * ClassCastException.
     */
    @OnClick(R.id.adjustment_btn)
    public void onAdjustment(View view) {
        ((QuickSchemeQuoteActivity) getActivity()).adjustmentParams();

    }
}
