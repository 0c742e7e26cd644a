/*
 * Drives the other-account-payment detail screen against the stub server, from its menu intent to
 * a saved record. The test waits for BasicInfoFragment, then fills pickers and text fields on both
 * the activity and that fragment, and saves twice. The first save allots more than the remaining
 * amount, so it must leave the screen open with a toast. The second, smaller save must finish the
 * activity and write the values the test reads back from the server store under AP-0002. The
 * contract number is typed in the activity but checked in the fragment, so that step comes before
 * saving.
 */
package com.welretor.ecs.ui.home.payment;

import com.google.gson.JsonObject;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static com.welretor.ecs.ui.home.PickerTestUtil.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountPaymentOtherDetailActivityTest extends StubServerTestBase {

    @Test
    public void openReceiptWithItsBasicInfoIsAllottedWithinItsRest() throws Exception {
        // menuIntent builds the intent that the menu item with this title would start, and setup()
        // runs the activity through create, start and resume before get() hands it over.
        AccountPaymentOtherDetailActivity activity = Robolectric.buildActivity(AccountPaymentOtherDetailActivity.class, menuIntent(R.string.account_payment_other)).setup().get();
        // the first seeded receipt has nothing left, so the second one is open
        idleUntil(() -> activity.findFragment(BasicInfoFragment.class) != null);
        BasicInfoFragment basic = activity.findFragment(BasicInfoFragment.class);
        assertEquals("SK20261120007", activity.serial_number_tv.getText().toString());
        // The open receipt still has 700000 to receive when the screen loads.
        assertEquals("700000", basic.toreceive_money_tv.getText().toString());
        pick(activity, activity.invoice_attribution_tv, 2);
        pick(activity, activity.payment_remark_tv, 3);
        // the part's own picker and input are the values saved; a contract changed above shows in the part
        pick(activity, basic.payment_remark_tv, 2);
        basic.info_supporter_et.setText("赵强");
        activity.contract_no_et.setText("HT-2026-099");
        assertEquals("HT-2026-099", basic.contract_no_tv.getText().toString());
        activity.allot_et.setText("150000");
        activity.findViewById(R.id.save_btn).performClick();
        // 150000 is larger than the remaining 120000 named in the toast, so the save is refused.
        idleUntil(() -> "分配金额须大于0且不超过剩余金额 120000".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());

        activity.allot_et.setText("20000");
        // Moves the main looper clock on 400 ms, so the second save click comes well after the
        // first.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.findViewById(R.id.save_btn).performClick();
        idleUntil(activity::isFinishing);
        JsonObject saved = server.get("accountpayments", "AP-0002");
        // Worked numbers: the rest of 120000 minus the 20000 allotted gives 100000, and an
        // allotted total of 320000 means 300000 had been allotted before this save.
        assertEquals("100000", saved.get("RestMoney").getAsString());
        assertEquals("320000", saved.get("AllotTotalMoney").getAsString());
        // InvoiceAttribution comes from index 2 of the activity's own invoice picker.
        assertEquals("代理商", saved.get("InvoiceAttribution").getAsString());
        assertEquals("到货款", saved.get("PaymentRemark").getAsString());
        assertEquals("赵强", saved.get("InfoSupporter").getAsString());
        assertEquals("HT-2026-099", saved.get("ContractNo").getAsString());
    }
}
