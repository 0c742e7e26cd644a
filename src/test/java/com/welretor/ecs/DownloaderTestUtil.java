/*
 * Prepares FileDownloader's static state and Robolectric's bindService so that a test can run a
 * real download. One call per test, before the download starts, fakes free space, clears
 * FileProvider's cache, builds the downloader's separate-process service and hands its binder to
 * Robolectric. If a proxy is still connected from an earlier test, the call also gives it the new
 * binder.
 */
package com.welretor.ecs;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Lets FileDownloader really download under Robolectric (call it before each test that downloads). */
public class DownloaderTestUtil {

    /**
     * Robolectric starts no service on bindService: hand it the downloader service's binder. The
     * downloader's statics outlive a test: once bound, the proxy gets this test's service directly,
     * and as both "processes" share one snapshot flow, its app side keeps receiving. FileProvider
     * caches the files dir of an earlier test's app. The device has free space for the files it
     * downloads (Robolectric reports none, and the downloader checks it for a file of known length).
     */
    public static void bindDownloaderService() {
        // Sets the block count, free blocks and available blocks all to 1000 for the files dir.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        // The cache is a static map, so it is emptied so that paths resolve against this test's
        // application.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // Read before the service is created and set back after it, so that a receiver installed
        // while the service is created does not displace the app's own. On a first run this is
        // null and nothing is set back.
        MessageSnapshotFlow.MessageReceiver appSide = ReflectionHelpers.getField(MessageSnapshotFlow.getImpl(), "receiver");
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        if (appSide != null) MessageSnapshotFlow.getImpl().setReceiver(appSide);
        // From now on, bindService on the application returns this binder for the service's
        // component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        // Only needed when the proxy is already connected. Otherwise its first bindService call
        // gets the binder registered above.
        if (FileDownloadServiceProxy.getImpl().isConnected()) {
            ((ServiceConnection) ReflectionHelpers.getField(FileDownloadServiceProxy.getImpl(), "handler")).onServiceConnected(intent.getComponent(), binder);
        }
    }
}
