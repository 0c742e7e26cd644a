/*
 * Covers the new-scheme and quick-scheme pages hosted in MainActivity, the compare screen, the
 * scheme detail, the collections list, and the price and tips dialogs, all against the stub
 * server. A signed-in user is saved through UserManager before each test. openPage starts
 * MainActivity with a menu intent and waits until the layer field shows 10, the sign that the
 * range script has been applied. openDetail builds SchemeDetailActivity from an intent that an
 * earlier screen recorded, and treats it as ready once basic_params_layout exists. Saving a scheme
 * writes a collection record, which the tests then look up in the server store.
 */
package com.welretor.ecs.ui.home.scheme;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.ui.home.scheme.collection.CollectionActivity;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the new-scheme page, the compare screen, the scheme detail with its tabs and the collections. */
@RunWith(RobolectricTestRunner.class)
public class NewSchemeFragmentTest extends StubServerTestBase {
    /**
     * The host activity, set by openPage and read by text() and pick().
     */
    private MainActivity home;

    @Before
    public void signIn() {
        Map<String, String> user = new HashMap<>();
        user.put("userId", "U0001");
        user.put("permission", "HomeLift,PassengerLift,MachineRoomless,MachineRoom");
        UserManager.getInstance().save(user);
    }

    /** Opens the page from its menu item and waits for the script's ranges. */
    private void openPage(int menuName) throws Exception {
        home = Robolectric.buildActivity(MainActivity.class, menuIntent(menuName)).setup().get();
        // The layer field fills only after the page's script arrives, so "10" marks the page as
        // ready.
        idleUntil(() -> "10".equals(text(R.id.layer_et)));
    }

