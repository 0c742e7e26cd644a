/*
 * Drives the decoration draft list and the layout drawing draft list under Robolectric against the
 * server store that StubServerTestBase provides, checking both the rows on screen and the records
 * on the server. Each list is opened from its menu intent. Activities it starts are found through
 * the shadow's recorded intents and built by hand, and results are handed back with receiveResult.
 * Loading is asynchronous, so tests poll with idleUntil instead of asserting at once. The small
 * helpers all idle the main looper after a click, so that posted work has run before the next
 * step.
 */
package com.welretor.ecs.ui.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welretor.ecs.R;
import com.welretor.ecs.DownloaderTestUtil;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.event.EventAction;
import com.welretor.ecs.model.DecorationScheme;
import com.welretor.ecs.model.LDSProductDraft;
import com.welretor.ecs.ui.home.engineering.FloorStationFragment;
import com.welretor.ecs.ui.home.scheme.detail.DecorationFragment;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;
import com.welretor.ecs.ui.tool.decoration.DecorationListActivity;
import com.welretor.ecs.ui.tool.decoration.DecorationMatchingActivity;
import com.welretor.ecs.ui.tool.engineering.EditEngineeringSchemeActivity;
import com.welretor.ecs.ui.tool.engineering.LayoutDrawingToolActivity;
import com.welretor.ecs.ui.tool.engineering.SchemeToolDetailActivity;
import com.welretor.ecs.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18, J19: the decoration and layout drawing drafts, from their menu items. */
@RunWith(RobolectricTestRunner.class)
public class ToolDraftsTest extends StubServerTestBase {

    @Before
    public void signIn() {
        // Stores a user id in the application's SPUtils preferences before every test, so each
        // screen starts from the same stored id.
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_id", "U0001");
    }

