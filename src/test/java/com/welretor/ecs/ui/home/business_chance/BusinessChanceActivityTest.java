/*
 * Tests the opportunity list: paging up to the server's total, deleting one row, and getting an
 * empty page. Before each test the server restarts, so seed records removed by one test are back
 * for the next. The list then opens from its menu, and the test waits for the first page of 10
 * rows.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welretor.ecs.R;
import com.welretor.ecs.adapter.BusinessChanceAdapter;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.BusinessChance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessChanceActivityTest extends StubServerTestBase {

    private BusinessChanceActivity activity;
    private RecyclerView rows;

    @Before
    public void openFromMenu() throws Exception {
        server.stop();
        server.start(32603); // fresh seed data for each test
        activity = Robolectric.buildActivity(BusinessChanceActivity.class, menuIntent(R.string.opportunity_management)).setup().get();
        rows = activity.findViewById(R.id.recycleView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    /**
     * The adapter's backing list, read by Guid to see which rows remain.
     */
    private List<BusinessChance> data() {
        return ((BusinessChanceAdapter) rows.getAdapter()).getData();
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void pagesUntilTheServersTotalThenSaysNoMore() throws Exception {
        // Loading more returns true while rows remain, and the second page raises the count from
        // 10 to 15.
        assertEquals(true, activity.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) activity.findViewById(R.id.refresh_layout)));
        idleUntil(() -> rows.getAdapter().getItemCount() == 15);
        // At 15 of 15 rows a further load returns false, adds nothing and shows toast3.
        assertFalse(activity.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) activity.findViewById(R.id.refresh_layout)));
        assertEquals(text(R.string.toast3), ShadowToast.getTextOfLatestToast());
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesExactlyTheTappedRow() throws Exception {
        // The Guids on both sides of the tapped row are kept to check that only row 1 goes.
        String before = data().get(0).getGuid(), tapped = data().get(1).getGuid(), after = data().get(2).getGuid();
        // Idling lays out the rows so that the holder for position 1 exists.
        shadowOf(getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_tv).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 9);
        assertEquals(before, data().get(0).getGuid());
        assertEquals(after, data().get(1).getGuid());
        // The record is also gone from the server.
        assertNull(server.get("businessChances", tapped));
        assertEquals(text(R.string.deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPageShowsTheMessageAndKeepsTheList() throws Exception {
        // Removing bc-0001 through bc-0015 leaves the server with nothing, so the next page comes
        // back empty.
        for (int i = 1; i <= 15; i++) {
            server.remove("businessChances", String.format("bc-%04d", i));
        }
        activity.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) activity.findViewById(R.id.refresh_layout));
        idleUntil(() -> text(R.string.msg8).equals(ShadowToast.getTextOfLatestToast()));
        // The empty page shows msg8 and leaves the 10 rows already loaded.
        assertEquals(10, rows.getAdapter().getItemCount());
    }
}
