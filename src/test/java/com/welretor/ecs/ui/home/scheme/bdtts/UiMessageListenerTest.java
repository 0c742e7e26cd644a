/*
 * Calls the UiMessageListener callbacks directly, as the synthesizer would, with a Handler on the
 * main looper that records each message as "what,arg1,obj". After idling, the list shows which
 * message each callback posts and what it carries.
 */
package com.welretor.ecs.ui.home.scheme.bdtts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays the speech SDK's part: it calls the listener as the synthesizer would. */
@RunWith(RobolectricTestRunner.class)
public class UiMessageListenerTest {

    @Test
    public void speechCallbacksReachTheHandlerAsMessages() {
        final List<String> got = new ArrayList<>();
        // The Handler is bound to the main looper, so nothing is recorded until the looper is
        // idled.
        UiMessageListener listener = new UiMessageListener(new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what + "," + msg.arg1 + "," + msg.obj);
            }
        });
        listener.onSynthesizeDataArrived("0", new byte[0], 30);
        listener.onSpeechProgressChanged("0", 12);
        listener.onSpeechFinish("0");
        shadowOf(getMainLooper()).idle();
        // what: UI_CHANGE_SYNTHES_TEXT_SELECTION, UI_CHANGE_INPUT_TEXT_SELECTION, SPEECHFINISH
        assertEquals(Arrays.asList("2,30,null", "1,12,null", "3,0,0\n"), got);
    }
}
