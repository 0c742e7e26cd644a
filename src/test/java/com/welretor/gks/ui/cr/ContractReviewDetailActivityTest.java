/*
 * Walks a contract review through one approval step. The screen loads its review, and the progress
 * bar is checked before and after. OK is pressed with the president box checked, and the test
 * waits for the flow list to show two entries. The server record's CurrentNode must then name the
 * president node.
 */
package com.welretor.gks.ui.cr;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContractReviewDetailActivityTest extends StubServerTestBase {

    @Test
    public void okWithPresidentCheckedEscalatesTheReview() throws Exception {
        ContractReviewDetailActivity activity = Robolectric.buildActivity(ContractReviewDetailActivity.class, menuIntent(R.string.contract_review)).setup().get();
        // The first text field holding the project name is the sign that the review has loaded.
        idleUntil(() -> activity.tvs[0].getText().toString().equals("滨江花园住宅"));
        // one step taken, this node and the next one left
        assertEquals(33, activity.progressBar.getProgress());
        // Checking ck_president before OK is what sends the review on to the president node.
        activity.ck_president.setChecked(true);
        activity.findViewById(R.id.tv_ok).performClick();
        // The flow list growing to two entries shows that the reload after OK has finished.
        idleUntil(() -> activity.flowReviewRv.getAdapter().getItemCount() == 2);
        assertEquals("总裁", server.get("contractreviews", "CR001").get("CurrentNode").getAsString());
        // two steps taken, only the president's left
        assertEquals(66, activity.progressBar.getProgress());
    }
}
