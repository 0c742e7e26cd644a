package com.welretor.ecs.ui.home.quote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.ListObserver;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The quote's products: the tools (the price list), the products (a tap edits one) and submit.
 */
public class ProductInfoFragment extends BaseFragment {
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.recycleView_tool)
    RecyclerView recycleViewTool;

    private HashMap<String, String> quote;
    private List<HashMap<String, String>> products = new ArrayList<>();
    private BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> productAdapter;

    public static ProductInfoFragment newInstance(HashMap<String, String> quote) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quote);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        quote = (HashMap<String, String>) getArguments().getSerializable("data");
        recycleViewTool.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<String, BaseViewHolder> toolAdapter = new TextAdapter(Arrays.asList(getResources().getStringArray(R.array.quote_product_tools)));
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(PriceListActivity.newIntent(mContext, quote.get("Guid")));
            }
        });
        recycleViewTool.setAdapter(toolAdapter);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(mContext));
        productAdapter = new BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_quote_product, products) {
            @Override
            protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
                helper.setText(R.id.name_tv, item.get("Name"));
                helper.setText(R.id.type_tv, item.get("ElevatorType") + " " + item.get("ElevatorProduct"));
                helper.setText(R.id.count_tv, getString(R.string.quote_count, item.get("Count")));
            }
        };
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(ProductEditActivity.newIntent(mContext, products.get(position)), REQUEST_EDIT);
            }
        });
        recycleViewContent.setAdapter(productAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        loadProducts();
    }

    private void loadProducts() {
        HttpFactory.getApiService().getQuoteProducts(quote.get("Guid"))
                .compose(this.<BaseResponse<List<HashMap<String, String>>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<HashMap<String, String>>>>rxSchedulerHelper())
                .subscribe(new ListObserver<HashMap<String, String>>(mContext, false, products, productAdapter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) loadProducts();
    }

    @OnClick(R.id.submit_btn)
    void onClick(View view) {
        HttpFactory.getApiService().submitQuote(quote.get("Guid"))
                .compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        ToastUtil.showLong(getString(R.string.quote_submitted));
                    }
                });
    }
}
