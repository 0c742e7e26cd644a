/*
 * Drives form widgets the way a user does. Most helpers idle the main looper after acting, so
 * click handlers and posted callbacks have finished before the test reads any state.
 */
package com.welretor.ecs.ui.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.StubServerTestBase.idleUntil;
import static org.robolectric.Shadows.shadowOf;

/** Fills the bid and quote forms as a user does: taps, typed text, picked options and dates. */
public class FormTestUtil {

    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events and no looper idle.
     */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the selector and picks row `position` of the list it drops down. */
    public static void pickOption(View field, int position) throws Exception {
        // The popup from before the tap is kept so that the wait below stops only at a new popup,
        // not at one left over from an earlier pick.
        final PopupWindow before = popup();
        click(field);
        idleUntil(() -> popup() != before);
        ListView list = (ListView) popup().getContentView();
        // Builds a fresh row view from the adapter and passes the position as both the position
        // and the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    public static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so (2027, 0, 15) means 15 January 2027.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
