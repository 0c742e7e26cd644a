/*
 * Builds a ListView over the items through an ArrayAdapter and shows the window under the anchor
 * from inside the constructor, so creating an instance opens it. A row tap calls initEvents first,
 * then dismisses when dismissOnPick is set. Every dismissal, whether by a pick, an outside tap or
 * the back key, ends in dismissEvents.
 */
package com.welretor.ecs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welretor.ecs.R;

import java.util.List;

/**
 * Drop-down list shown under an anchor as soon as it is built. Each row shows its item's
 * toString(); a pick goes to initEvents with the item's position.
 */
public abstract class DropDownWindow extends PopupWindow {
    private boolean dismissOnPick;

    /**
     * Closes itself after initEvents.
     */
    public DropDownWindow(Context context, View anchor, TextView target, List<?> items, int width, int height) {
        this(context, anchor, items, width, height);
        // This is set after the other constructor has already shown the window, which does no harm
        // because a pick can only come from a later tap.
        dismissOnPick = true;
    }

    /**
     * Stays open after initEvents; the subclass dismisses.
     */
    public DropDownWindow(Context context, View anchor, List<?> items, int width, int height) {
        super(context);
        ListView listView = new ListView(context);
        // Without a field id, ArrayAdapter needs item_drop_down to be a TextView itself.
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_drop_down, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initEvents(position);
                if (dismissOnPick) dismiss();
            }
        });
        setContentView(listView);
        setWidth(width);
        setHeight(height);
        // Focusable lets the window take the back key. Outside touch plus a background drawable
        // let a tap outside close it, and older Android versions do that only when a background is
        // set.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissEvents();
            }
        });
        showAsDropDown(anchor, 0, 0);
    }

    public abstract void initEvents(int position);

    /**
     * Runs when the window closes.
     */
    public void dismissEvents() {
    }
}
