/*
 * Loads the server's customer list into a RecyclerView and lets the user view, edit or delete a
 * customer, or pick one by tapping its row. initView wires CustomerAdapter over the shared mDatas
 * list and then starts loadData. loadData, delete and the edit round trip all change mDatas in
 * place and then notify the adapter, which keeps the adapter's rows in step with the list. The
 * look and edit buttons pass the customer under "data" to the other screens, and only a successful
 * edit (request code 1) causes a full reload.
 */
package com.welretor.gks.ui.record.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.widget.MyItemDecoration;
import com.welretor.gks.model.vo.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer list: look, edit or delete a customer, or tap a row to pick it (returned in "DATA1").
 */
public class CustomerLookActivity extends BaseActivity implements DeleteListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * The same list object is handed to the adapter in initView, so it must be changed in place
     * and never replaced; the rows change on screen only after a notify call.
     */
    private List<Customer> mDatas = new ArrayList<>();
    private CustomerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_look;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.customer_list));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(10));
        mAdapter = new CustomerAdapter(R.layout.item_customer, mDatas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                click(position);
            }
        });
        // This listener fires only for the three views registered with addOnClickListener in
        // convert. The view id picks the action, and any other id is ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.look_tv:
                        look(position);
                        break;
                    case R.id.edit_tv:
                        edit(position);
                        break;
                    case R.id.delete_tv:
                        delete(position);
                        break;
                }
            }
        });
        // Started only after mAdapter is assigned, because onSuccess calls notifyDataSetChanged on
        // it.
        loadData();
    }

    /**
     * Also serves as the refresh after an edit. The whole list is fetched again rather than
     * patching the one changed row.
     */
    private void loadData() {
        baseResponseObservable = HttpFactory.getApiService().getCustomerList();
        baseResponseObservable.compose(this.<BaseResponse<List<Customer>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Customer>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Customer>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Customer>> response) {
                        // Clearing before addAll stops a reload from appending duplicates. A null
                        // data field leaves the list empty rather than keeping the old rows; a
                        // refused answer or a network failure never reaches onSuccess (see
                        // DefaultObserverTest), so in those cases the list stays as it was.
                        mDatas.clear();
                        if (response.getData() != null) {
                            mDatas.addAll(response.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The server deletes by guid, and the row is removed locally only after that succeeds.
     * position is captured when the button is tapped and reused in the callback. For example,
     * deleting row 2 of 5 removes index 2 from mDatas and animates that row away.
     */
    @Override
    public void delete(final int position) {
        baseResponseObservable = HttpFactory.getApiService().deleteCustomer(mDatas.get(position).getGuid());
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showLong(getString(R.string.deleted));
                        // The list removal and notifyItemRemoved use the same index, so the
                        // adapter's item count matches its list.
                        mDatas.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                });
    }

    /**
     * Hands the chosen Customer object back to the caller and closes this screen. A back press
     * instead leaves the result unset.
     */
    @Override
    public void click(int position) {
        Intent data = new Intent();
        data.putExtra("DATA1", mDatas.get(position));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Opens the read-only screen without waiting for a result, so nothing is reloaded afterwards.
     */
    @Override
    public void look(int position) {
        Intent intent = new Intent(this, ReadOnlyCustomerInfoActivity.class);
        intent.putExtra("data", mDatas.get(position));
        startActivity(intent);
    }

    @Override
    public void edit(int position) {
        Intent intent = new Intent(this, EditCustomerActivity.class);
        intent.putExtra("data", mDatas.get(position));
        // Request code 1 must match the check in onActivityResult, or a saved edit would not
        // refresh the list.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from the edit screen gives RESULT_CANCELED, so the list is reloaded only
        // after a save.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    /**
     * A customer row with look, edit and delete buttons.
     */
    class CustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

        CustomerAdapter(int layoutResId, List<Customer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Customer item) {
            helper.setText(R.id.customer_name, item.getCustomerName());
            helper.setText(R.id.link_name, item.getLinkName());
            helper.setText(R.id.customer_phone, item.getCustomerPhone());
            helper.addOnClickListener(R.id.look_tv);
            helper.addOnClickListener(R.id.edit_tv);
            helper.addOnClickListener(R.id.delete_tv);
        }
    }
}
