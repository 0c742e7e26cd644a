package com.welretor.ecs.ui.home.scheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;
import com.welretor.ecs.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A programme's configuration: each parameter with its value, and the price. Applying opens the
 * programme's detail.
 */
public class ReduceConfigDetailDialogFragment extends BaseDialogFragment {
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.close_iv)
    ImageButton close_iv;
    @BindView(R.id.application_tv)
    TextView application_tv;

    private Programme programme;

    public static ReduceConfigDetailDialogFragment newInstance(Programme programme) {
        ReduceConfigDetailDialogFragment fragment = new ReduceConfigDetailDialogFragment();
        fragment.programme = programme;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reduce_config;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.8f);
        final String language = AppUtil.getAppLanguage();
        List<Programme.DimensionsBean.ParamsBean> params = new ArrayList<>();
        for (Programme.DimensionsBean dimension : programme.getDimensions()) {
            params.addAll(dimension.getParams());
        }
        content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        content_rv.setAdapter(new BaseQuickAdapter<Programme.DimensionsBean.ParamsBean, BaseViewHolder>(R.layout.item_show_price, params) {
            @Override
            protected void convert(BaseViewHolder helper, Programme.DimensionsBean.ParamsBean item) {
                helper.setText(R.id.item_title_tv, item.getName(language));
                helper.setText(R.id.item_content_tv, item.getValue());
            }
        });
        price_tv.setText(String.valueOf(programme.getPrice()));
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        application_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivityForResult(SchemeDetailActivity.newIntent(getActivity(), programme), 4);
                dismiss();
            }
        });
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }
}
