/*
 * Gives every item a 1px inset on all sides, so neighbouring cells are 2px apart and the outer
 * edges get 1px.
 */
package com.welretor.ecs.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a 1px gap around each grid cell, so neighbouring cells read as separate.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(1, 1, 1, 1);
    }
}
