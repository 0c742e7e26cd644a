/*
 * Runs the shared picker end to end. ProjectMilestoneActivity starts SelectModalActivity for a
 * result, the test builds the picker from that intent, taps a row and hands the result back to the
 * caller. Doing this twice shows that the second picker marks the first choice and that the last
 * choice reaches the caller's field.
 */
package com.welretor.ecs.ui.common;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.home.milestone.ProjectMilestoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J31: the picker marks the caller's current value and hands the tapped item back to it. */
@RunWith(RobolectricTestRunner.class)
public class SelectModalActivityTest extends StubServerTestBase {

    /**
     * The milestone screen that starts each picker; it must be built before pickBuilding is
     * called.
     */
    private ProjectMilestoneActivity caller;

    /**
     * Selection marks of rows 0 and 1 in the latest picker; each pickBuilding call overwrites
     * them.
     */
    private ImageView[] marks;

    /** Taps the building layout, notes each row's mark in the picker, taps a row and hands the result back. */
    private void pickBuilding(int position) {
        // Moves the main looper 400 ms ahead so that posted work from the previous tap has run
        // before the next tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        caller.findViewById(R.id.build_layout).performClick();
        shadowOf(getMainLooper()).idle();
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectModalActivity picker = Robolectric.buildActivity(SelectModalActivity.class, request).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        shadowOf(getMainLooper()).idle();
        // The marks are read before the tap, so they show what the picker marked when it opened.
        marks = new ImageView[]{
                rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selected_iv),
                rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected_iv)};
        clickRow(rows, position);
        // The picker must finish with result code 10088, and the caller receives exactly that
        // code.
        assertEquals(10088, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickedItemComesBackAndIsMarkedNextTime() throws Exception {
        caller = Robolectric.buildActivity(ProjectMilestoneActivity.class, menuIntent(R.string.project_milestones)).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        TextView build_tv = caller.findViewById(R.id.build_tv);

        // Row 1 is picked first, so the second picker opens while row 1 is the current value, and
        // then row 0 is picked.
        pickBuilding(1);
        pickBuilding(0);
        // the second picker marked the first pick (row 1), and its own pick came back
        assertNull(marks[0].getDrawable());
        assertNotNull(marks[1].getDrawable());
        assertEquals("住宅", build_tv.getText().toString());
    }
}
