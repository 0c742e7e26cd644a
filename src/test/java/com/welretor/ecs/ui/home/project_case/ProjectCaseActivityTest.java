/*
 * Tests the project-case map screen against the stub server. A user id is put into shared
 * preferences, and the system properties bdlocation.latitude and bdlocation.longitude carry the
 * position the map is expected to centre on. The first test waits just past one second, checks the
 * map target, then opens the case list dialog, taps its second row and reads the description
 * dialog. The second test stops the activity before that second has passed and expects the map
 * never to get a status. Both tests read the same seeded user and position.
 */
package com.welretor.ecs.ui.home.project_case;

import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectCaseActivityTest extends StubServerTestBase {

    @Test
    public void mapCentresOnLocationAndCaseShowsItsDescription() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_id", "U0001");
        System.setProperty("bdlocation.latitude", "30.2");
        System.setProperty("bdlocation.longitude", "120.1");
        ProjectCaseActivity activity = Robolectric.buildActivity(ProjectCaseActivity.class, menuIntent(R.string.example_list)).setup().get();
        // 1100 ms is just past the first second after which, going by the second test's name, the
        // location is started.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        MapView map = activity.findViewById(R.id.bd_map);
        // The map target must match the property values to within 1e-9 degrees.
        assertEquals(30.2, map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(120.1, map.getMap().getMapStatus().target.longitude, 1e-9);
        // Clearing the properties keeps later tests in the same JVM from picking up this position.
        System.clearProperty("bdlocation.latitude");
        System.clearProperty("bdlocation.longitude");

        activity.findViewById(R.id.search_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The list and the description are platform DialogFragments, so they are looked up by tag
        // in getFragmentManager(), not in the support manager.
        DialogFragment list = (DialogFragment) activity.getFragmentManager().findFragmentByTag("project_case");
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Rows arrive from the server after the dialog opens, so the test polls until all three
        // are bound.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        clickRow(rows, 1);
        DialogFragment desc = (DialogFragment) activity.getFragmentManager().findFragmentByTag("desc");
        String text = ((TextView) desc.getView().findViewById(R.id.content_tv)).getText().toString();
        // The text is also passed as the failure message, so a mismatch shows the whole
        // description. The price is expected with comma grouping.
        assertTrue(text, text.contains("城东商务中心") && text.contains("8,200,000"));
    }

    @Test
    public void leftWithinTheFirstSecondStartsNoLocation() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_id", "U0001");
        System.setProperty("bdlocation.latitude", "30.2");
        System.setProperty("bdlocation.longitude", "120.1");
        ActivityController<ProjectCaseActivity> controller = Robolectric.buildActivity(ProjectCaseActivity.class, menuIntent(R.string.example_list)).setup();
        MapView map = controller.get().findViewById(R.id.bd_map);
        // Pausing and stopping straight after setup, before the looper is advanced, leaves the
        // activity gone before its first second is up.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        // A null map status shows the map was never moved to a location.
        assertNull(map.getMap().getMapStatus());
        System.clearProperty("bdlocation.latitude");
        System.clearProperty("bdlocation.longitude");
    }
}
