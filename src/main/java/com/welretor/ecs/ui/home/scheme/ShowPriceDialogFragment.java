/*
 * Shows a dialog that lists price items, one row per entry of a name-to-value map, followed by a
 * total row. A caller should create it with newInstance and pass the map to setmData before the
 * view is built. initUI hands that same mData list to the adapter, and setmData adds rows without
 * notifying it. Non-numeric values appear as 0 and do not count toward the total. The unit-price
 * label text depends on the stored user tel value.
 */
package com.welretor.ecs.ui.home.scheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Content;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShowPriceDialogFragment extends BaseDialogFragment {

    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.item_content_tv)
    TextView item_content_tv;

    /**
     * Shared with the adapter. setmData appends to it and never clears it, so calling it twice
     * lists both maps and two total rows.
     */
    private List<Content> mData = new ArrayList<>();


    public static ShowPriceDialogFragment newInstance(){
        return new ShowPriceDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_price;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.8f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(layoutManager);
        CommonAdapter<Content> adapter = new CommonAdapter<Content>(getContext(), R.layout.item_show_price, mData) {
            @Override
            protected void convert(ViewHolder holder, Content item, int position) {
                holder.setText(R.id.item_title_tv,item.getTitle());
                holder.setText(R.id.item_content_tv,Util.isNumeric(item.getContent())? Util.numberFormat(item.getContent()):"0");
            }
        };
        String unitPrice = getString(R.string.show_price_dialog_price);
        // The English label is chosen only when the stored user tel is non-empty and not exactly
        // "cn". An empty value keeps the default label.
        if(!TextUtils.isEmpty(UserManager.getInstance().getUserTel())){
            if(UserManager.getInstance().getUserTel().equals("cn")){
                unitPrice = getString(R.string.show_price_dialog_price);
            }else{
                unitPrice = getString(R.string.show_price_dialog_price_en);
            }
        }
        item_content_tv.setText(unitPrice);
        content_rv.setAdapter(adapter);
    }

    public void setmData(Map<String,String> priceInfo){

        if(priceInfo != null){
            double total = 0;
            for (Map.Entry<String, String> entry: priceInfo.entrySet()) {
                mData.add(new Content(entry.getKey(),entry.getValue()));
                // Empty and non-numeric values are listed (shown as "0") but skipped in the sum.
                if(Util.isNumeric(entry.getValue())){
                    total += Double.parseDouble(entry.getValue());
                }

            }
            // The total row comes after all entries. For example, {a: "10", b: "x", c: "2.5"}
            // gives rows 10, 0 and 2.5 and a total string of "12.5". An empty map gives a total of
            // "0.0".
            mData.add(new Content("总价","" + total));
        }


    }

    @Override
    public boolean isBottomShow() {
        return false;//是否显示底部
    }

    @OnClick(R.id.close_iv)
    public void onClick(View view) {
        dismiss();
    }
}
