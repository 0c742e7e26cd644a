/*
 * Shows one list of contract changes, chosen by the type and history flag the fragment is created
 * with, and opens the detail screen for a tapped row. newInstance stores both values in the
 * arguments, and onLazyInitView sends them to the server when the fragment is first made visible.
 * ListObserver then fills the datas list that the adapter was built on in initUI. Because the
 * adapter and the click handler share that one list, a row's position is also its index in datas.
 */
package com.welretor.ecs.ui.home.contractchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ContractChange;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.ListObserver;
import com.welretor.ecs.net.RxHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同变更列表：type 为变更类型，isHistory 为 false 时列出待审核的变更
 */
public class ChangeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<ContractChange> datas = new ArrayList<>();
    private ChangeAdapter mAdapter;

    /**
     * Both values travel in the arguments bundle and are read back from getArguments() rather than
     * kept in fields, so they survive when the system recreates the fragment.
     */
    public static ChangeFragment newInstance(int type, boolean isHistory) {
        ChangeFragment fragment = new ChangeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isHistory", isHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChangeAdapter(R.layout.item_contract_change, datas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // This runs after initUI, so mAdapter already exists when ListObserver is given it;
        // bindToLifecycle ties the request to the fragment's lifecycle.
        HttpFactory.getApiService().getContractChangeList(getArguments().getInt("type"), getArguments().getBoolean("isHistory"))
                .compose(this.<BaseResponse<List<ContractChange>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<ContractChange>>>rxSchedulerHelper())
                .subscribe(new ListObserver<ContractChange>(mContext, true, datas, mAdapter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ContractChangeDetailActivity.class);
        // The ContractChange goes as a Serializable extra under "data", the key
        // ContractChangeDetailActivity reads.
        intent.putExtra("data", datas.get(position));
        startActivity(intent);
    }

    class ChangeAdapter extends BaseQuickAdapter<ContractChange, BaseViewHolder> {
        public ChangeAdapter(int layoutResId, @Nullable List<ContractChange> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractChange item) {
            helper.setText(R.id.contract_no_tv, item.getContractNo());
            helper.setText(R.id.project_name_tv, item.getProjectName());
            helper.setText(R.id.apply_date_tv, item.getApplyDate());
        }
    }
}
