/*
 * Drives the scheme demo end to end under Robolectric against the stub server. pick sets the
 * shared demo field, so openParams and recommend must follow it on the same demo. pick opens the
 * demo from its menu intent and waits out the loading dialog. It then asks for the opportunity
 * picker and returns the first opportunity whose building character matches. openParams confirms
 * and builds the parameter screen from the intent the demo started, and recommend confirms there
 * and returns the programmes handed to the comparison screen.
 */
package com.welretor.ecs.ui.home.scheme_demo;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.BusinessChance;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.ui.home.scheme.SchemeCompareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: the scheme demo from its menu item to the parameter screen and the recommended schemes. */
@RunWith(RobolectricTestRunner.class)
public class NewSchemeActivityTest extends StubServerTestBase {
    /**
     * Set by every call to pick; the other helpers and the tests read the demo from here.
     */
    private NewSchemeActivity demo;

    /** Opens the demo, picks the first opportunity of the building character and enters 10 floors. */
    @SuppressWarnings("unchecked")
    private Intent pick(String character) throws Exception {
        // setup() runs create, start and resume; the wait below assumes a dialog was shown by
        // then, since getLatestDialog returns null otherwise and the lambda would throw.
        demo = Robolectric.buildActivity(NewSchemeActivity.class, menuIntent(R.string.find_solution)).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        demo.findViewById(R.id.bus_layout).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        idleUntil(() -> shadowOf(demo).peekNextStartedActivity() != null);
        Intent picker = shadowOf(demo).getNextStartedActivity();
        // The picker's intent carries the whole candidate list; only the first entry whose
        // building character equals the argument is delivered, and if none match nothing is
        // delivered at all.
        for (BusinessChance bc : (List<BusinessChance>) picker.getSerializableExtra("datas")) {
            if (character.equals(bc.getBuildingCharacter())) {
                shadowOf(demo).receiveResult(picker, 10088, new Intent().putExtra("data", bc));
                break;
            }
        }
        ((EditText) demo.findViewById(R.id.floor_et)).setText("10");
        // The picker intent is returned so a test can deliver a second result against the same
        // request.
        return picker;
    }

    /** Picks as above and goes on. */
    private SchemeParamActivity openParams(String character) throws Exception {
        pick(character);
        demo.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> shadowOf(demo).peekNextStartedActivity() != null);
        // The parameter screen is built from the demo's queued intent, so it sees exactly what the
        // demo put into it.
        SchemeParamActivity params = Robolectric.buildActivity(SchemeParamActivity.class, shadowOf(demo).getNextStartedActivity()).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return params;
    }

    /**
     * Confirms the parameters and returns the list the parameter screen passes under datas; the
     * assertion fails the test if any screen other than the comparison screen was started.
     */
    @SuppressWarnings("unchecked")
    private List<Programme> recommend(SchemeParamActivity params) throws Exception {
        params.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> shadowOf(params).peekNextStartedActivity() != null);
        Intent compare = shadowOf(params).getNextStartedActivity();
        assertEquals(SchemeCompareActivity.class.getName(), compare.getComponent().getClassName());
        return (List<Programme>) compare.getSerializableExtra("datas");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void demoReachesTheParametersAndRecommends() throws Exception {
        SchemeParamActivity params = openParams("RES");
        // attr_tv is read from the demo, not the parameter screen, because the pick fills it
        // there.
        assertEquals("住宅", text(demo, R.id.attr_tv));
        assertEquals("乘客电梯", text(params, R.id.type_tv));
        assertEquals("1000 kg", text(params, R.id.load_tv));
        List<Programme> programmes = recommend(params);
        assertEquals(2, programmes.size());
        assertEquals("STKJS1000", programmes.get(0).getElevatorType());
        // the read dialogs list their files and confirm with a toast
        shadowOf(demo).clickMenuItem(R.id.item_read_bim);
        // Idling lets the menu click's dialog fragment commit before it is looked up by its tag.
        shadowOf(getMainLooper()).idle();
        DialogFragment read = (DialogFragment) demo.getFragmentManager().findFragmentByTag("read_dialog");
        assertEquals(5, ((RecyclerView) read.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        read.getView().findViewById(R.id.confirm_btn).performClick();
        assertEquals(demo.getString(R.string.next59), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondPickWithoutBuildingCharacterKeepsNothingOfTheFirst() throws Exception {
        // The second pick reuses the first picker intent and delivers the list's second entry with
        // its building character cleared.
        Intent picker = pick("RES");
        BusinessChance other = ((List<BusinessChance>) picker.getSerializableExtra("datas")).get(1);
        other.setBuildingCharacter(null);
        shadowOf(demo).receiveResult(picker, 10088, new Intent().putExtra("data", other));
        // An empty attribute label shows nothing of the first pick survived; confirming then only
        // shows the next48 toast.
        assertEquals("", text(demo, R.id.attr_tv));
        demo.findViewById(R.id.confirm_btn).performClick();
        assertEquals(demo.getString(R.string.next48), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeLiftIsAskedWithoutMachineRoom() throws Exception {
        // The VIL pick leads to a recommendation whose first programme is the VILLA400 type.
        List<Programme> programmes = recommend(openParams("VIL"));
        assertEquals("VILLA400", programmes.get(0).getElevatorType());
    }
}
