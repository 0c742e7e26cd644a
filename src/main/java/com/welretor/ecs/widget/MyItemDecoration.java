/*
 * Converts space from dp on every call and puts half on each side, so neighbours are a full gap
 * apart and the outer edges get half.
 */
package com.welretor.ecs.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the rows (and grid cells) of a list by a gap in dp, 10 by default.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MyItemDecoration() {
        this(10);
    }

    public MyItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 10dp at density 2 gives 20px, 10 per side; truncation makes 3dp at density 1.5 give 4.
        int gap = (int) (space * view.getResources().getDisplayMetrics().density);
        outRect.set(gap / 2, gap / 2, gap / 2, gap / 2);
    }
}
