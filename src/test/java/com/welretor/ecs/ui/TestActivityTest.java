/*
 * Taps SmartTable's check column on TestActivity, opened with the menu intent for payment_nodes,
 * and follows the select-all state. Each header tap toggles it, and unchecking a row clears it.
 */
package com.welretor.ecs.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.bin.david.form.core.SmartTable;
import com.welretor.ecs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private static void tap(SmartTable table, float y) {
        // x 5 is in the first column, the check column
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP is enough for the table to take a tap, as the assertions show. The
        // idle lets work posted by the tap run before the check.
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void headerSelectsAllAndAnUncheckedRowClearsTheHeader() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, menuIntent(R.string.payment_nodes)).setup().get();
        shadowOf(getMainLooper()).idle();
        SmartTable table = activity.findViewById(R.id.table);
        // bands from the top, each a 13 px text line plus 2 x 20 px padding: table title, column
        // titles, the one row
        float header = 80;
        float row = 140;
        tap(table, header);
        assertTrue(activity.selectAllIsCheck());
        tap(table, header);
        assertFalse(activity.selectAllIsCheck());
        tap(table, header);
        assertTrue(activity.selectAllIsCheck());
        // With every row checked, this tap unchecks the only row, which must also clear the
        // header.
        tap(table, row);
        assertFalse(activity.selectAllIsCheck());
        // the header state was cleared with the row, so the next header tap checks every row again
        tap(table, header);
        assertTrue(activity.selectAllIsCheck());
    }
}
