// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.MultiItemEntity (no registry serves that library).
package com.chad.library.adapter.base.entity;

/** An item of a multi-type adapter: its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}
