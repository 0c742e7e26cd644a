package com.welretor.ecs.ui.home.scheme_agent.collection;

import android.content.Intent;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;
import com.welretor.ecs.ui.home.scheme_agent.QuickSchemeQuoteActivity;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The agent's saved lift schemes. A row opens the agent's scheme detail; "new" opens the quick
 * quote.
 */
public class CollectionAgentActivity extends CollectionListActivity {
    TextView toolbar_title;

    @Override
    protected String title() {
        return getString(R.string.menu_agent_collection);
    }

    @Override
    protected Observable<BaseResponse<List<Collection>>> list() {
        return HttpFactory.getApiService().getCollectionList(getUserId_2());
    }

    @Override
    protected void open(final Collection collection) {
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
                        startActivityForResult(intent.setClass(mContext, SchemeDetailAgentActivity.class).putExtra("datas", map), 1);
                    }
                });
    }

    void priceSort() {
        sortByPrice();
    }

    void dateSort(TextView tv) {
        sortByDate();
    }

    void newAction(TextView tv) {
        startActivity(new Intent(mContext, QuickSchemeQuoteActivity.class));
    }
}
