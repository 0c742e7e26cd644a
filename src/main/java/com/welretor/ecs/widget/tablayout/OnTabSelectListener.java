/*
 * Callback pair that receives a tab index on selection and on reselection.
 */
package com.welretor.ecs.widget.tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
