/*
 * Tests the agent's quick quote page, its price and discount dialogs, the agent scheme detail and
 * collections, and the escalator collection and detail, all against the stub server. A user with
 * id U0001, number S0001 and a permission list is saved before each test. openQuote starts the
 * quote page from its menu entry and waits for the layer field to read 10. dialog waits for a
 * platform fragment with a given tag and idles once more so its views are bound, and total reads
 * the price dialog's last row. One test holds server answers on a TestScheduler so that the detail
 * can be recreated before its parameters arrive.
 */
package com.welretor.ecs.ui.home.scheme_agent;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.adapter.NewCollectionAdapter;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.ui.home.escscheme.EscCollectionActivity;
import com.welretor.ecs.ui.home.escscheme.EscSchemeDetailActivity;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;
import com.welretor.ecs.ui.home.scheme_agent.collection.CollectionAgentActivity;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;
import com.welretor.ecs.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J11 the agent's quick quote, detail, discount and collections; J14 the escalator schemes. */
@RunWith(RobolectricTestRunner.class)
public class QuickSchemeQuoteActivityTest extends StubServerTestBase {

    @Before
    public void signIn() {
        Map<String, String> user = new HashMap<>();
        user.put("userId", "U0001");
        // The user number S0001 is also the prefix of the S0001discount preference checked in the
        // discount test.
        user.put("userNo", "S0001");
        user.put("permission", "HomeLift,PassengerLift,MachineRoomless,MachineRoom");
        UserManager.getInstance().save(user);
    }

    private QuickSchemeQuoteActivity openQuote() throws Exception {
        QuickSchemeQuoteActivity quote = Robolectric.buildActivity(QuickSchemeQuoteActivity.class, menuIntent(R.string.menu_agent_quote)).setup().get();
        idleUntil(() -> "10".equals(((TextView) quote.findViewById(R.id.layer_et)).getText().toString()));
        return quote;
    }

