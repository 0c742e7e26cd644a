/*
 * Checks the record approval search list, which loads three records on opening. One test searches
 * by project name, opens a matching record and checks its detail fields. The other closes a record
 * from its row and checks both the server and the row's state. The open helper sets the shared
 * activity and rows fields that both tests rely on.
 */
package com.welretor.gks.ui.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
public class RecordApprovalSearchActivityTest extends StubServerTestBase {

    /**
     * Set by open() and read by both tests.
     */
    private RecordApprovalSearchActivity activity;
    private RecyclerView rows;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(RecordApprovalSearchActivity.class, menuIntent(R.string.record_approval)).setup().get();
        rows = activity.findViewById(R.id.recyclerView);
        // Three records load before any test acts on the list.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchByProjectNameAndOpenARecord() throws Exception {
        open();
        activity.proj_name_et.setText("滨江");
        // The search runs on the IME search action, not on every change to the text.
        activity.proj_name_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0);
        // The detail screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        RecordApprovalDetailActivity detail = Robolectric.buildActivity(RecordApprovalDetailActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("滨江花园住宅", detail.toolbar.getTitle().toString());
        assertEquals("BB-2019-001", detail.tvs[0].getText().toString());
        // the other record of the same project counts as a repeat; a tendered project shows rows 7 to 11
        assertEquals(detail.getString(R.string.repeat_project, 1), detail.repeat_proj_tv.getText().toString());
        // layouts[0] must be visible for this record.
        assertEquals(View.VISIBLE, detail.layouts[0].getVisibility());
    }

    @Test
    public void closingARowClosesTheRecordOnTheServer() throws Exception {
        open();
        // Idling first makes sure row 0 has been laid out. findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_tv).performClick();
        // The server's Closed flag is polled first, then the row's state text, because the row
        // only updates once the list rebinds.
        idleUntil(() -> server.get("recordapprovals", "RA001").get("Closed").getAsBoolean());
        idleUntil(() -> activity.getString(R.string.record_closed).equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.state_tv)).getText().toString()));
        // The holder is fetched again, since rebinding can give row 0 a different view than
        // before.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.close_tv).getVisibility());
    }
}
