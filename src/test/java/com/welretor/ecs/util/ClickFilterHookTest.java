/*
 * Checks that a second tap on the register button within 400 ms of the first starts nothing. The
 * first tap opens RegisterActivity, the repeat 100 ms later is dropped, and a tap 300 ms after the
 * dropped one passes.
 */
package com.welretor.ecs.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.login.LoginActivity;
import com.welretor.ecs.ui.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J35: the woven filter drops a repeat tap on a ButterKnife-bound button within 400 ms; a later tap passes. */
@RunWith(RobolectricTestRunner.class)
public class ClickFilterHookTest extends StubServerTestBase {

    @Test
    public void repeatTapWithin400msIsDropped() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View register = login.findViewById(R.id.reg_tv);
        register.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        register.performClick();
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the null check that follows
        // proves no second start was recorded.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());

        // This tap comes 400 ms after the first tap but only 300 ms after the dropped one. Because
        // it passes, the window is counted from the last tap that went through.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        register.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
