// Stand-in for the zhy baseAdapter library's recyclerview base.ViewHolder (no registry serves that library).
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Row holder with a text setter by view id. */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder setText(int viewId, String text) {
        // Looks the view up on every call; the library's ViewHolder caches views by id.
        TextView tv = itemView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
}
