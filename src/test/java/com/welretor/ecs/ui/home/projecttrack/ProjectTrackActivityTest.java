/*
 * Checks the project-track screen. On opening it starts a project picker for a result, the test
 * answers it with pickOpened, and the chosen project decides which fragment fills R.id.container.
 * For the first project, ProjectProcessFragment shows stage labels and done or not-done icons, and
 * tapping a row toasts its date. Two layouts then start other activities with extras taken from
 * the project. A second activity picks index 1 and expects ProjectProcessCopyFragment, with the
 * project's name as the action bar title. Each tap is followed by idling the main looper, so the
 * next tap meets a settled queue.
 */
package com.welretor.ecs.ui.home.projecttrack;

import android.content.Intent;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.gks.ui.cr.ContractReviewDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static com.welretor.ecs.ui.home.PickerTestUtil.pickOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectTrackActivityTest extends StubServerTestBase {

    @Test
    public void pickedProjectShowsItsStagesAndRowsTellTheirDates() throws Exception {
        ProjectTrackActivity activity = Robolectric.buildActivity(ProjectTrackActivity.class, menuIntent(R.string.project_track)).setup().get();
        // The picker is started only after the screen's own work runs, so the test waits until an
        // intent for a result is queued before answering it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        pickOpened(activity, 0);
        ProjectProcessFragment process = (ProjectProcessFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(ProjectProcessFragment.class, process.getClass());
        // index 6 is stage h, index 7 stage g; the first 8 stages (a to h) are done
        assertEquals("收预付款", process.textViews[6].getText().toString());
        // imageViews[8] lies past the eight finished stages, so it keeps the plain match drawable,
        // while index 7 has the check.
        assertEquals(R.drawable.match_check, shadowOf(process.imageViews[7].getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.match, shadowOf(process.imageViews[8].getDrawable()).getCreatedFromResId());
        process.views[0].performClick();
        // A finished stage toasts its name followed by its date.
        assertEquals("合同签订 2026-04-15", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        process.views[1].performClick();
        // An unfinished stage toasts its name followed by the stage_not_done string instead of a
        // date.
        assertEquals("排产 " + activity.getString(R.string.stage_not_done), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.contract_review_layout).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractReviewDetailActivity.class.getName(), review.getComponent().getClassName());
        // The contract review screen receives the picked project's review id as the guid extra.
        assertEquals("CR001", review.getStringExtra("guid"));
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.project_approval_layout).performClick();
        // The approval layout passes the project's name as the projectName extra.
        assertEquals("滨江花园住宅", shadowOf(activity).getNextStartedActivity().getStringExtra("projectName"));
        shadowOf(getMainLooper()).idle();

        // a project without the pre-sale flow shows the page without its entries
        ProjectTrackActivity other = Robolectric.buildActivity(ProjectTrackActivity.class, menuIntent(R.string.project_track)).setup().get();
        idleUntil(() -> shadowOf(other).peekNextStartedActivityForResult() != null);
        pickOpened(other, 1);
        // The second project has no pre-sale flow, so the copy fragment without those entries
        // fills the container.
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProjectProcessCopyFragment);
        assertEquals("天河商务中心", other.getSupportActionBar().getTitle().toString());
    }
}
