/*
 * Calls AndroidPlatformOperation's int dispatcher, CallMethodIntInt, with real Robolectric
 * activities. Each call code puts a group constant in the upper 16 bits and an operation in the
 * lower bits. The tests check the int that is returned and, for the AR init, the message that
 * reaches DecorationVrWrapper.sent once the main looper has run.
 */
package com.welretor.decorationvr;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

/** Plays the VR engine's part: it calls the platform dispatcher with a real activity. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformOperationTest {

    /**
     * Each call builds a fresh activity and a new dispatcher, so the tests share no dispatcher
     * state.
     */
    private AndroidPlatformOperation platform(int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setRequestedOrientation(orientation);
        AndroidPlatformOperation platform = new AndroidPlatformOperation();
        platform.setAppActivity(activity);
        return platform;
    }

    @Test
    public void engineGetsTheActivitysOrientation() {
        // << binds tighter than |, so this is (group << 16) | operation without parentheses.
        int code = AndroidPlatformOperation.CommonOperation << 16 | CommonOperation.GetScreenOrientation;
        AndroidPlatformOperation platform = platform(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, platform.CallMethodIntInt(code, 0, 0, 0));
        // the activity is recreated, and the new one is set
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        recreated.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        platform.setAppActivity(recreated);
        // This assertion would fail if the dispatcher kept reading the first activity instead of
        // the one set most recently.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, platform.CallMethodIntInt(code, 0, 0, 0));
    }

    @Test
    public void arInitReportsTheLicenceRefusalToTheEngine() {
        // Any AsyncTask's background work now runs at once on the calling thread. Its completion
        // is still posted to the main looper, which is idled below before sent is checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // sent is static and outlives tests, so it is emptied first in order to hold only this
        // test's messages.
        DecorationVrWrapper.sent.clear();
        int code = AndroidPlatformOperation.VuforiaAR << 16 | VuforiaAROperation.InitAR;
        // The value the call returns right away and the outcome it reports later are checked
        // separately.
        assertEquals(1, platform(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).CallMethodIntInt(code, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
        // -5: the licence stand-in refuses the key (INIT_LICENSE_ERROR_INVALID_KEY).
        assertEquals(Collections.singletonList(code + ",-5,0,null"), DecorationVrWrapper.sent);
    }
}
