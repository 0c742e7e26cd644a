package com.welretor.ecs.ui.home.escscheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDownBean;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;
import com.welretor.ecs.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Escalator decoration (EscTag5): the parts in a row over the escalator picture, the options of
 * the chosen part in a grid; a picked option is written back to the host.
 */
public class EscDecorationFragment extends BaseSchemeDetailFragment {
    RecyclerView part_rv;
    RecyclerView part_content_rv;
    FrameLayout decoration_framelayout;

    private Parameters selectPart;
    private List<DropDownBean> options = new ArrayList<>();

    public static EscDecorationFragment newInstance(List<Parameters> params) {
        EscDecorationFragment fragment = new EscDecorationFragment();
        fragment.setArguments(paramsBundle(params));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_esc_decoration;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        final List<Parameters> parts = getParams();
        part_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final BaseQuickAdapter<Parameters, BaseViewHolder> partAdapter = new BaseQuickAdapter<Parameters, BaseViewHolder>(R.layout.item_drop_down, parts) {
            @Override
            protected void convert(BaseViewHolder helper, Parameters item) {
                helper.setText(R.id.item_tv, nameOf(item));
                helper.setTextColor(R.id.item_tv, getResources().getColor(item == selectPart ? R.color.main : R.color.default_text_grey_color));
            }
        };
        part_rv.setAdapter(partAdapter);
        part_content_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        final BaseQuickAdapter<DropDownBean, BaseViewHolder> optionAdapter = new BaseQuickAdapter<DropDownBean, BaseViewHolder>(R.layout.item_drop_down, options) {
            @Override
            protected void convert(BaseViewHolder helper, DropDownBean item) {
                boolean selected = item.getKey().equals(callBackValue.getParamsValue(selectPart.getProECode()));
                helper.setText(R.id.item_tv, item.getValue());
                helper.setTextColor(R.id.item_tv, getResources().getColor(selected ? R.color.main : R.color.default_text_grey_color));
            }
        };
        part_content_rv.setAdapter(optionAdapter);
        partAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPart = parts.get(position);
                options.clear();
                options.addAll(Util.spStrConvertDropBean(selectPart.getValueRange()));
                partAdapter.notifyDataSetChanged();
                optionAdapter.notifyDataSetChanged();
            }
        });
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                callBackValue.sendMessageValue(selectPart.getProECode(), options.get(position).getKey());
                optionAdapter.notifyDataSetChanged();
            }
        });
    }
}
