// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.AbstractExpandableItem (no registry serves that library).
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the expanded flag and the sub-item list of an expandable item. */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    /** Inserts at index when it is inside the list, else appends. */
    public void addSubItem(int index, T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        if (index >= 0 && index < mSubItems.size()) {
            mSubItems.add(index, subItem);
        } else {
            mSubItems.add(subItem);
        }
    }
}
