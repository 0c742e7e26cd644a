/*
 * Tests the milestone calculator. A building type and a size are picked through
 * SelectModalActivity, a floor count is typed, and confirm fills each milestone row's cycle. A
 * second test checks that confirm shows no dialog when floors are given without a type, or a type
 * without floors.
 */
package com.welretor.ecs.ui.home.milestone;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.ProjectMilestone;
import com.welretor.ecs.ui.common.SelectModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectMilestoneActivityTest extends StubServerTestBase {

    private ProjectMilestoneActivity activity;

    private ProjectMilestoneActivity open() throws Exception {
        activity = Robolectric.buildActivity(ProjectMilestoneActivity.class, menuIntent(R.string.project_milestones)).setup().get();
        // The screen is ready once the latest dialog has been dismissed.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Taps the layout, picks row `position` in the SelectModalActivity it opened and hands the result back. */
    private void pick(int layoutId, int position) {
        activity.findViewById(layoutId).performClick();
        shadowOf(getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectModalActivity picker = Robolectric.buildActivity(SelectModalActivity.class, request).setup().get();
        clickRow((RecyclerView) picker.findViewById(R.id.recyclerView), position);
        // The picker's result goes back to the screen without a looper idle afterwards.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedTypeAndFloorsFillTheMappedCycles() throws Exception {
        open();
        pick(R.id.build_layout, 1);
        // Type row 1 sets both the building and the elevator type.
        assertEquals("办公楼", text(R.id.build_tv));
        assertEquals("乘客电梯", text(R.id.type_tv));
        pick(R.id.size_layout, 1);
        // Size row 1 fills the size field with "2000*1500".
        assertEquals("2000*1500", text(R.id.size_tv));

        ((EditText) activity.findViewById(R.id.floor_et)).setText("12");
        activity.findViewById(R.id.confirm_tv).performClick();
        // The adapter's own list, so the wait below sees the cycles once confirm has filled them
        // in.
        List<ProjectMilestone> rows = ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getData();
        idleUntil(() -> rows.get(0).getCycle() != null);
        // With 12 floors, install is 2 + 3 = 5 and tuning is 1 + 2 = 3; the asserted values fit a
        // partial group of floors counting as a whole week. Rows with no cycle of their own stay
        // null.
        List<String> cycles = new ArrayList<>();
        for (ProjectMilestone row : rows) cycles.add(row.getCycle());
        // 乘客电梯: weeks 6,1,2,1,1 plus one install week per 5 floors and one tuning week per 10
        assertEquals(java.util.Arrays.asList("6", null, "1", null, "5", "3", "1", null), cycles);
    }

    @Test
    public void confirmAsksNothingWithoutFloorsOrType() throws Exception {
        open();
        // Dialogs already shown are counted, so that only new ones count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ((EditText) activity.findViewById(R.id.floor_et)).setText("12");
        // Floors are given without a type.
        activity.findViewById(R.id.confirm_tv).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.floor_et)).setText("");
        ((TextView) activity.findViewById(R.id.type_tv)).setText("乘客电梯");
        // A type is given without floors.
        activity.findViewById(R.id.confirm_tv).performClick();
        // lets ButterKnife's debouncer re-enable clicks, or later tests' clicks are dropped
        shadowOf(getMainLooper()).idle();
        // Neither tap showed a new dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
