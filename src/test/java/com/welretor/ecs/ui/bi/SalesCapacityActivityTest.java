/*
 * Opens the sales capacity screen from its menu item and checks that the two percentage bars
 * follow the chosen month and area. Each step waits for the toolbar subtitle or the area label to
 * change before it reads the bars, because the figures arrive from the server asynchronously.
 */
package com.welretor.ecs.ui.bi;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static com.welretor.ecs.ui.home.PickerTestUtil.pick;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SalesCapacityActivityTest extends StubServerTestBase {

    @Test
    public void barsFollowTheMonthAndTheArea() throws Exception {
        SalesCapacityActivity activity = Robolectric.buildActivity(SalesCapacityActivity.class, menuIntent(R.string.sales_capacity)).setup().get();
        // all areas in the latest month: 1050 signed and 700 received of 1800
        idleUntil(() -> "2026-11".equals(String.valueOf(activity.toolbar.getSubtitle())));
        assertEquals("全部", activity.area_tv.getText().toString());
        // 1050 signed of 1800 gives 1050 / 1800 = 58.33 percent on the left bar.
        assertEquals(58.33f, activity.left.getPercent(), 0.01f);
        // 700 received of 1800 gives 38.89 percent on the right bar.
        assertEquals(38.89f, activity.right.getPercent(), 0.01f);

        // last_tv steps back one month, from 2026-11 to 2026-10.
        activity.last_tv.performClick();
        idleUntil(() -> "2026-10".equals(String.valueOf(activity.toolbar.getSubtitle())));
        assertEquals(46.67f, activity.left.getPercent(), 0.01f);

        // areas: 全部, 华东, 华南
        pick(activity, activity.area_tv, 1);
        idleUntil(() -> "华东".equals(activity.area_tv.getText().toString()));
        // Picking an area keeps the month that was chosen before.
        assertEquals("2026-10", activity.toolbar.getSubtitle().toString());
        assertEquals(60f, activity.left.getPercent(), 0.01f);
        assertEquals(40f, activity.right.getPercent(), 0.01f);
    }
}
