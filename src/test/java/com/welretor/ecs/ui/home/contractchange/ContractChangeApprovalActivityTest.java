/*
 * Opens change approval from its menu, checks that only pending contract changes are listed, and
 * checks that tapping a row opens ContractChangeDetailActivity for that change.
 */
package com.welretor.ecs.ui.home.contractchange;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContractChangeApprovalActivityTest extends StubServerTestBase {

    @Test
    public void pendingChangesListAndARowOpensItsDetail() throws Exception {
        ContractChangeApprovalActivity activity = Robolectric.buildActivity(ContractChangeApprovalActivity.class, menuIntent(R.string.change_approval)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // the third seeded change is already approved (history) and stays out
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 1);
        // A row tap starts the detail with a plain start, so the intent is read with
        // getNextStartedActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ContractChangeDetailActivity detail = Robolectric.buildActivity(ContractChangeDetailActivity.class, intent).setup().get();
        // The title identifies the change in row 1, not the one in row 0.
        assertEquals("HT-2019-0418 城东商务中心", detail.toolbar.getTitle().toString());
    }
}