    /**
     * The tab for index is the child at twice that position, so index 1 clicks child 2 and the odd
     * children are skipped. Idling afterwards lets the tab switch's posted work finish before the
     * caller looks at fragments.
     */
    private static void tab(Activity detail, int index) {
        ((ViewGroup) detail.findViewById(R.id.custom_tablayout)).getChildAt(2 * index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and its first requests are already sent when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<?> rows(Activity list) {
        // Reads the live data list of the BaseQuickAdapter behind the list's recyclerView. Callers
        // call it again after every reload instead of keeping the result, because a reload may
        // replace the list.
        return ((BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Types text into the open EditDialog (null: an other dialog) and presses OK. */
    private static void answer(String text) {
        // Takes the most recently shown AlertDialog, so this must run right after the action that
        // opened the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is cast straight to EditText. Null skips typing, for a confirm
        // dialog that has no field.
        if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler and any work it posts run before the test
        // checks the outcome.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void decorationDraftIsCreatedRenamedAndDeleted() throws Exception {
        DecorationListActivity list = open(DecorationListActivity.class, menuIntent(R.string.decoration_option));
        // The server starts with two decoration drafts, and the wait covers the first load.
        idleUntil(() -> rows(list).size() == 2);
        list.findViewById(R.id.new_btn).performClick();
        // The started intent is kept so that the same request can be answered later through
        // receiveResult.
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        DecorationMatchingActivity matching = open(DecorationMatchingActivity.class, create);
        // The favorite menu item is only clicked after DecorationFragment exists, which is the
        // test's sign that the scheme has loaded.
        idleUntil(() -> matching.findFragment(DecorationFragment.class) != null);
        // Saving as a favorite opens a name dialog, and the typed name becomes the new draft's
        // plan name.
        shadowOf(matching).clickMenuItem(R.id.item_favorite);
        answer("新品轿厢");
        idleUntil(matching::isFinishing);
        // Hands the list result code 2 for the kept request. The test expects this to make the
        // list reload, growing it from two rows to three.
        shadowOf(list).receiveResult(create, 2, null);
        idleUntil(() -> rows(list).size() == 3);
        // The new draft is the third row. Its Guid is used to read the server record, which must
        // hold a CarWall value inside Params.
        assertEquals("发纹不锈钢", server.get("dsProductDrafts", ((DecorationScheme) rows(list).get(2)).getGuid()).getAsJsonObject("Params").get("CarWall").getAsString());

        RecyclerView tools = list.findViewById(R.id.btn_tool_rv);
        // Clicking a row selects it and shows the tool buttons. Tool 0 renames, and its dialog
        // comes prefilled with the current name. Tool 2 deletes after a confirm.
        clickRow(list.findViewById(R.id.recyclerView), 2);
        clickRow(tools, 0);
        assertEquals("新品轿厢", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        answer("新品轿厢二");
        idleUntil(() -> "新品轿厢二".equals(((DecorationScheme) rows(list).get(2)).getPlanName()));

        clickRow(tools, 2);
        // Null presses OK on the delete confirm without typing anything. The draft must then
        // disappear both from the list and from the server.
        answer(null);
        idleUntil(() -> rows(list).size() == 2);
        assertEquals(2, server.all("dsProductDrafts").size());
    }

    /** From the drafts list: new scheme with the first product, type and options, then its detail. */
    private SchemeToolDetailActivity openNewDetail(LayoutDrawingToolActivity list) throws Exception {
        // The list must have loaded before the new button is pressed.
        idleUntil(() -> !rows(list).isEmpty());
        list.findViewById(R.id.new_btn).performClick();
        EditEngineeringSchemeActivity scheme = open(EditEngineeringSchemeActivity.class, shadowOf(list).getNextStartedActivity());
        // Waits until param2_tv reads "1.0", which the test takes as the default product, type and
        // options having been filled in before OK is pressed.
        idleUntil(() -> "1.0".equals(((TextView) scheme.findViewById(R.id.param2_tv)).getText().toString()));
        scheme.findViewById(R.id.ok_btn).performClick();
        SchemeToolDetailActivity detail = open(SchemeToolDetailActivity.class, shadowOf(scheme).getNextStartedActivityForResult().intent);
        idleUntil(() -> detail.findFragment(ParametersFragment.class) != null);
        // A Load parameter of "630" shows that the detail screen has received the new scheme's
        // parameters.
        assertEquals("630", detail.getParamsValue("Load"));
        return detail;
    }

    @Test
    public void creatingADrawingReloadsTheDraftList() throws Exception {
        LayoutDrawingToolActivity list = open(LayoutDrawingToolActivity.class, menuIntent(R.string.layout_drawing_export_tool));
        SchemeToolDetailActivity detail = openNewDetail(list);
        // Other drafts already exist, so the count is taken first and the new draft is expected at
        // index before, the end of the list.
        int before = rows(list).size();
        shadowOf(detail).clickMenuItem(R.id.item_create_lds_drawing);
        answer("滨江二期布置图");
        // Both conditions are polled together: the detail screen must finish, and the list behind
        // it must reload with one more row.
        idleUntil(() -> detail.isFinishing() && rows(list).size() == before + 1);
        LDSProductDraft created = (LDSProductDraft) rows(list).get(before);
        assertEquals("滨江二期布置图", created.getPlanName());
        // The drawing state of the newly created draft must be 500.
        assertEquals(500, created.getDrawingState());
    }

    @Test
    public void drawingLackingStandardParametersIsRefusedWithTheServerMessage() throws Exception {
        SchemeToolDetailActivity detail = openNewDetail(open(LayoutDrawingToolActivity.class, menuIntent(R.string.layout_drawing_export_tool)));
        // The new scheme lacks two standard parameters, so applying must open the "tips" dialog
        // fragment listing them and send nothing to the server.
        shadowOf(detail).clickMenuItem(R.id.item_apply_drawing);
        idleUntil(() -> detail.getFragmentManager().findFragmentByTag("tips") != null);
        DialogFragment tips = (DialogFragment) detail.getFragmentManager().findFragmentByTag("tips");
        RecyclerView content = tips.getDialog().findViewById(R.id.content_rv);
        assertEquals(Arrays.asList("缺少参数：底坑深度", "缺少参数：顶层高度"), ((BaseQuickAdapter) content.getAdapter()).getData());
        assertTrue(server.all("drawing_applications").isEmpty());

        // Extracting the standard parameters fills PitDepth in. The wait on a non-null value keeps
        // the second apply from running before that happens.
        shadowOf(detail).clickMenuItem(R.id.item_extract_standard_parameters);
        idleUntil(() -> detail.getParamsValue("PitDepth") != null);
        shadowOf(detail).clickMenuItem(R.id.item_apply_drawing);
        // Success is shown as the msg32 toast, and the application on the server must carry the
        // extracted PitDepth of "1400".
        idleUntil(() -> detail.getString(R.string.msg32).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1400", server.all("drawing_applications").iterator().next().get("PitDepth").getAsString());
    }

    @Test
    public void generatedDrawingIsDownloadedAndOpened() throws Exception {
        // The downloader service is bound before anything else, so that the download started by
        // the tool button has a service to run in.
        DownloaderTestUtil.bindDownloaderService();
        LayoutDrawingToolActivity list = open(LayoutDrawingToolActivity.class, menuIntent(R.string.layout_drawing_export_tool));
        idleUntil(() -> !rows(list).isEmpty());
        clickRow(list.findViewById(R.id.recyclerView), 0);
        // Tool 3 on the first draft generates and downloads its drawing.
        clickRow(list.findViewById(R.id.btn_tool_rv), 3);
        idleUntil(() -> {
            // Each poll advances the main looper clock by 20 ms, so delayed posts during the
            // download get to run. A plain idle would never reach them.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        assertEquals(Intent.ACTION_VIEW, shadowOf(list).getNextStartedActivity().getAction());
        // The saved file is named after the draft id, lds-d1.pdf, and its content must equal the
        // server's file byte for byte (compared as strings).
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/files/tools/lds-drawing.pdf"))),
                new String(Files.readAllBytes(new File(list.getFilesDir(), "lds-d1.pdf").toPath())));
        // The preference key FILE_FLAG plus the draft id must be set to true once the file has
        // been stored.
        assertEquals(true, SPUtils.get(list, LayoutDrawingToolActivity.FILE_FLAG + "lds-d1", false));
    }

    @Test
    public void reloadedDraftListsDropTheSelection() throws Exception {
        // The two lists reload in different ways. The decoration list reloads when it is handed
        // result code 2 for its new-draft request. The drawing list reloads when EventAction(17)
        // is posted on the default EventBus.
        dropsTheSelectionOnReload(DecorationListActivity.class, R.string.decoration_option, "dsProductDrafts", "ds-2", list -> {
            list.findViewById(R.id.new_btn).performClick();
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 2, null);
        });
        dropsTheSelectionOnReload(LayoutDrawingToolActivity.class, R.string.layout_drawing_export_tool, "ldsProductDrafts", "lds-d1",
                list -> EventBus.getDefault().post(new EventAction(17)));
    }

    /** Selects the last draft, which another device then deletes; once the list reloads nothing is selected. */
    private void dropsTheSelectionOnReload(Class<? extends Activity> type, int menu, String drafts, String copied, Consumer<Activity> reload) throws Exception {
        // deepCopy keeps the stored record unchanged when the copy's Guid is replaced. Without it,
        // the original draft itself would be renamed and later removed.
        JsonObject draft = server.get(drafts, copied).deepCopy();
        draft.addProperty("Guid", "deleted-elsewhere");
        server.put(drafts, draft);
        // The count includes the extra copy, which the test expects to be the last row.
        int count = server.all(drafts).size();
        Activity list = open(type, menuIntent(menu));
        idleUntil(() -> rows(list).size() == count);
        clickRow(list.findViewById(R.id.recyclerView), count - 1);
        // The copy is removed on the server only after it has been selected, so the reload finds
        // the selected draft gone.
        server.remove(drafts, "deleted-elsewhere");
        reload.accept(list);
        idleUntil(() -> rows(list).size() == count - 1);
        // A hidden tool row means nothing is selected, so no tool can act on the draft that no
        // longer exists.
        assertEquals(View.GONE, list.findViewById(R.id.btn_tool_rv).getVisibility());
    }

    @Test
    public void detailScreensWorkBeforeTheParametersAnswerAndAfterTurning() throws Exception {
        DecorationListActivity decorations = open(DecorationListActivity.class, menuIntent(R.string.decoration_option));
        // The new button is clicked only to record the intent that the matching screen is later
        // built from.
        decorations.findViewById(R.id.new_btn).performClick();
        LayoutDrawingToolActivity drawings = open(LayoutDrawingToolActivity.class, menuIntent(R.string.layout_drawing_export_tool));
        idleUntil(() -> !rows(drawings).isEmpty());
        clickRow(drawings.findViewById(R.id.recyclerView), 0);
        // Tool 1 on the first drawing draft starts the scheme detail screen.
        clickRow(drawings.findViewById(R.id.btn_tool_rv), 1);
        idleUntil(() -> shadowOf(drawings).peekNextStartedActivity() != null);

        // each screen turned before its parameters answer
        TestScheduler held = holdRequests();
        ActivityController<DecorationMatchingActivity> matching = Robolectric.buildActivity(DecorationMatchingActivity.class,
                shadowOf(decorations).getNextStartedActivityForResult().intent).setup();
        // recreate rebuilds the activity, as a configuration change does, while its request is
        // still held. The rebuilt instance must still add DecorationFragment once release lets the
        // answer through.
        matching.recreate();
        release(held);
        assertNotNull(matching.get().findFragment(DecorationFragment.class));

        ActivityController<SchemeToolDetailActivity> detail = Robolectric.buildActivity(SchemeToolDetailActivity.class,
                shadowOf(drawings).getNextStartedActivity()).setup();
        tab(detail.get(), 1); // tapped before the answer too
        detail.recreate();
        // The same held scheduler serves both screens, so each release delivers whatever answers
        // are pending at that point.
        release(held);
        assertNotNull(detail.get().findFragment(ParametersFragment.class));
        // turned after it, the tabs still switch
        detail.recreate();
        release(held);
        tab(detail.get(), 1);
        // After the switch to tab 1, FloorStationFragment must be showing and not hidden.
        assertFalse(detail.get().findFragment(FloorStationFragment.class).isHidden());
        // saved before the answer
        detail.recreate();
        // The favorite is clicked before the answer arrives, so the save has to wait for it and
        // then finish the screen.
        shadowOf(detail.get()).clickMenuItem(R.id.item_favorite);
        release(held);
        assertTrue(detail.get().isFinishing());
    }
}
