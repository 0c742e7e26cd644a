/*
 * Takes the customer list opened from a business chance's customer field through look, edit,
 * delete and pick. Each action is a button inside a row, except the pick, which is a click on the
 * row itself. The edit screen is built by hand and its result code is passed back to the list. The
 * list must then reload and show the edited phone, which the server also stores. Delete removes a
 * row and its record, and picking finishes the list with the chosen Customer in its result.
 */
package com.welretor.gks.ui.record.sale;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.home.business_chance.BusinessChanceDetailActivity;
import com.welretor.gks.model.vo.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerLookActivityTest extends StubServerTestBase {

    /**
     * Set once the list activity is open, and used by both helpers.
     */
    private RecyclerView rows;

    private void tap(int position, int viewId) {
        // Idling first makes sure the rows reflect the latest data, so the holder at position
        // exists before its child view is clicked.
        shadowOf(getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    private List<Customer> customers() {
        // The adapter's data list is the one the screen shows, so it is read again after each
        // reload.
        return ((CustomerLookActivity.CustomerAdapter) rows.getAdapter()).getData();
    }

    @Test
    public void customersAreLookedAtEditedDeletedAndPicked() throws Exception {
        BusinessChanceDetailActivity detail = Robolectric.buildActivity(BusinessChanceDetailActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        detail.findViewById(R.id.customer_name_tv).performClick();
        // Clicking the customer name on the detail screen starts the customer list, which holds
        // four customers.
        CustomerLookActivity look = Robolectric.buildActivity(CustomerLookActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        rows = look.findViewById(R.id.recycleView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);

        tap(0, R.id.look_tv);
        Activity info = Robolectric.buildActivity(ReadOnlyCustomerInfoActivity.class, shadowOf(look).getNextStartedActivity()).setup().get();
        assertEquals("开发商", ((TextView) info.findViewById(R.id.customer_property)).getText().toString());
        assertEquals("上海市浦东新区世纪大道1号", ((TextView) info.findViewById(R.id.customerAddress)).getText().toString());

        tap(1, R.id.edit_tv);
        // The request is kept so that the edit screen's result can be delivered against it.
        ShadowActivity.IntentForResult toEdit = shadowOf(look).getNextStartedActivityForResult();
        EditCustomerActivity edit = Robolectric.buildActivity(EditCustomerActivity.class, toEdit.intent).setup().get();
        assertEquals("南方酒店集团", edit.customer_name.getText().toString());
        ((EditText) edit.findViewById(R.id.customer_phone)).setText("13900000002");
        edit.findViewById(R.id.save_btn).performClick();
        idleUntil(edit::isFinishing);
        // The result code is taken from the finished edit screen itself and handed to the list,
        // which the test expects to reload.
        shadowOf(look).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), null);
        idleUntil(() -> "13900000002".equals(customers().get(1).getCustomerPhone()));
        assertEquals("13900000002", server.get("customers", "c-0002").get("CustomerPhone").getAsString());

        tap(2, R.id.delete_tv);
        // Deleting row 2 leaves three rows, so c-0004 moves up into index 2 and the server no
        // longer has c-0003.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("c-0004", customers().get(2).getGuid());
        assertNull(server.get("customers", "c-0003"));

        // A click on the row body, not one of its buttons, picks the customer.
        clickRow(rows, 1);
        assertTrue(look.isFinishing());
        Intent picked = shadowOf(look).getResultIntent();
        // The picked Customer comes back as a serializable extra under "DATA1".
        assertEquals("c-0002", ((Customer) picked.getSerializableExtra("DATA1")).getGuid());
    }
}
