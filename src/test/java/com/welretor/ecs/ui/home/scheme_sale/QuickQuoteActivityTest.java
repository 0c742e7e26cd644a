/*
 * Exercises the quick quote screen; every test starts from open, which saves a user with a given
 * permission list into UserManager, builds the activity and waits for the load label to read
 * 630kg. The helpers drive the category drop-down through the latest popup window. They commit
 * typed values by calling the field's focus listener as if it lost focus, which is when the screen
 * clamps or fills them. The tests cover the price before and after the detail screen saves, the
 * range limits per room type and category, and wall sizes restored from a saved collection.
 */
package com.welretor.ecs.ui.home.scheme_sale;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.ui.home.scheme.detail.SchemeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the sales quick quote from its menu item. */
@RunWith(RobolectricTestRunner.class)
public class QuickQuoteActivityTest extends StubServerTestBase {
    /**
     * Reassigned by every call to open, so a test that opens again works on the newer screen.
     */
    private QuickQuoteActivity quote;

    /**
     * Runs before each test; a test that calls open again builds a second screen over a user
     * replaced with its own permissions.
     */
    @Before
    public void openQuote() throws Exception {
        open("PassengerLift,MachineRoomless,MachineRoom", menuIntent(R.string.vertical_lift_quotation));
    }

    private void open(String permission, Intent intent) throws Exception {
        Map<String, String> user = new HashMap<>();
        user.put("userId", "U0001");
        user.put("permission", permission);
        // The user is saved before the activity is built, so the screen's setup already sees these
        // permissions.
        UserManager.getInstance().save(user);
        quote = Robolectric.buildActivity(QuickQuoteActivity.class, intent).setup().get();
        // 630kg is the ready signal; waiting on it keeps tests from reading fields the first load
        // has not filled.
        idleUntil(() -> "630kg".equals(text(R.id.load_tv)));
    }

    /** Picks a category from its drop-down. */
    private void category(int position) {
        // The click opens a popup whose content view is taken to be a ListView; performItemClick
        // with a null view picks the row at position.
        quote.findViewById(R.id.category_tv).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, position, 0);
    }

    private String text(int id) {
        return ((TextView) quote.findViewById(id)).getText().toString();
    }

    /** Types into a field and leaves it. */
    private void enter(int id, String value) {
        EditText field = quote.findViewById(id);
        field.setText(value);
        // setText alone commits nothing; calling the focus listener with false makes the screen
        // check the value as if the user left the field.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void calculatesAndReloadsAfterTheDetailSaved() throws Exception {
        quote.findViewById(R.id.confirm_btn).performClick();
        // Confirming computes a price, which reads 130000.0 with the stub data.
        idleUntil(() -> "130000.0".equals(text(R.id.price_tv2)));
        quote.findViewById(R.id.btn_detail_params_setting).performClick();
        idleUntil(() -> shadowOf(quote).peekNextStartedActivity() != null);
        Intent request = shadowOf(quote).getNextStartedActivity();
        // The detail screen is asked for with visitor set to tool.
        assertEquals("tool", request.getStringExtra("visitor"));
        SchemeDetailActivity detail = Robolectric.buildActivity(SchemeDetailActivity.class, request).setup().get();
        idleUntil(() -> detail.findViewById(R.id.basic_params_layout) != null);
        shadowOf(detail).clickMenuItem(R.id.item_save);
        idleUntil(detail::isFinishing);
        // Robolectric keeps the two activities apart, so the detail's result code is handed back
        // to the quote screen by hand.
        shadowOf(quote).receiveResult(request, shadowOf(detail).getResultCode(), null);
        // the saved review adds the installation
        idleUntil(() -> "149500.0".equals(text(R.id.price_tv2)));
        // Backing out after the reload ends the quote screen with result code 1.
        quote.onBackPressed();
        assertEquals(1, shadowOf(quote).getResultCode());
    }

    @Test
    public void rangesComeFromTheScriptOfTheChosenRoom() throws Exception {
        ((SwitchButton) quote.findViewById(R.id.room_switch)).setChecked(false);
        // the switch tells its listener once its animation ends
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the switch off the machine-room-less script applies, so 3200 is above its width
        // limit and is clamped to 2950.
        enter(R.id.et_wall_width, "3200");
        assertEquals("2950", text(R.id.et_wall_width));
        // the machine-room-less script: floors 2 to 30, 8 by default
        idleUntil(() -> "8".equals(text(R.id.layer_et)));
        // 99 is above the floor range and is clamped to its top, 30.
        enter(R.id.layer_et, "99");
        assertEquals("30", text(R.id.layer_et));
    }

    @Test
    public void otherCategoriesTakeTheirOwnRoomAndRanges() throws Exception {
        // Reopens with more permissions so the category list has more entries; position 1 picks
        // the home lift.
        open("Generalpassengerlift,HomeLift,PassengerLift,MachineRoomless,MachineRoom", menuIntent(R.string.vertical_lift_quotation));
        category(1);
        // the machine-room-less home-lift script: width 1000 to 1600, 1300 by default
        idleUntil(() -> "1300".equals(text(R.id.et_wall_width)));
        enter(R.id.et_wall_width, "2000");
        assertEquals("1600", text(R.id.et_wall_width));
        // An empty depth is filled with the script's lower bound, 1000.
        enter(R.id.et_wall_dept, "");
        assertEquals("1000", text(R.id.et_wall_dept));
        // Idles a second so the switch's animation ends before its state is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(((SwitchButton) quote.findViewById(R.id.room_switch)).isChecked());
        // the general passenger lift has a machine room only
        category(0);
        idleUntil(() -> "1900".equals(text(R.id.et_wall_width)));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SwitchButton) quote.findViewById(R.id.room_switch)).isChecked());
    }

    @Test
    public void savedCollectionKeepsItsWallSize() throws Exception {
        // The saved collection's HW and HD must come back as the wall width and depth in place of
        // the script defaults.
        Collection saved = new Gson().fromJson("{\"Guid\":\"C0001\",\"CollectionName\":\"万科一期1号楼\",\"HW\":\"2400\",\"HD\":\"2500\"}", Collection.class);
        open("PassengerLift,MachineRoomless,MachineRoom", menuIntent(R.string.vertical_lift_quotation).putExtra("datas", saved));
        assertEquals("2400", text(R.id.et_wall_width));
        assertEquals("2500", text(R.id.et_wall_dept));
    }
}
