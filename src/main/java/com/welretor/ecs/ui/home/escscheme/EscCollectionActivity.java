/*
 * Lists saved escalator schemes by plugging the escalator endpoints into CollectionListActivity:
 * the title, the list request and what opening a row does. Opening a row fetches that scheme's
 * saved values and hands them to EscSchemeDetailActivity. newAction hands over an empty map
 * instead, and that screen fills it with the server's defaults.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.content.Intent;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme_agent.collection.CollectionListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The saved escalator schemes. A row opens its scheme (parameters and decoration); "new" opens an
 * escalator scheme with the server's default values.
 */
public class EscCollectionActivity extends CollectionListActivity {

    @Override
    protected String title() {
        return getString(R.string.menu_esc_collection);
    }

    @Override
    protected Observable<BaseResponse<List<Collection>>> list() {
        return HttpFactory.getApiService().getEscCollectionList(getCurrentUserId());
    }

    @Override
    protected void open(Collection collection) {
        baseResponseObservable = HttpFactory.getApiService().getEscCollectionDetail(collection.getGuid());
        baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // The data is copied into a HashMap because an Intent extra must be
                        // Serializable and the Map interface is not; the detail screen reads it
                        // back under "datas".
                        startActivity(new Intent(mContext, EscSchemeDetailActivity.class).putExtra("datas", new HashMap<>(response.getData())));
                    }
                });
    }

    public void priceSort(TextView tv) {
        sortByPrice();
    }

    public void dateSort(TextView tv) {
        sortByDate();
    }

    public void newAction() {
        // With an empty map every parameter takes its default, and the type and product sent with
        // the parameter request are null.
        startActivity(new Intent(mContext, EscSchemeDetailActivity.class).putExtra("datas", new HashMap<String, String>()));
    }
}
