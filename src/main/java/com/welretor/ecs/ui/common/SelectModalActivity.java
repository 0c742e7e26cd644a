/*
 * Shows a bottom-sheet style list of choices and returns the one the user taps to the calling
 * activity. A caller starts it through startActivity with a serializable list, a title and an
 * optional value to mark. initView reads those extras, and the adapter renders each item by its
 * toString, putting a check image on the row equal to the selected value. A tap puts that item
 * back on the intent under "data" and finishes with result code 10088.
 */
package com.welretor.ecs.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseModalActivity;
import com.welretor.ecs.R;

import java.io.Serializable;
import java.util.List;

public class SelectModalActivity extends BaseModalActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String selectedValue;

    /**
     * Passing an empty selectedValue means no row gets the check mark, because convert skips empty
     * values.
     */
    public static void startActivity(Context context, Object datas, String title, int requestCode) {
        startActivity(context,datas,title,"",requestCode);
    }

    /**
     * context must be an Activity and datas must be Serializable, since both are cast without
     * checks; the caller receives the pick in onActivityResult under this requestCode.
     */
    public static void startActivity(Context context, Object datas, String title, String selectedValue, int requestCode) {
        Intent intent = new Intent(context, SelectModalActivity.class);
        intent.putExtra("datas", (Serializable) datas);
        intent.putExtra("title", title);
        intent.putExtra("selectedValue", selectedValue);
        ((Activity) context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_modal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        initTitleBar(toolbar, intent.getStringExtra("title"));
        // The cast is unchecked: whatever list was put under "datas" is used as is, and its items
        // are what is returned on click.
        List<Object> datas = (List<Object>) intent.getSerializableExtra("datas");
        selectedValue = intent.getStringExtra("selectedValue");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Adapter adapter = new Adapter(R.layout.item_select_modal, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = getIntent();
        // The result reuses the launching intent, so the title and selectedValue extras travel
        // back along with "data".
        intent.putExtra("data", (Serializable) adapter.getData().get(position));
        setResult(10088, intent);
        finish();
        // The exit animation matches the bottom_in and bottom_silent pair used when the screen
        // opens.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    class Adapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<Object> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            helper.setText(R.id.item_tv, item.toString());
            // Items match by text: with selectedValue "Q2", only rows whose toString is "Q2" show
            // the check.
            if (!TextUtils.isEmpty(selectedValue) && selectedValue.equals(item.toString())) {
                helper.setImageResource(R.id.selected_iv, R.drawable.match_check);
            } else {
                // Resource 0 clears the image, so a recycled row that was checked before does not
                // keep its mark.
                helper.setImageResource(R.id.selected_iv, 0);
            }
        }
    }
}
