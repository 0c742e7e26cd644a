/*
 * On a successful reply, refills the caller's list in place and redraws the adapter. Clearing that
 * same list instance keeps the adapter reading the list it already holds.
 */
package com.welretor.ecs.net;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Puts the answered list in place of the shown one and redraws its adapter.
 */
public class ListObserver<T> extends DefaultObserver<BaseResponse<List<T>>> {
    private final List<T> data;
    private final RecyclerView.Adapter adapter;

    public ListObserver(Context context, boolean showProgress, List<T> data, RecyclerView.Adapter adapter) {
        super(context, showProgress);
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse<List<T>> response) {
        data.clear();
        // Reply data must be non-null, because addAll throws on null.
        data.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }
}
