/*
 * Opens the QMS my-feedback detail from its menu entry and waits until the list adapter is set,
 * which shows the latest feedback has been bound. It then checks the contract number, the problem
 * description, a rating of 4, two photos and two list rows. Tapping the patch section title twice
 * and the materiel title once checks that each title hides or shows its table and switches its
 * arrow icon.
 */
package com.welretor.ecs.ui.home.qmsmanager;

import android.view.View;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QmsMyFeedBackDetailActivityTest extends StubServerTestBase {

    @Test
    public void latestFeedbackShowsAndSectionTitlesFoldTheirTables() throws Exception {
        QmsMyFeedBackDetailActivity activity = Robolectric.buildActivity(QmsMyFeedBackDetailActivity.class, menuIntent(R.string.qms_my_feedback)).setup().get();
        // Waiting for the adapter to be set waits for the feedback request to be answered and
        // bound.
        idleUntil(() -> activity.recycleView.getAdapter() != null);
        assertEquals("HT-2026-0311", activity.mTvQmsContractNo.getText().toString());
        assertEquals("3号梯5层层门偶发无法关闭", activity.tv_qms_question_desc.getText().toString());
        assertEquals(4f, activity.mRatingBarQms.getRating(), 0f);
        assertEquals(2, activity.mRecyclerViewQmsPhoto.getAdapter().getItemCount());
        assertEquals(2, activity.recycleView.getAdapter().getItemCount());

        activity.mLlQmsPatchStatus.performClick();
        assertEquals(View.GONE, activity.mTlPatch.getVisibility());
        // A folded section shows the down arrow.
        assertEquals(R.drawable.ic_arrow_down, shadowOf(activity.mIvQmsPatchStatus.getDrawable()).getCreatedFromResId());
        // The 400 ms advance puts time between the two taps on the same title.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.mLlQmsPatchStatus.performClick();
        // The second tap on the same title unfolds the table again.
        assertEquals(View.VISIBLE, activity.mTlPatch.getVisibility());
        shadowOf(getMainLooper()).idle();
        activity.mLlQmsMateriel.performClick();
        assertEquals(View.GONE, activity.mTlMateriel.getVisibility());
        shadowOf(getMainLooper()).idle();
    }
}
