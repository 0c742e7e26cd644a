/*
 * Shared base for the collection list screens. initView builds the adapter over collections and
 * calls loadData, which fetches list() and fills that same list through ListObserver. A tapped row
 * goes to the subclass's open, and openScheme fetches the full scheme and starts a detail screen
 * for a result. When that screen returns a code that saved accepts, the list is fetched again.
 * Sorting reorders collections in place and reverses direction on each call.
 */
package com.welretor.ecs.ui.home.scheme_agent.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.NewCollectionAdapter;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.ListObserver;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The saved schemes of the lift and escalator collection screens: the list of the user's
 * collections, sortable by price and date; a row opens its scheme, a saved one (result 2) reloads.
 * The bound fields are public because the bindings of the subclasses live in other packages.
 */
public abstract class CollectionListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public RecyclerView btn_tool_rv;
    public LinearLayout title_layout;
    public TextView price_tv;
    public TextView date_tv;
    public Toolbar toolbar;

    /**
     * The adapter shares this list, so loads and sorts here appear once the adapter is notified.
     */
    protected List<Collection> collections = new ArrayList<>();
    private NewCollectionAdapter adapter;
    /**
     * Both start false, so the first call of each sort switches to ascending.
     */
    private boolean priceAsc;
    private boolean dateAsc;

    protected abstract String title();

    /**
     * The user's lift collections; the escalator screens list theirs.
     */
    protected Observable<BaseResponse<List<Collection>>> list() {
        // Lists the current user's collections; subclasses override this to fetch other lists.
        return HttpFactory.getApiService().getCollectionList(getCurrentUserId());
    }

    protected abstract void open(Collection collection);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_agent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before loadData, so the list observer has an adapter to refresh.
        adapter = new NewCollectionAdapter(R.layout.item_collection, collections);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list the adapter shows, so after a sort taps still
                // match the rows.
                open(collections.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        loadData();
    }

    protected void initTitle() {
        // The toolbar gets an empty title, and the visible title goes into the toolbar_title text
        // view.
        initTitleBar(toolbar, "");
        ((TextView) findViewById(R.id.toolbar_title)).setText(title());
    }

    /**
     * Whether a scheme closing with this result was saved, so the list reloads.
     */
    protected boolean saved(int resultCode) {
        // Only code 2 counts; e.g. a detail closing with RESULT_OK (-1) or cancelled (0) leaves
        // the list as it is.
        return resultCode == 2;
    }

    /**
     * Opens the lift scheme of the collection, under the collection's name and Guid, in the detail
     * screen detail; visitor (when given) goes along.
     */
    protected void openScheme(final Collection collection, final Class<?> detail, final String visitor, final int requestCode) {
        // Fetches the collection's full scheme by its Guid before the detail screen opens.
        baseResponseObservable = HttpFactory.getApiService().getCollectionDetail(collection.getGuid());
        baseResponseObservable.compose(this.<BaseResponse<Programme>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Programme>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Programme>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Programme> response) {
                        // Builds the standard scheme-detail intent to reuse its datas map, then
                        // points it at the detail class.
                        Intent intent = SchemeDetailActivity.newIntent(mContext, response.getData());
                        // The cast requires newIntent to have put a HashMap under datas.
                        HashMap<String, String> map = (HashMap<String, String>) intent.getSerializableExtra("datas");
                        map.put("CollectionName", collection.getCollectionName());
                        map.put("Guid", collection.getGuid());
                        // The changed map is put back, so the detail receives the collection's
                        // name and Guid along with the scheme values.
                        intent.setClass(mContext, detail).putExtra("datas", map);
                        // Left out when visitor is null, so the detail sees no visitor extra.
                        if (visitor != null) intent.putExtra("visitor", visitor);
                        startActivityForResult(intent, requestCode);
                    }
                });
    }

    protected void loadData() {
        // list() is called on every load, so an override applies to the first load and to every
        // reload.
        baseResponseObservable = list();
        baseResponseObservable.compose(this.<BaseResponse<List<Collection>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<Collection>>>rxSchedulerHelper())
                .subscribe(new ListObserver<Collection>(this, true, collections, adapter));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code can trigger a reload; only the result code is checked.
        if (saved(resultCode)) loadData();
    }

    protected void sortByPrice() {
        // Flips before sorting, so repeated taps alternate between ascending and descending.
        priceAsc = !priceAsc;
        Collections.sort(collections, new Comparator<Collection>() {
            @Override
            public int compare(Collection a, Collection b) {
                // The descending branch swaps the arguments; e.g. prices 5 and 9 sort as 5, 9
                // ascending and 9, 5 descending.
                return priceAsc ? Double.compare(a.getElevatorPrice(), b.getElevatorPrice()) : Double.compare(b.getElevatorPrice(), a.getElevatorPrice());
            }
        });
        // The list changed in place, so the whole adapter is redrawn.
        adapter.notifyDataSetChanged();
    }

    protected void sortByDate() {
        dateAsc = !dateAsc;
        Collections.sort(collections, new Comparator<Collection>() {
            @Override
            public int compare(Collection a, Collection b) {
                // Uses the natural order of CreateDate; the descending branch swaps the arguments.
                return dateAsc ? a.getCreateDate().compareTo(b.getCreateDate()) : b.getCreateDate().compareTo(a.getCreateDate());
            }
        });
        adapter.notifyDataSetChanged();
    }
}
