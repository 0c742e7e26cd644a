/*
 * Tests the three document lists opened from the menu. open builds whichever activity the menu
 * intent names and waits for its recycler to hold the expected rows. pick drives a filter
 * drop-down through the latest popup window, and downloadsAndMarks clicks the first row's icon and
 * follows the download to its end. A finished download must leave the served bytes in the files
 * directory, start an ACTION_VIEW intent, set a true preference under the activity's flag plus the
 * guid and show the downloaded icon. Every helper reads the shared activity field, so open comes
 * first.
 */
package com.welretor.ecs.ui.tool;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welretor.ecs.DownloaderTestUtil;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.tool.aptitudedocument.AptitudeDocumentActivity;
import com.welretor.ecs.ui.tool.configuration.WholeElevatorConfigurationActivity;
import com.welretor.ecs.ui.tool.lds.LDSStandardDrawingActivity;
import com.welretor.ecs.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J15, J16, J17: list, filter and download through the stub server and the downloader's own service. */
@RunWith(RobolectricTestRunner.class)
public class DocumentToolsTest extends StubServerTestBase {

    /**
     * Set by open; every helper reads it.
     */
    private Activity activity;

    @Before
    public void bindDownloader() {
        // Bound before each test so downloads reach the downloader's own service.
        DownloaderTestUtil.bindDownloaderService();
    }

    @SuppressWarnings("unchecked")
    private void open(int menuName, int rows) throws Exception {
        Intent intent = menuIntent(menuName);
        // The activity class is taken from the intent's component, so one helper serves all three
        // menu items.
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // Waiting on the row count confirms the first load finished with the stub server's rows.
        idleUntil(() -> rows().size() == rows);
    }

    private List<?> rows() {
        // The adapter is cast to BaseQuickAdapter, whose getData gives the rows shown.
        return ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recycleView)).getAdapter()).getData();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the drop-down of field id, checks its first entry is "all" and picks the entry at position. */
    private String pick(int id, int position) throws Exception {
        click(id);
        idleUntil(() -> popup() != null && popup().isShowing());
        ListView list = (ListView) popup().getContentView();
        assertEquals(activity.getString(R.string.all), list.getAdapter().getItem(0).toString());
        // The position is passed as both position and id; the field's text then shows the picked
        // entry.
        list.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View icon() {
        // Idles first so row 0 is laid out, since findViewHolderForAdapterPosition returns null
        // for a row that is not.
        shadowOf(getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.recycleView);
        return recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_download_iv);
    }

    /** Downloads row 0 (the only row): progress is shown, the file is saved and opened, and the row carries the mark. */
    private void downloadsAndMarks(String key, String guid, String served) throws Exception {
        icon().performClick();
        // The downloader batches its callbacks with delayed messages: let the main looper's clock run.
        idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // The dialog is read after it has closed; its tint text still reads downloading, which
        // shows the progress was displayed.
        TextView tint = ShadowDialog.getLatestDialog().findViewById(R.id.tint_tv);
        assertEquals(activity.getString(R.string.downloading), tint.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Saved files are found by their guid prefix, so the name may carry any extension or none.
        File[] saved = activity.getFilesDir().listFiles((dir, name) -> name.startsWith(guid));
        assertEquals(1, saved.length);
        // The saved file must hold the same bytes as the stubs file served for this document,
        // compared as text.
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/files/docs", served).toPath())),
                new String(Files.readAllBytes(saved[0].toPath())));
        // The mark is a boolean preference keyed by the activity's FILE_FLAG followed by the guid.
        assertEquals(true, SPUtils.get(activity, key + guid, false));
        assertEquals(R.drawable.file_downloaded, shadowOf(((ImageView) icon()).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aptitudeDocumentsRefreshWithTheSearchAndDownload() throws Exception {
        open(R.string.qualification_files, 4);
        click(R.id.rl_search);
        ((EditText) activity.findViewById(R.id.filename_et)).setText("营业");
        ((BGARefreshLayout) activity.findViewById(R.id.rl_refresh)).beginRefreshing();
        // Pulling to refresh reloads with the search text, which leaves one row.
        idleUntil(() -> rows().size() == 1);
        downloadsAndMarks(AptitudeDocumentActivity.FILE_FLAG, "apt-license", "business-licence.pdf");
    }

    @Test
    public void refusedDownloadShowsTheMessageAndLeavesNoMark() throws Exception {
        open(R.string.qualification_files, 4);
        click(R.id.rl_search);
        ((EditText) activity.findViewById(R.id.filename_et)).setText("安全");
        // Here the search button reloads the list instead of a refresh.
        click(R.id.search_btn);
        idleUntil(() -> rows().size() == 1);
        icon().performClick();
        // The server refuses this file, so only the toast follows: no preference is set and no
        // viewer is started.
        idleUntil(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.contains(activity, AptitudeDocumentActivity.FILE_FLAG + "apt-safety"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void configurationsFilterAndDownloadTheDrawing() throws Exception {
        // a file name without an extension
        server.get("configurations", "cfg-p1000").addProperty("FileName", "WP-II-1000");
        // The stub entry is changed before the list loads, so the row carries the file name
        // without an extension.
        open(R.string.full_elevator_configuration_list, 4);
        click(R.id.rl_search);
        assertEquals("乘客电梯", pick(R.id.product_name_tv, 1));
        // Counting the all entry at position 0, position 3 of the load list reads 1000kg.
        assertEquals("1000kg", pick(R.id.load_tv, 3));
        click(R.id.search_btn);
        idleUntil(() -> rows().size() == 1);
        downloadsAndMarks(WholeElevatorConfigurationActivity.FILE_FLAG, "cfg-p1000", "config-wp-1000.pdf");
    }

    @Test
    public void ldsDrawingsFilterAndDownload() throws Exception {
        // The drawing list starts with three rows.
        open(R.string.standard_layout_drawing_search, 3);
        click(R.id.rl_search);
        assertEquals("旁开", pick(R.id.open_mode_tv, 2));
        // The perforation door filter reads the yes string at position 1.
        assertEquals(activity.getString(R.string.yes), pick(R.id.perforation_door_tv, 1));
        click(R.id.search_btn);
        idleUntil(() -> rows().size() == 1);
        downloadsAndMarks(LDSStandardDrawingActivity.FILE_FLAG, "lds-p630", "lds-wp-630.pdf");
    }
}
