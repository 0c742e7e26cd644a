/*
 * A drop-down popup that lists dimension options in a three-column grid and highlights the option
 * whose name equals the string passed in. A tap on any other option is passed to the subclass
 * through clickEvent, and then the popup closes. The constructor builds, fills and shows the popup
 * in one step, so creating an instance also displays it under the anchor view. The click handler
 * and the adapter's convert both read selectDimen and compare it with each item's name.
 */
package com.welretor.ecs.ui.home.scheme;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.util.ScreenUtils;
import com.welretor.ecs.util.ShapeUtil;
import com.welretor.ecs.widget.RecyclerGridDecoration;

import java.util.List;

public abstract class GroupOptionWindow extends PopupWindow {

    private Context mContext;
    /**
     * Name of the current option. equals is called on it for every bound row and every click, so
     * it must not be null.
     */
    private String selectDimen;

    public GroupOptionWindow(final Context context, View view, final List<Programme.DimensionsBean> data, String option) {
        super(context);
        selectDimen=option;
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.group_option_window, null);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // The popup spans the full screen width, so the anchor's x position does not narrow it.
        setWidth(ScreenUtils.getScreenWidth(context));
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerGridDecoration(20, 3));
        Adapter mAdapter = new Adapter(R.layout.item_group_option, data);
        recyclerView.setAdapter(mAdapter);
        // Anchored directly below view with zero offsets. The listener is attached afterwards
        // within the same constructor call.
        showAsDropDown(view, 0, 0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list given to the adapter, so the adapter rows and
                // data stay aligned only while that list is not changed elsewhere.
                Programme.DimensionsBean dimensionsBean=data.get(position);
                // Tapping the option that is already selected does nothing and leaves the popup
                // open. For example, with option "A", tapping "A" is ignored, while tapping "B"
                // calls clickEvent with B and dismisses.
                if(!selectDimen.equals(dimensionsBean.getName())){
                    clickEvent(data.get(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the chosen option only when its name differs from selectDimen. The popup is
     * dismissed right after this returns.
     */
    public abstract void clickEvent(Programme.DimensionsBean data);

    class Adapter extends BaseQuickAdapter<Programme.DimensionsBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<Programme.DimensionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Programme.DimensionsBean item) {
            TextView item_tv=helper.getView(R.id.item_tv);
            // The selected row gets a filled rounded background in the main color with white text.
            // Every other row gets an outlined rounded background in the main color with grey
            // text.
            if(selectDimen.equals(item.getName())){
                item_tv.setBackground(ShapeUtil.getFillRoundBG(1,8,mContext.getResources().getColor(R.color.main)));
                item_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            }else{
                item_tv.setBackground(ShapeUtil.getRoundBG(1,8,mContext.getResources().getColor(R.color.main)));
                item_tv.setTextColor(mContext.getResources().getColor(R.color.default_text_grey_color));
            }
            item_tv.setText(item.getName());
        }
    }
}
