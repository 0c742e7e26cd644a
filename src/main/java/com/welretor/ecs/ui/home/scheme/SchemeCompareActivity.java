package com.welretor.ecs.ui.home.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;

import java.util.List;

/**
 * The recommended programmes side by side with the budget (extras "datas", "budget"). A row opens
 * the programme's detail; its actions show the preview or the configuration.
 */
public class SchemeCompareActivity extends BaseActivity {
    private List<Programme> programmes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_compare;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(findViewById(R.id.toolbar), getString(R.string.scheme_compare));
        programmes = (List<Programme>) getIntent().getSerializableExtra("datas");
        ((TextView) findViewById(R.id.budget_tv)).setText(getString(R.string.budget) + ": " + getIntent().getStringExtra("budget"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<Programme, BaseViewHolder> adapter = new BaseQuickAdapter<Programme, BaseViewHolder>(R.layout.item_scheme_compare, programmes) {
            @Override
            protected void convert(BaseViewHolder helper, Programme item) {
                helper.setText(R.id.name_tv, item.getElevatorProduct() + " " + item.getElevatorType());
                helper.setText(R.id.price_tv, String.valueOf(item.getPrice()));
                helper.addOnClickListener(R.id.preview_tv).addOnClickListener(R.id.config_tv);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(SchemeDetailActivity.newIntent(mContext, programmes.get(position)), 4);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.preview_tv) {
                    startActivity(new Intent(mContext, SchemePreviewActivity.class).putExtra("data", programmes.get(position)));
                } else {
                    ReduceConfigDetailDialogFragment.newInstance(programmes.get(position)).show(getFragmentManager(), "config");
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * A saved detail (result 2) closes the comparison too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) finish();
    }
}
