/*
 * Approves a pending price approval and checks that it moves on to its next node. Loading is
 * detected through tvs[23], which shows the current node. The project detail link is followed to
 * ProjectInfoDetailActivity, and its project number is checked. After OK, the reload must show the
 * next node, a second flow entry, and the typed opinion stored on the server.
 */
package com.welretor.gks.ui.pa;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectPriceApprovalDetailActivityTest extends StubServerTestBase {

    @Test
    public void approvingMovesThePendingApprovalOnToItsNextNode() throws Exception {
        ProjectPriceApprovalDetailActivity activity = Robolectric.buildActivity(ProjectPriceApprovalDetailActivity.class, menuIntent(R.string.price_approval)).setup().get();
        // tvs[23] shows the current node, and waiting for it covers the whole detail load.
        idleUntil(() -> activity.tvs[23].getText().toString().equals("区域经理"));
        assertEquals("城东商务中心", activity.tvs[0].getText().toString());

        activity.findViewById(R.id.tv_fl_detail).performClick();
        // The link starts ProjectInfoDetailActivity without a result, so its intent is taken with
        // getNextStartedActivity.
        ProjectInfoDetailActivity info = Robolectric.buildActivity(ProjectInfoDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("XM-2019-001", info.tvs[4].getText().toString());

        activity.et_opinion.setText("价格合理");
        // The looper is idled after typing, so work posted by the text change has run before OK
        // reads the opinion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.tv_ok.performClick();
        // the reload shows the next node and the new step of the flow
        idleUntil(() -> activity.tvs[23].getText().toString().equals("销售总监"));
        assertEquals(2, activity.flowReviewRv.getAdapter().getItemCount());
        // The new opinion is the second entry, at index 1, of the record's Flows array on the
        // server.
        assertEquals("价格合理", server.get("priceapprovals", "PA001").getAsJsonArray("Flows").get(1).getAsJsonObject().get("Opinion").getAsString());
    }
}
