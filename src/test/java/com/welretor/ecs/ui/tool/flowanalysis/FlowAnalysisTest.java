/*
 * Checks two flow analysis screens opened from their menu intents. In the first, tapping a target
 * opens its explanation dialog. In the second, a building type is picked through a started
 * activity and the form is filled in. Calculating then both fills the answer fields and stores an
 * analysis whose BuildingProperty is the picked value.
 */
package com.welretor.ecs.ui.tool.flowanalysis;

import android.content.Intent;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlowAnalysisTest extends StubServerTestBase {

    @Test
    public void targetOpensItsExplanation() {
        NewFlowAnalysisActivity activity = Robolectric.buildActivity(NewFlowAnalysisActivity.class, menuIntent(R.string.flow_new_analysis)).setup().get();
        activity.findViewById(R.id.target1_layout).performClick();
        shadowOf(getMainLooper()).idle();
        // The explanation is looked up as a fragment tagged "result_explain" after the looper has
        // run the click.
        assertNotNull(activity.getFragmentManager().findFragmentByTag("result_explain"));
    }

    @Test
    public void calculationSavesTheAnalysisAndShowsTheAnswer() throws Exception {
        FlowAnalysisEditActivity activity = Robolectric.buildActivity(FlowAnalysisEditActivity.class, menuIntent(R.string.flow_edit_analysis)).setup().get();
        activity.use_tv.performClick();
        shadowOf(getMainLooper()).idle();
        // The picker is started for a result. Its intent is copied and given a "data" extra so it
        // can serve as the returned data.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // 10088 is the result code handed back along with the picked building type.
        shadowOf(activity).receiveResult(pick, 10088, new Intent(pick).putExtra("data", "办公楼"));
        activity.traffic_phase_tv.performClick();
        shadowOf(getMainLooper()).idle();
        // Tapping the traffic phase field must open the fragment tagged "flow_param".
        assertNotNull(activity.getFragmentManager().findFragmentByTag("flow_param"));
        activity.project_name_tv.setText("滨江大厦");
        activity.population_tv.setText("20");
        activity.qty_number_of_floors_tv.setText("18");
        activity.calculation_btn.performClick();
        // The answer arrives asynchronously, so the test waits for print3_tv to hold any text
        // before reading the fields.
        idleUntil(() -> activity.print3_tv.length() > 0);
        assertEquals("电梯台数：3", activity.print3_tv.getText().toString());
        assertEquals("额定速度：2.5 m/s", activity.print1_tv.getText().toString());
        assertEquals("办公楼", server.all("flowanalyses").iterator().next().get("BuildingProperty").getAsString());
    }
}
