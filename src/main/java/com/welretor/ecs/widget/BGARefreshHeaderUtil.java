/*
 * Creates the library's standard pull-to-refresh header and fills its pull, release, refreshing
 * and load-more labels from app string resources. The load-more label reuses the refreshing
 * string, and the boolean goes straight to the header constructor.
 */
package com.welretor.ecs.widget;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.welretor.ecs.R;

public class BGARefreshHeaderUtil {

    public static BGANormalRefreshViewHolder getNormalHeader(Context context, boolean isLoadingMoreEnabled) {
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(context, isLoadingMoreEnabled);
        normalRefreshViewHolder.setPullDownRefreshText(context.getString(R.string.pulldown_refresh));
        normalRefreshViewHolder.setReleaseRefreshText(context.getString(R.string.release_refresh));
        normalRefreshViewHolder.setRefreshingText(context.getString(R.string.refreshing));
        normalRefreshViewHolder.setLoadingMoreText(context.getString(R.string.refreshing));
        return normalRefreshViewHolder;
    }
}
