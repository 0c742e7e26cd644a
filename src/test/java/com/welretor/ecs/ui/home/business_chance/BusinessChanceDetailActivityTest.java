/*
 * Drives the opportunity detail screen opened from the list. One test creates a record with a
 * location, pickers, a customer lookup, a date and an assessment. Another opens an existing record
 * in English and answers both assessment tabs, and a third recreates the assessment screen. Each
 * screen is built from the intent the previous one started, and results go back through
 * receiveResult. A run ends with OpportunityAnalysisActivity's save, after which the detail
 * finishes and the server record is read back.
 */
package com.welretor.ecs.ui.home.business_chance;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.adapter.BusinessChanceAdapter;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.ui.common.SelectModalActivity;
import com.welretor.ecs.ui.home.project_case.OpportunityAnalysisActivity;
import com.welretor.ecs.util.SPUtils;
import com.welretor.gks.ui.record.sale.CustomerLookActivity;
import com.welretor.module.common.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessChanceDetailActivityTest extends StubServerTestBase {

    /**
     * The list screen that every test starts from.
     */
    private BusinessChanceActivity list;
    private RecyclerView rows;

    @Before
    public void openList() throws Exception {
        server.stop();
        server.start(32603);
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_id", "U0001");
        list = Robolectric.buildActivity(BusinessChanceActivity.class, menuIntent(R.string.opportunity_management)).setup().get();
        rows = list.findViewById(R.id.recycleView);
        // The list is ready once its first page of 10 rows has arrived.
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    /** Taps a view of the screen and returns the screen it opens for a result. */
    private static ShadowActivity.IntentForResult open(Activity activity, int viewId) throws Exception {
        // Moves the looper 400 ms ahead so posted work from an earlier tap has run. The started
        // intent is then taken off the queue, so each call uses up one launch.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** Runs Demand1 from the detail's right icon and hands its answers back. */
    private static void assess(BusinessChanceDetailActivity detail) throws Exception {
        // right_iv on the detail starts Demand1 for a result.
        ShadowActivity.IntentForResult toDemand = open(detail, R.id.right_iv);
        Demand1 demand = Robolectric.buildActivity(Demand1.class, toDemand.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // Saves straight away, so the answers come back as the assessment opened.
        demand.findViewById(R.id.save_tv).performClick();
        shadowOf(detail).receiveResult(toDemand.intent, shadowOf(demand).getResultCode(), shadowOf(demand).getResultIntent());
    }

    /** Confirms the analysis; the detail saves on the posted EventDemand and closes. */
    private static OpportunityAnalysisActivity analyse(BusinessChanceDetailActivity detail) throws Exception {
        shadowOf(getMainLooper()).idle();
        // save_tv on the detail starts OpportunityAnalysisActivity with a plain start, not for a
        // result.
        detail.findViewById(R.id.save_tv).performClick();
        Intent toAnalysis = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(OpportunityAnalysisActivity.class, toAnalysis).setup().get();
    }

    @Test
    public void newOpportunityIsPickedLocatedAssessedSavedAndListed() throws Exception {
        // The position field is expected to show this address once located, and the latitude is
        // saved below.
        System.setProperty("bdlocation.latitude", "31.23");
        System.setProperty("bdlocation.longitude", "121.47");
        System.setProperty("bdlocation.addr", "上海市浦东新区世纪大道8号");
        // right_iv on the list starts a blank detail for a result.
        ShadowActivity.IntentForResult toDetail = open(list, R.id.right_iv);
        BusinessChanceDetailActivity detail = Robolectric.buildActivity(BusinessChanceDetailActivity.class, toDetail.intent).setup().get();
        idleUntil(() -> text(detail, R.id.position_tv).equals("上海市浦东新区世纪大道8号"));
        ((EditText) detail.findViewById(R.id.business_chance_name_tv)).setText("测试商机");
        ((EditText) detail.findViewById(R.id.target_price_tv)).setText("250000");

        // building attribute: the real picker, titled as the attribute it picks
        idleUntil(() -> ((List<?>) open(detail, R.id.build_attributes_tv).intent.getSerializableExtra("datas")).size() == 13);
        // The loop above kept tapping until the launched list held all 13 attributes; this tap
        // opens the picker that is actually used.
        ShadowActivity.IntentForResult toPicker = open(detail, R.id.build_attributes_tv);
        SelectModalActivity picker = Robolectric.buildActivity(SelectModalActivity.class, toPicker.intent).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.build_attributes), ((Toolbar) picker.findViewById(R.id.toolbar)).getTitle());
        clickRow((RecyclerView) picker.findViewById(R.id.recyclerView), 0);
        shadowOf(detail).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Row 0 shows "住宅", which is saved below as BuildingCharacter "RES".
        assertEquals("住宅", text(detail, R.id.build_attributes_tv));

        // Waits until the status list has more than one entry, so that index 1 exists.
        idleUntil(() -> ((List<?>) open(detail, R.id.current_status_tv).intent.getSerializableExtra("datas")).size() > 1);
        ShadowActivity.IntentForResult toStatus = open(detail, R.id.current_status_tv);
        DropDown status = (DropDown) ((List<?>) toStatus.intent.getSerializableExtra("datas")).get(1);
        // The result is built by hand instead of through a picker: code 10088 with the chosen
        // DropDown under "data". Status 1 is saved as "报价谈判".
        shadowOf(detail).receiveResult(toStatus.intent, 10088, new Intent().putExtra("data", status));
        ShadowActivity.IntentForResult toType = open(detail, R.id.tv_project_type);
        // The project type comes back as a plain string under the same "data" extra.
        shadowOf(detail).receiveResult(toType.intent, 10088, new Intent().putExtra("data", "大项目"));

        ShadowActivity.IntentForResult toCustomers = open(detail, R.id.customer_name_tv);
        CustomerLookActivity customers = Robolectric.buildActivity(CustomerLookActivity.class, toCustomers.intent).setup().get();
        RecyclerView customerRows = customers.findViewById(R.id.recycleView);
        // The lookup lists 4 customers, and row 1 is "南方酒店集团", saved with Guid c-0002.
        idleUntil(() -> customerRows.getAdapter().getItemCount() == 4);
        clickRow(customerRows, 1);
        shadowOf(detail).receiveResult(toCustomers.intent, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        assertEquals("南方酒店集团", text(detail, R.id.customer_name_tv));

        shadowOf(getMainLooper()).idle();
        detail.findViewById(R.id.expected_signing_time_tv).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, so the field reads 2027-03-05.
        date.updateDate(2027, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2027-03-05", text(detail, R.id.expected_signing_time_tv));

        assess(detail);
        OpportunityAnalysisActivity analysis = analyse(detail);
        // The four points in the note add up to 20, and 20 × 2.5 is the asserted 50.0; the second
        // test's 22 gives 55.0 the same way.
        assertEquals("50.0", text(analysis, R.id.score_tv)); // handicap no 2 + 1 month 8 + price 8 + little knowledge 2
        analysis.findViewById(R.id.save_tv).performClick();
        // The analysis save makes the detail finish.
        idleUntil(detail::isFinishing);

        // The list gets RESULT_CANCELED yet is still expected to reload and show the new record
        // first.
        shadowOf(list).receiveResult(toDetail.intent, Activity.RESULT_CANCELED, null);
        idleUntil(() -> "测试商机".equals(((BusinessChanceAdapter) rows.getAdapter()).getData().get(0).getBusinessChanceName()));
        JsonObject saved = null;
        // The saved record is found by name, because its Guid is never seen by the test.
        for (JsonObject o : server.all("businessChances")) if (o.get("BusinessChanceName").getAsString().equals("测试商机")) saved = o;
        assertEquals("c-0002", saved.get("CustomerGuid").getAsString());
        assertEquals("南方酒店集团", saved.get("CustomerName").getAsString());
        assertEquals("RES", saved.get("BuildingCharacter").getAsString());
        assertEquals("报价谈判", saved.get("BusinessState").getAsString());
        assertEquals("2027-03-05", saved.get("ReckonSignTime").getAsString());
        assertEquals("31.23", saved.get("Latitude").getAsString());
        // The eight default answers from Demand1 were saved with the record.
        assertEquals(8, saved.getAsJsonArray("BusinessChanceQuestionnaireList").size());
    }

    @Test
    public void answersOfBothTabsReachTheAnalysisAndTheOpenedRecordKeepsThem() throws Exception {
        // English labels are shown from here on, while saved values stay in Chinese, as the last
        // assertion shows.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.SHARED_LANGUAGE, "en");
        clickRow(rows, 0);
        // A row tap starts the detail with a plain start that carries the row's Guid.
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("bc-0001", toDetail.getStringExtra("guid"));
        BusinessChanceDetailActivity detail = Robolectric.buildActivity(BusinessChanceDetailActivity.class, toDetail).setup().get();
        // Waits for the loaded record to fill in the fields; "Residence" is the English label.
        idleUntil(() -> text(detail, R.id.build_attributes_tv).equals("Residence"));
        assertEquals("浦东商务中心", text(detail, R.id.business_chance_name_tv));
        assertEquals("2027-01-01", text(detail, R.id.expected_signing_time_tv));

        ShadowActivity.IntentForResult toDemand = open(detail, R.id.right_iv);
        Demand1 demand = Robolectric.buildActivity(Demand1.class, toDemand.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // Each assessment fragment is found with its class name as the tag, and
        // DemandAssessmentFragment2 is answered before the tab switch.
        View second = demand.getSupportFragmentManager().findFragmentByTag(DemandAssessmentFragment2.class.getName()).getView();
        second.findViewById(R.id.yes_radio).performClick();
        // Picks row 2 in each of the second fragment's two lists.
        clickRow((RecyclerView) second.findViewById(R.id.recycleView1), 2);
        clickRow((RecyclerView) second.findViewById(R.id.recycleView2), 2);
        ((TabLayout) demand.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 brings up DemandAssessmentFragment1, whose function list is read here.
        RecyclerView functions = demand.getSupportFragmentManager().findFragmentByTag(DemandAssessmentFragment1.class.getName()).getView().findViewById(R.id.function_recycleView);
        shadowOf(getMainLooper()).idle();
        // The function options are in English, with "Young people" at position 1.
        assertEquals("Young people", ((TextView) functions.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        clickRow(functions, 3);
        demand.findViewById(R.id.save_tv).performClick();
        shadowOf(detail).receiveResult(toDemand.intent, shadowOf(demand).getResultCode(), shadowOf(demand).getResultIntent());

        OpportunityAnalysisActivity analysis = analyse(detail);
        // From the note, 8 + 4 + 2 + 8 = 22 points.
        assertEquals("55.0", text(analysis, R.id.score_tv)); // handicap yes 8 + 3 months 4 + price 80000 2 + good knowledge 8
        analysis.findViewById(R.id.save_tv).performClick();
        idleUntil(detail::isFinishing);
        JsonArray answers = server.get("businessChances", "bc-0001").getAsJsonArray("BusinessChanceQuestionnaireList");
        // The eighth saved answer holds the Chinese text "中年人", although the options were shown in
        // English.
        assertEquals("中年人", answers.get(7).getAsJsonObject().get("AnswerNo").getAsString());
    }

    @Test
    public void aRecreatedAssessmentSwitchesTabsAndHandsBackBothLists() throws Exception {
        ShadowActivity.IntentForResult toDetail = open(list, R.id.right_iv);
        BusinessChanceDetailActivity detail = Robolectric.buildActivity(BusinessChanceDetailActivity.class, toDetail.intent).setup().get();
        ShadowActivity.IntentForResult toDemand = open(detail, R.id.right_iv);
        // recreate() puts the same Demand1 through a configuration change before it is used.
        ActivityController<Demand1> controller = Robolectric.buildActivity(Demand1.class, toDemand.intent).setup();
        Demand1 demand = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        ((TabLayout) demand.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Gives the tab switch 400 ms to settle before saving.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        demand.findViewById(R.id.save_tv).performClick();
        // "data" carries 8 answers and "data2" carries 4, even after the recreate and the tab
        // switch.
        assertEquals(8, ((List<?>) shadowOf(demand).getResultIntent().getSerializableExtra("data")).size());
        assertEquals(4, ((List<?>) shadowOf(demand).getResultIntent().getSerializableExtra("data2")).size());
    }
}
