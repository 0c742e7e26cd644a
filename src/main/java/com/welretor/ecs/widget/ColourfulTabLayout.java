/*
 * Builds a row of up to five equal-width text tabs, separated by thin divider lines, and
 * highlights one of them. setTitles stores the titles and listener, builds the views through init,
 * then colours the current tab, so titles must be supplied this way before the layout shows any
 * tab. A tap first passes a repeated-click filter. Then onTabClick recolours the tabs, records the
 * new index in currentTab and reports it to the listener. Each tab's index travels as its view tag
 * from init to the click handler.
 */
package com.welretor.ecs.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.util.ClickFilterHook;
import com.welretor.ecs.util.DensityUtil;
import com.welretor.ecs.util.XClickUtil;

public class ColourfulTabLayout extends LinearLayout implements View.OnClickListener {
    private String[] titles;
    private int currentTab = 0;
    private TextView[] tabTexts;
    private int[] titleColors;
    private Context mContext;
    private SelectedTabListener listener;

    public ColourfulTabLayout(Context context) {
        this(context, null);
    }

    public ColourfulTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Indices 0 to 4 hold the highlight colours for tabs 0 to 4, and index 5 holds the colour
        // shared by every unselected tab.
        titleColors = new int[]{
                mContext.getResources().getColor(R.color.dark_red),
                mContext.getResources().getColor(R.color.yellow),
                mContext.getResources().getColor(R.color.grass_green),
                mContext.getResources().getColor(R.color.green),
                mContext.getResources().getColor(R.color.blue),
                mContext.getResources().getColor(R.color.default_text_color)
        };
    }

    private void init() {
        setHorizontalGravity(Gravity.NO_GRAVITY);
        setBackgroundColor(mContext.getResources().getColor(R.color.white));

        if (titles != null) {
            // Five titles are still accepted; a sixth would have no highlight colour of its own,
            // since only indices 0 to 4 hold them.
            if (titles.length > 5) {
                throw new IllegalArgumentException("title length must less than 5");
            }
            tabTexts = new TextView[titles.length];
            for (int i = 0; i < titles.length; i++) {
                TextView title = new TextView(mContext);
                title.setOnClickListener(this);
                title.setTag(i);
                title.setText(titles[i]);
                // Zero width with weight 1 splits the row evenly, so three tabs each get a third
                // of the width.
                LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                params.gravity = Gravity.CENTER;
                title.setGravity(Gravity.CENTER);
                title.setLayoutParams(params);
                title.setTextColor(titleColors[5]);
                addView(title);
                tabTexts[i] = title;

                //最后一个不添加分割线
                if (i != titles.length - 1) {
                    //添加一个文字分割符
                    View splitLine = new View(mContext);
                    splitLine.setBackgroundColor(mContext.getResources().getColor(R.color.line));
                    // Dividers are added between tabs only, 1 pixel wide and inset 8dp from the
                    // top and bottom.
                    LayoutParams lineLayoutParam = new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                    lineLayoutParam.setMargins(0, DensityUtil.dip2px(mContext, 8), 0, DensityUtil.dip2px(mContext, 8));
                    splitLine.setLayoutParams(lineLayoutParam);
                    addView(splitLine);
                }
            }
        }
    }

    public void setTitles(String[] titles, SelectedTabListener listener) {
        this.titles = titles;
        this.listener = listener;
        init();
        showTabColor(currentTab);
    }

    /**
     * currentTab is set first so the delegated setTitles highlights this tab instead of the
     * previous one.
     */
    public void setTitles(String[] titles, int currentTab, SelectedTabListener listener) {
        this.currentTab = currentTab;
        this.setTitles(titles, listener);
    }

    private void showTabColor(int position) {

        for (int i = 0; i < tabTexts.length; i++) {
            if (i == position) {
                // The selected tab takes the colour at its own index, so tab 2 shows grass green
                // in bold while the others use index 5.
                tabTexts[position].setTextColor(titleColors[position]);
                tabTexts[position].getPaint().setFakeBoldText(true);
            } else {
                tabTexts[i].setTextColor(titleColors[5]);
                tabTexts[i].getPaint().setFakeBoldText(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        //过滤间隔时间内的重复点击
        if (v != null) {
            if (!XClickUtil.isFastDoubleClick(v,
                    ClickFilterHook.ajc$inlineAccessFieldGet$com_welretor_ecs_util_ClickFilterHook$com_welretor_ecs_util_ClickFilterHook$FILTER_TIMEM())) {
                // Any exception from the tab handler, including one thrown by the listener, is
                // printed rather than allowed to propagate out of the click.
                try {
                    onTabClick(v);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            } else {
                Log.d("chw", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }
    }

    private void onTabClick(View v) {
        // The tag is the index set in init, so the cast matches the boxed int stored there.
        int position = (int) v.getTag();
        showTabColor(position);
        currentTab = position;
        listener.onTabSelected(position);
    }

    public static interface SelectedTabListener {
        void onTabSelected(int position);
    }


}