    private String text(int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Taps the field, takes the most recent popup window, whose content must be a ListView, and
     * clicks the item at position. Idling afterwards lets the choice's handlers run before the
     * next assertion.
     */
    private void pick(int textViewId, int position) {
        home.findViewById(textViewId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, position, 0);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds the detail from a recorded intent and waits for its parameter layout, so the callers
     * can read parameter rows straight away.
     */
    private SchemeDetailActivity openDetail(Intent intent) throws Exception {
        SchemeDetailActivity detail = Robolectric.buildActivity(SchemeDetailActivity.class, intent).setup().get();
        idleUntil(() -> detail.findViewById(R.id.basic_params_layout) != null);
        return detail;
    }

    @Test
    public void recommendedProgrammeOpensInDetail() throws Exception {
        openPage(R.string.menu_new_scheme);
        // On the new-scheme page, confirm starts the compare screen with the recommended
        // programmes.
        home.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        SchemeCompareActivity compare = Robolectric.buildActivity(SchemeCompareActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = compare.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        SchemeDetailActivity detail = openDetail(shadowOf(compare).getNextStartedActivity());
        assertEquals("STKJS1000", detail.getElevatorType());
        // the machine room section shows its parameter, as the scheme has a machine room
        assertEquals(4, ((android.view.ViewGroup) detail.findViewById(R.id.basic_params_layout)).getChildCount());
        assertEquals("2500", ((TextView) detail.findViewById(R.id.room_params_layout).findViewById(R.id.param_value_tv)).getText().toString());
    }

    @Test
    public void savedDetailClosesWithResult2AndThePage() throws Exception {
        openPage(R.string.menu_quick_scheme);
        home.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent request = shadowOf(home).getNextStartedActivity();
        SchemeDetailActivity detail = openDetail(request);
        shadowOf(detail).clickMenuItem(R.id.item_save);
        idleUntil(detail::isFinishing);
        // Result code 2 is the value the host expects from a saved detail.
        assertEquals(2, shadowOf(detail).getResultCode());
        // The result is handed to the host by hand, since Robolectric does not deliver it on its
        // own. Code 2 must make the page finish.
        shadowOf(home).receiveResult(request, 2, shadowOf(detail).getResultIntent());
        assertTrue(home.isFinishing());
        // Exactly one matching collection must exist, so a second record written by the same save
        // would fail this count.
        assertEquals(1, server.all("collections").stream().filter(c -> c.get("ElevatorType").getAsString().equals("STKJS1000")
                && c.get("CollectionName").getAsString().startsWith("乘客电梯")).count());
    }

    @Test
    public void savedChoicesAreShownWhenReopenedAndKeptOnSave() throws Exception {
        openPage(R.string.menu_quick_scheme);
        // The quick-scheme page opens with the machine-room option.
        assertEquals(home.getString(R.string.mr), text(R.id.room_tv));
        home.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        SchemeDetailActivity detail = openDetail(shadowOf(home).getNextStartedActivity());
        // sendMessageValue sets two parameter values, which the save then stores in the
        // collection's Params object.
        detail.sendMessageValue("Handrail", "圆管");
        detail.sendMessageValue("CardReader", "YES");
        shadowOf(detail).clickMenuItem(R.id.item_save);
        idleUntil(detail::isFinishing);
        // Gson renders a string element as quoted JSON text, so String.valueOf gives "圆管" in
        // quotes, and the comparison includes them.
        JsonObject saved = server.all("collections").stream().filter(c -> c.has("Params") && "\"圆管\"".equals(String.valueOf(c.getAsJsonObject("Params").get("Handrail")))).findFirst().get();

        CollectionActivity list = Robolectric.buildActivity(CollectionActivity.class, menuIntent(R.string.menu_collection)).setup().get();
        idleUntil(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        List<?> rows = ((BaseQuickAdapter) list.recyclerView.getAdapter()).getData();
        int position = 0;
        while (!((Collection) rows.get(position)).getGuid().equals(saved.get("Guid").getAsString())) position++;
        clickRow(list.recyclerView, position);
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        SchemeDetailActivity reopened = openDetail(shadowOf(list).getNextStartedActivity());
        assertEquals("圆管", reopened.getParamsValue("Handrail"));
        assertEquals("YES", reopened.getParamsValue("CardReader"));
        shadowOf(reopened).clickMenuItem(R.id.item_save);
        idleUntil(reopened::isFinishing);
        // Saving the reopened scheme unchanged must keep the stored ElevatorPrice. The
        // JsonElements are compared by equals.
        assertEquals(saved.get("ElevatorPrice"), server.get("collections", saved.get("Guid").getAsString()).get("ElevatorPrice"));
        // Removing the record keeps it out of later tests that count collections.
        server.remove("collections", saved.get("Guid").getAsString());
    }

    @Test
    public void rangesFollowTheScriptOnlyWhereNumeric() throws Exception {
        openPage(R.string.menu_new_scheme);
        // The passenger-lift budget default is 150000.
        assertEquals("150000", text(R.id.price_et));
        pick(R.id.category_tv, 0);
        // the home lift has no machine room: the room follows the category, shown and asked for
        assertEquals(home.getString(R.string.mrl), text(R.id.room_tv));
        idleUntil(() -> "3".equals(text(R.id.layer_et)));
        EditText layer = home.findViewById(R.id.layer_et);
        layer.setText("9");
        // Robolectric does not move focus on setText, so the focus-loss listener is called
        // directly to run the range check. 9 is above the home lift's top of 6 and comes back as
        // 6.
        layer.getOnFocusChangeListener().onFocusChange(layer, false);
        assertEquals("6", text(R.id.layer_et));
        EditText width = home.findViewById(R.id.width_et);
        width.setText("2000");
        width.getOnFocusChangeListener().onFocusChange(width, false);
        // 2000 is above the top of 1600 and comes back as 1600.
        assertEquals("1600", text(R.id.width_et));
        // the home lift script has no budget range ("-"), so the passenger lift's stays
        EditText price = home.findViewById(R.id.price_et);
        assertEquals("150000", price.getText().toString());
        price.setText("999999");
        price.getOnFocusChangeListener().onFocusChange(price, false);
        // 999999 is clamped to 450000, the top of the passenger lift's budget range that is still
        // in force.
        assertEquals("450000", price.getText().toString());
    }

    @Test
    public void priceDialogCountsANonNumericPriceAsZero() {
        // Two prices plus the total row the dialog adds give three rows. "待定" is not a number, so
        // the total is 100000 + 0, shown with two decimals at position 2.
        Map<String, String> prices = new HashMap<>();
        prices.put("设备价", "100000");
        prices.put("加价", "待定");
        ShowPriceDialogFragment dialog = ShowPriceDialogFragment.newInstance();
        dialog.setmData(prices);
        // A plain platform Activity is enough to host the dialog, since it is shown through
        // getFragmentManager().
        dialog.show(Robolectric.setupActivity(Activity.class).getFragmentManager(), "show_price");
        shadowOf(getMainLooper()).idle();
        RecyclerView rows = dialog.getView().findViewById(R.id.content_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("100000.00", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_content_tv)).getText().toString());
    }

    @Test
    public void refusedPriceShowsTheServerMessageAsTips() throws Exception {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("ElevatorType", "STKMRL1000");
        datas.put("ElevatorProduct", "乘客电梯");
        datas.put("MR", "NO");
        datas.put("Load", "1350");
        datas.put("Floors", "45");
        // A machine-room-less type with a load of 1350 is sent, which the server refuses with its
        // own message.
        SchemeDetailActivity detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), SchemeDetailActivity.class).putExtra("datas", datas));
        shadowOf(detail).clickMenuItem(R.id.item_cal_price);
        idleUntil(() -> detail.getFragmentManager().findFragmentByTag("tips") != null);
        RecyclerView tips = detail.getFragmentManager().findFragmentByTag("tips").getView().findViewById(R.id.content_rv);
        // The refusal fills the tips dialog with two rows, and the first is the server's text.
        assertEquals(2, tips.getAdapter().getItemCount());
        shadowOf(getMainLooper()).idle();
        assertEquals("无机房电梯载重不能超过1000kg", ((TextView) tips.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}
