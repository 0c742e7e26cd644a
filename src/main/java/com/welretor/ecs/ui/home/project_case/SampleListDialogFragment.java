/*
 * Shows project cases in a dialog list and opens a description dialog for a tapped case. initUI
 * sets up the list and starts the load straight away, and ListObserver fills the datas list behind
 * the adapter. Names, addresses and end times use the English fields when the app language is
 * "en", both in the rows and in the description. The order price is the same in both languages.
 */
package com.welretor.ecs.ui.home.project_case;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ProjectCase;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.ListObserver;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例列表：项目案例，点击一项显示其说明
 */
public class SampleListDialogFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter and the click handler share this list, so a row's position indexes it directly.
     */
    private List<ProjectCase> datas = new ArrayList<>();
    private CaseAdapter mAdapter;

    public static SampleListDialogFragment newInstance() {
        return new SampleListDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sample_list;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        sethScale(0.6f);
        setwScale(1f);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CaseAdapter(R.layout.item_project_case, datas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // This is called last, after the adapter exists, because ListObserver is handed mAdapter.
        loadData();
    }

    private void loadData() {
        HttpFactory.getApiService().getProjectCaseList()
                .compose(this.<BaseResponse<List<ProjectCase>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<ProjectCase>>>rxSchedulerHelper())
                .subscribe(new ListObserver<ProjectCase>(mContext, false, datas, mAdapter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectCase item = datas.get(position);
        // The language is read on every tap, so a change of app language shows in the next
        // description.
        boolean en = "en".equals(AppUtil.getAppLanguage());
        DescDialogFragment descDialogFragment = DescDialogFragment.newInstance();
        // case_desc receives four values in this order: name, address, order price and end time.
        descDialogFragment.setDesc(getString(R.string.case_desc,
                en ? item.getProjectNameEn() : item.getProjectName(),
                en ? item.getProjectAddressEn() : item.getProjectAddress(),
                item.getOrderPrice(),
                en ? item.getEndTimeEn() : item.getEndTime()));
        // The description is shown through this dialog's fragment manager under the tag "desc".
        descDialogFragment.show(getFragmentManager(), "desc");
    }

    class CaseAdapter extends BaseQuickAdapter<ProjectCase, BaseViewHolder> {
        public CaseAdapter(int layoutResId, @Nullable List<ProjectCase> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectCase item) {
            // The language is checked per row, as in onItemClick, so rows and descriptions follow
            // the same language rule.
            boolean en = "en".equals(AppUtil.getAppLanguage());
            helper.setText(R.id.name_tv, en ? item.getProjectNameEn() : item.getProjectName());
            helper.setText(R.id.address_tv, en ? item.getProjectAddressEn() : item.getProjectAddress());
        }
    }
}
