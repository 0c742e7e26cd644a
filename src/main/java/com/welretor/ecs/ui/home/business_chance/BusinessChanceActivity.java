/*
 * Shows a paged list of business chances loaded from the server, with pull-to-refresh and
 * load-more. BGARefreshLayout calls back into this activity as its delegate. A pull runs refresh,
 * which reloads page 1 and resets the page counter. A load-more runs loadingMore, which fetches
 * the next page and appends it. All network callbacks edit mDatas, the same list the adapter draws
 * from, and then notify the adapter. Tapping a row or the add icon opens the detail screen for a
 * result, and coming back from it reloads the list.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welretor.ecs.APPConfig;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.BusinessChanceAdapter;
import com.welretor.ecs.model.BusinessChance;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.widget.BGARefreshHeaderUtil;
import com.welretor.ecs.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机列表
 */

public class BusinessChanceActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;


    private BusinessChanceAdapter mAdapter;
    /**
     * Total count reported by the last non-empty refresh; load-more is refused once mDatas holds
     * at least this many rows. Because it starts at 0, no load-more runs before a refresh has
     * returned rows.
     */
    private int totalDataSize = 0;
    /**
     * Last page appended, counted from 1; loadingMore asks for pageIndex + 1 and advances this
     * only when that page comes back non-empty.
     */
    private int pageIndex = 1;
    /**
     * The adapter is built on this very list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<BusinessChance> mDatas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_chance_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.opportunity_management)); //商机管理
        right_iv.setVisibility(View.VISIBLE);
        right_iv.setImageResource(R.drawable.ic_add);

        // The header holder is set before beginRefreshing below, since the layout needs it to show
        // the refresh state.
        refreshLayout.setRefreshViewHolder(BGARefreshHeaderUtil.getNormalHeader(this,true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration(15));
        // The delegate is set before beginRefreshing so the first automatic refresh reaches
        // onBGARefreshLayoutBeginRefreshing and calls refresh.
        refreshLayout.setDelegate(this);
        mAdapter = new BusinessChanceAdapter(R.layout.item_business_chance, mDatas);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.beginRefreshing();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BusinessChanceActivity.this,BusinessChanceDetailActivity.class);
                // The adapter position is used directly as an index into mDatas. The guid tells
                // the detail screen which record to open, while the add button below starts the
                // same screen without one.
                intent.putExtra("guid",mDatas.get(position).getGuid());
                // Request code 1 is the one onActivityResult answers with a reload.
                startActivityForResult(intent,1);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete_tv:
                        delete(position);
                        break;
                }
            }
        });

        right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessChanceActivity.this,BusinessChanceDetailActivity.class);
                // Same request code as a row tap, so returning from adding also reloads the list.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for request code 1 whatever the resultCode is, so even backing out of
        // the detail screen refetches page 1.
        switch (requestCode) {
            case 1:
                refreshLayout.beginRefreshing();
                break;
        }
    }

    /**
     * 删除商机
     * @param position
     */
    private void delete(final int position){
        // The item object itself is kept rather than its position, because the list can change
        // before the server replies.
        final BusinessChance businessChance = mDatas.get(position);
        String guid = businessChance.getGuid();
        baseResponseObservable = HttpFactory.getApiService().deleteBusinessChance(guid);
        // bindToLifecycle from RxLifecycle ends the subscription with the activity, so no callback
        // touches views after it is gone.
        baseResponseObservable
                .compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showLong(getString(R.string.deleted)); //已删除
                        // The row is removed only after the server confirms the delete, where it
                        // stands then; a reload meanwhile no longer lists it.
                        int index = mDatas.indexOf(businessChance);
                        if (index >= 0) {
                            mDatas.remove(index);
                            mAdapter.notifyItemRemoved(index);
                        }
                    }
                });
    }

    public void refresh() {
        baseResponseObservable = HttpFactory.getApiService().getBusinessChanceByPage(1, APPConfig.PAGE_SIZE);
        baseResponseObservable
                .compose(this.<BaseResponse<List<BusinessChance>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<BusinessChance>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<BusinessChance>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BusinessChance>> baseResponse) {
                        // Clearing happens only inside onSuccess, so a failed pull leaves the rows
                        // already on screen.
                        mDatas.clear();
                       if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                            // The total and page counter are reset together with the new first
                            // page, so a later load-more asks for page 2.
                            totalDataSize = baseResponse.getTotalSize();
                            pageIndex = 1;
                            mDatas.addAll(baseResponse.getData());
                        }else{
                           ToastUtil.showLong(getString(R.string.msg8));
                       }
                        mAdapter.notifyDataSetChanged();
                        // The header is stopped on both success and failure, so it never stays
                        // spinning.
                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        refreshLayout.endRefreshing();
                    }
                });
    }

    private void loadingMore() {
        // For example, with pageIndex 1 this requests page 2; pageIndex becomes 2 only if that
        // page returns rows.
        baseResponseObservable = HttpFactory.getApiService().getBusinessChanceByPage(pageIndex + 1, APPConfig.PAGE_SIZE);
        baseResponseObservable
                .compose(this.<BaseResponse<List<BusinessChance>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<BusinessChance>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<BusinessChance>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BusinessChance>> baseResponse) {
                        if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                            // On an empty page the counter stays put, so the next load-more asks
                            // for the same page again.
                            ++pageIndex;
                            mDatas.addAll(baseResponse.getData());
                            mAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.showLong(getString(R.string.msg8));
                        }
                        // Called on both paths, matching the true returned by
                        // onBGARefreshLayoutBeginLoadingMore, so the footer always closes.
                        refreshLayout.endLoadingMore();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        refreshLayout.endLoadingMore();
                    }
                });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // For example, if refresh reported a total of 25 and 20 rows are loaded, 20 < 25 so the
        // next page is fetched and true keeps the footer showing until endLoadingMore. Once 25
        // rows are present, the toast shows and false tells the layout no load was started.
        if (mDatas.size() >= totalDataSize) {
            ToastUtil.showLong(getString(R.string.toast3));
            return false;
        } else {
            loadingMore();
            return true;
        }
    }
}
