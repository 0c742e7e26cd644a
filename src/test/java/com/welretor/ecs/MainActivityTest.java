/*
 * Drives the home screen against the stub server. Both tests first wait for the video list to hold
 * two entries. The first test opens the left menu through the toolbar's image button, compares the
 * group rows with Constants.MENUS, then taps an item that leads away from home twice, each time
 * following home's restart into a new MainActivity. The second test rebinds a video row to an
 * entry with no files.
 */
package com.welretor.ecs;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.adapter.PropagandistVideoAdapter;
import com.welretor.ecs.common.Constants;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.model.CompanyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZVideoPlayerStandard;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: home lists the company's videos; its left menu lists the groups and opens an item's screen, again after it was left. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StubServerTestBase {

    /** Taps home's menu button and returns the menu's rows. */
    private static RecyclerView openMenu(MainActivity home) {
        // Clicks every ImageButton in the toolbar, the navigation button among them.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) home.toolbar.getChildAt(i).performClick();
        }
        // The idle lets the dialog fragment be added before its view is looked up.
        shadowOf(getMainLooper()).idle();
        // If the menu did not open, the fragment or its view is null and this line throws.
        return home.getFragmentManager().findFragmentByTag("LeftMenuDialogFragment").getView().findViewById(R.id.menu_rv);
    }

    @Test
    public void menuListsItsGroupsAndAnItemOpensItsScreenAgain() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView videos = home.findViewById(R.id.video_rv);
        idleUntil(() -> videos.getAdapter().getItemCount() == 2);

        RecyclerView rows = openMenu(home);
        // The rows mix group entries (AppMenu) and item entries (AppMenu.Menu). Only the groups
        // are compared, and in order.
        List<?> data = ((BaseQuickAdapter) rows.getAdapter()).getData();
        List<String> groups = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (Object row : data) if (row instanceof AppMenu) groups.add(((AppMenu) row).getName());
        for (AppMenu group : Constants.MENUS) expected.add(group.getName());
        assertEquals(expected, groups);

        // Starts after row 0 and skips rows that are not items or that lead back to MainActivity,
        // so that the chosen tap really leaves home.
        int position = 1;
        while (!(data.get(position) instanceof AppMenu.Menu) || ((AppMenu.Menu) data.get(position)).getIntentClass() == MainActivity.class) position++;
        AppMenu.Menu item = (AppMenu.Menu) data.get(position);
        ActivityController<MainActivity> controller = null;
        for (int time = 0; time < 2; time++) {
            clickRow(rows, position);
            assertTrue(home.isFinishing());
            // The tap finishes home and starts a new MainActivity. That activity is built here
            // from the started intent, and it must in turn start the item's screen.
            controller = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            home = controller.get();
            assertEquals(item.getIntentClass().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // the item's screen is left: home is shown again and its menu opened
            rows = openMenu(home);
        }
        // Recreating the last home must not start the item's screen again, so the item opens only
        // once per tap.
        assertEquals(null, shadowOf(controller.recreate().get()).getNextStartedActivity());
    }

    @Test
    public void aVideoRowBoundAgainToAnEntryWithoutFilesShowsNoEarlierVideo() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView videos = home.findViewById(R.id.video_rv);
        idleUntil(() -> videos.getAdapter().getItemCount() == 2);
        PropagandistVideoAdapter adapter = (PropagandistVideoAdapter) videos.getAdapter();
        // Reuses row 0's holder with replaced data to check that binding again resets the player.
        BaseViewHolder row = (BaseViewHolder) videos.findViewHolderForAdapterPosition(0);
        CompanyEntity.ResultInfoBean entry = new CompanyEntity.ResultInfoBean();
        entry.setTitle("新品预告");
        entry.setFileInfoList(new ArrayList<CompanyEntity.ResultInfoBean.FileInfoListBean>());
        adapter.getData().set(0, entry);
        adapter.onBindViewHolder(row, 0);
        JZVideoPlayerStandard player = row.getView(R.id.player_list_video);
        assertEquals("新品预告", player.titleTextView.getText().toString());
        // The entry has no files, so the player must show the new title and no URL left over from
        // the earlier video.
        assertEquals(null, player.getCurrentUrl());
    }
}
