package com.welretor.ecs.ui.home.scheme.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.NewCollectionAdapter;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.NewSchemeFragment;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The user's saved schemes, sortable by price and date. A row opens its detail (visitor "tool":
 * a save there returns 1 and the list reloads); "new" opens the scheme recommendation page.
 */
public class CollectionActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_tool_rv)
    RecyclerView btn_tool_rv;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private List<Collection> collections = new ArrayList<>();
    private NewCollectionAdapter adapter;
    private boolean priceAsc;
    private boolean dateAsc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.menu_collection));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NewCollectionAdapter(R.layout.item_collection, collections);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(collections.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        baseResponseObservable = HttpFactory.getApiService().getCollectionList(getUserId_2());
        baseResponseObservable.compose(this.<BaseResponse<List<Collection>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Collection>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<Collection>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<Collection>> response) {
                        collections.clear();
                        collections.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void openDetail(final Collection collection) {
        baseResponseObservable = HttpFactory.getApiService().getCollectionDetail(collection.getGuid());
        baseResponseObservable.compose(this.<BaseResponse<Programme>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Programme>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Programme> response) {
                        Intent intent = SchemeDetailActivity.newIntent(mContext, response.getData());
                        HashMap<String, String> map = (HashMap<String, String>) intent.getSerializableExtra("datas");
                        map.put("CollectionName", collection.getCollectionName());
                        map.put("Guid", collection.getGuid());
                        startActivityForResult(intent.putExtra("datas", map).putExtra("visitor", "tool"), 1001);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) loadData();
    }

    @OnClick(R.id.price_tv)
    void priceSort() {
        priceAsc = !priceAsc;
        Collections.sort(collections, new Comparator<Collection>() {
            @Override
            public int compare(Collection a, Collection b) {
                return priceAsc ? Double.compare(a.getElevatorPrice(), b.getElevatorPrice()) : Double.compare(b.getElevatorPrice(), a.getElevatorPrice());
            }
        });
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.date_tv)
    void dateSort(TextView tv) {
        dateAsc = !dateAsc;
        Collections.sort(collections, new Comparator<Collection>() {
            @Override
            public int compare(Collection a, Collection b) {
                return dateAsc ? a.getCreateDate().compareTo(b.getCreateDate()) : b.getCreateDate().compareTo(a.getCreateDate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the scheme recommendation page to make a new scheme.
     */
    @OnClick(R.id.new_btn)
    void newAction(TextView tv) {
        AppMenu.Menu menu = new AppMenu.Menu(NewSchemeFragment.FIND_SOLUTION, R.drawable.ic_menu_project, getString(R.string.menu_new_scheme),
                false, true, null, MainActivity.class, getString(R.string.menu_new_scheme));
        startActivity(new Intent(mContext, MainActivity.class).putExtra("menu", menu));
    }
}
