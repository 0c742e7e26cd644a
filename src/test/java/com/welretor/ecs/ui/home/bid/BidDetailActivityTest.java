/*
 * Fills a bid through the info dialogs of BidDetailActivity, saves and submits it to the server,
 * then reopens the screen and reads the bid back; a second test checks that an empty bid price is
 * refused. Info items are children of the first LinearLayout in fl_container, and each one opens a
 * DialogFragment tagged "bid_info".
 */
package com.welretor.ecs.ui.home.bid;

import android.app.Dialog;
import android.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.welretor.ecs.ui.home.FormTestUtil.click;
import static com.welretor.ecs.ui.home.FormTestUtil.pickDate;
import static com.welretor.ecs.ui.home.FormTestUtil.pickOption;
import static com.welretor.ecs.ui.home.FormTestUtil.type;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BidDetailActivityTest extends StubServerTestBase {

    /**
     * Set by open(); reopening replaces it with a fresh activity, which dialog() and info() then
     * use.
     */
    private BidDetailActivity activity;

    private BidDetailActivity open() throws Exception {
        activity = Robolectric.buildActivity(BidDetailActivity.class, menuIntent(R.string.menu_bid)).setup().get();
        // bid becomes non-null once the bid has loaded.
        idleUntil(() -> activity.bid != null);
        return activity;
    }

    private Dialog dialog() {
        // Finds only the dialog currently under the "bid_info" tag, so call it after the tap that
        // shows it.
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("bid_info")).getDialog();
    }

    /** Taps bid info item `position` and returns the view of the dialog it opened. */
    private View info(int position) {
        click(((LinearLayout) activity.fl_container.getChildAt(0)).getChildAt(position));
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void bidFilledThroughItsDialogsIsSavedSubmittedAndReadBack() throws Exception {
        open();
        assertEquals("滨江花园二期", activity.prject_name_tv.getText().toString());
        // Item 5 opens the price dialog and item 2 the bond dialog.
        View price = info(5);
        type(price, R.id.bid_price_et, "1280000");
        click(price.findViewById(R.id.save_tv));
        View bond = info(2);
        // Month 0 is January, and the server saves the date as 2027-01-15.
        pickDate(bond.findViewById(R.id.account_date_tv), 2027, 0, 15);
        pickOption(bond.findViewById(R.id.bidpay_type_tv), 1);
        type(bond, R.id.total_cost_et, "50000");
        click(bond.findViewById(R.id.save_tv));
        activity.payment_method_et.setText("银行转账");
        click(activity.findViewById(R.id.tv_save));
        // Waits for the Guid that the save returns; the server record is looked up by it below.
        idleUntil(() -> activity.bid.containsKey("Guid"));
        click(activity.findViewById(R.id.tv_submit));
        // A submitted bid hides the button panel, and the panel stays hidden after reopening.
        idleUntil(() -> activity.btn_panel.getVisibility() == View.GONE);

        JsonObject saved = server.get("bids", activity.bid.get("Guid"));
        assertEquals("1", saved.get("Status").getAsString());
        assertEquals("2027-01-15", saved.get("AccountDate").getAsString());
        // BidPayType is expected to hold the text of payment_method_et.
        assertEquals("银行转账", saved.get("BidPayType").getAsString());
        open();
        assertEquals("银行转账", activity.payment_method_et.getText().toString());
        assertEquals(View.GONE, activity.btn_panel.getVisibility());
        assertEquals("1280000", ((TextView) info(5).findViewById(R.id.bid_price_et)).getText().toString());
    }

    @Test
    public void bidPriceLeftEmptyShowsItsMessage() throws Exception {
        open();
        View price = info(5);
        type(price, R.id.bid_price_et, "");
        click(price.findViewById(R.id.save_tv));
        assertEquals(activity.getString(R.string.bid_price_required), ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refused save.
        assertTrue(dialog().isShowing());
    }
}
