/*
 * Offsets each cell by its column, so every cell loses the same width and the gap between columns
 * equals spacing. Rows after the first get spacing above them.
 */
package com.welretor.ecs.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of spacing pixels between the cells of a grid with spanCount columns.
 */
public class RecyclerGridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public RecyclerGridDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spacing 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - spacing * (column + 1) / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
