/*
 * Lists the user's saved schemes through CollectionListActivity and opens one in
 * SchemeDetailActivity, reloading when the detail screen reports a save.
 */
package com.welretor.ecs.ui.home.scheme.collection;

import android.content.Intent;
import android.widget.TextView;

import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.ui.home.scheme.NewSchemeFragment;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;
import com.welretor.ecs.ui.home.scheme_agent.collection.CollectionListActivity;

/**
 * The user's saved schemes, sortable by price and date. A row opens its detail (visitor "tool":
 * a save there returns 1 and the list reloads); "new" opens the scheme recommendation page.
 */
public class CollectionActivity extends CollectionListActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected String title() {
        return getString(R.string.menu_collection);
    }

    @Override
    protected void initTitle() {
        initTitleBar(toolbar, title());
    }

    @Override
    protected boolean saved(int resultCode) {
        // SchemeDetailActivity answers a save with result 1 for the "tool" visitor and with 2
        // otherwise, so only 1 counts as saved here.
        return resultCode == 1;
    }

    @Override
    protected void open(Collection collection) {
        // Uses request code 1001 with visitor "tool", the value for which the detail screen
        // returns 1 on save.
        openScheme(collection, SchemeDetailActivity.class, "tool", 1001);
    }

    void priceSort() {
        // The sorting itself lives in CollectionListActivity; these methods only forward to it.
        sortByPrice();
    }

    void dateSort(TextView tv) {
        sortByDate();
    }

    /**
     * Opens the scheme recommendation page to make a new scheme.
     */
    void newAction(TextView tv) {
        // Builds a menu entry naming the FIND_SOLUTION page and MainActivity, then hands it to
        // MainActivity as the "menu" extra.
        AppMenu.Menu menu = new AppMenu.Menu(NewSchemeFragment.FIND_SOLUTION, R.drawable.ic_menu_project, getString(R.string.menu_new_scheme),
                false, true, null, MainActivity.class, getString(R.string.menu_new_scheme));
        startActivity(new Intent(mContext, MainActivity.class).putExtra("menu", menu));
    }
}