    /**
     * After the fragment appears, the extra idle lets its view and list be laid out, so callers
     * can read rows at once.
     */
    private static Fragment dialog(android.app.Activity activity, String tag) throws Exception {
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** The price dialog's last row, the total. */
    private static String total(QuickSchemeQuoteActivity quote) throws Exception {
        RecyclerView rows = dialog(quote, "show_price").getView().findViewById(R.id.content_rv);
        // The last adapter position is the total row. findViewHolderForAdapterPosition needs that
        // row laid out, which the idle in dialog() provides.
        View last = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        return ((TextView) last.findViewById(R.id.item_content_tv)).getText().toString();
    }

    @Test
    public void calculatedPriceSavedAsReviewIsListedInCollections() throws Exception {
        QuickSchemeQuoteActivity quote = openQuote();
        quote.findViewById(R.id.confirm_btn).performClick();
        // STKJS1000 at 10 floors: 130000 equipment, 19500 installation, no decoration change
        assertEquals("149500.00", total(quote));
        dialog(quote, "show_price").getView().findViewById(R.id.favorite_tv).performClick();
        // The favorite action opens an AlertDialog whose view is an EditText for the collection
        // name.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(name).getView()).setText("代理商大厦");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(quote::isFinishing);
        // The quote page finishes with result code 2 after the collection is saved.
        assertEquals(2, shadowOf(quote).getResultCode());

        CollectionAgentActivity list = Robolectric.buildActivity(CollectionAgentActivity.class, menuIntent(R.string.menu_agent_collection)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // After the save the agent list holds three collections, with the new one last, at index
        // 2.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        Collection saved = ((NewCollectionAdapter) rows.getAdapter()).getData().get(2);
        assertEquals("代理商大厦", saved.getCollectionName());
        // getElevatorPrice is compared with a delta of 0, so the stored price must be exactly
        // 149500.
        assertEquals(149500, saved.getElevatorPrice(), 0);
        clickRow(rows, 2);
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(SchemeDetailAgentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discountSetInTheDialogChangesTheNextPrice() throws Exception {
        QuickSchemeQuoteActivity quote = openQuote();
        shadowOf(quote).clickMenuItem(R.id.item_other_setting);
        Fragment settings = dialog(quote, "DiscountIncreaseDialogFragment");
        ((EditText) settings.getView().findViewById(R.id.discount_et)).setText(".");
        settings.getView().findViewById(R.id.btn_confirm).performClick();
        // a discount that is not a number is refused as one out of range
        assertEquals("折扣不能大于1或为0", ShadowToast.getTextOfLatestToast());
        // The 400 ms advance puts time between the two confirm taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        ((EditText) settings.getView().findViewById(R.id.discount_et)).setText("0.5");
        ((EditText) settings.getView().findViewById(R.id.increase_et)).setText("");
        settings.getView().findViewById(R.id.btn_confirm).performClick();
        // an empty increase keeps neither rate
        assertFalse(SPUtils.contains(quote, "S0001discount"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        ((EditText) settings.getView().findViewById(R.id.increase_et)).setText("1000");
        settings.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(getMainLooper()).idle();
        quote.findViewById(R.id.confirm_btn).performClick();
        // 85500 fits 130000 × 0.5 = 65000, plus the 19500 installation, plus the 1000 increase.
        assertEquals("85500.00", total(quote));
    }

    @Test
    public void priceThatIsNotANumberAddsNothingToTheTotal() throws Exception {
        QuickSchemeQuoteActivity quote = openQuote();
        // LinkedHashMap keeps the two prices in insertion order ahead of the total row that the
        // dialog adds.
        Map<String, String> prices = new LinkedHashMap<>();
        prices.put("设备价", "130000");
        prices.put("装潢价", "待定");
        ShowPriceDialogAgentFragment dialog = ShowPriceDialogAgentFragment.newInstance();
        dialog.setmData(prices);
        // Showing it on the quote page's manager under "show_price" lets total() find it.
        dialog.show(quote.getFragmentManager(), "show_price");
        // "待定" is not a number and counts as 0, so the total is 130000 + 0.
        assertEquals("130000.00", total(quote));
    }

    @Test
    public void homeLiftTakesItsOwnRoomAndRanges() throws Exception {
        QuickSchemeQuoteActivity quote = openQuote();
        quote.findViewById(R.id.category_tv).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        EditText width = quote.findViewById(R.id.width_et);
        // the machine-room-less home-lift script: width 1000 to 1600, 1300 by default
        idleUntil(() -> "1300".equals(width.getText().toString()));
        assertEquals(quote.getString(R.string.mrl), ((TextView) quote.findViewById(R.id.room_tv)).getText().toString());
        width.setText("2000");
        width.getOnFocusChangeListener().onFocusChange(width, false);
        // 2000 is above the script's top of 1600 and is clamped to it on focus loss.
        assertEquals("1600", width.getText().toString());
    }

    @Test
    public void serverMessageShowsInTheTipsDialog() throws Exception {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("ElevatorType", "STKMRL1000");
        // A machine-room-less type with a load of 1350 is refused by the server, which sends the
        // message shown in the tips dialog.
        datas.put("MR", "NO");
        datas.put("Load", "1350");
        SchemeDetailAgentActivity detail = Robolectric.buildActivity(SchemeDetailAgentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeDetailAgentActivity.class).putExtra("datas", datas)).setup().get();
        shadowOf(detail).clickMenuItem(R.id.item_cal_price);
        RecyclerView tips = dialog(detail, "tips").getView().findViewById(R.id.content_rv);
        assertEquals("无机房电梯载重不能超过1000kg", ((TextView) tips.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void detailTappedAndTurnedBeforeItsParametersAnswerShowsItsTabs() throws Exception {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("ElevatorType", "STKJS1000");
        // holdRequests returns the scheduler on which server answers wait until release() is
        // called.
        TestScheduler held = holdRequests();
        ActivityController<SchemeDetailAgentActivity> detail = Robolectric.buildActivity(SchemeDetailAgentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeDetailAgentActivity.class).putExtra("datas", datas)).setup();
        ((ViewGroup) detail.get().findViewById(R.id.custom_tablayout)).getChildAt(2).performClick();
        // recreate() replaces the activity instance, and detail.get() returns the new one from
        // here on.
        detail.recreate();
        release(held);
        // The test passes once the recreated activity shows ParametersFragment after the held
        // answers are let through.
        idleUntil(() -> detail.get().findFragment(ParametersFragment.class) != null);
    }

    @Test
    public void escalatorListOpensAScheme() throws Exception {
        EscCollectionActivity list = Robolectric.buildActivity(EscCollectionActivity.class, menuIntent(R.string.menu_esc_collection)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0);
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        EscSchemeDetailActivity detail = Robolectric.buildActivity(EscSchemeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idleUntil(() -> detail.findViewById(R.id.well_params_layout) != null);
        // The seeded escalator has a rise of 4.5, a price of 243000 and two parts.
        assertEquals("4.5", ((TextView) detail.findViewById(R.id.well_params_layout).findViewById(R.id.param_value_tv)).getText().toString());
        assertEquals("243000", ((TextView) detail.findViewById(R.id.price_tv)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.part_rv)).getAdapter().getItemCount());
        // a rise of 6 m instead of 4.5 is priced anew
        detail.findViewById(R.id.well_params_layout).findViewById(R.id.param_value_tv).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 0);
        detail.findViewById(R.id.calculate_tv).performClick();
        // Recalculating for 6 m gives 273000, which is 30000 above the price for 4.5 m.
        idleUntil(() -> "273000".equals(((TextView) detail.findViewById(R.id.price_tv)).getText().toString()));
    }
}
