/*
 * Signs in from a freshly built sign-in screen against the stub server. signIn only fills the
 * fields and clicks, so each test waits for its own outcome. A refusal shows a toast for an empty
 * or wrong password. A success finishes the screen, starts the main screen and keeps the user in
 * UserManager and the shared preferences.
 */
package com.welretor.ecs.ui.login;

import android.content.Intent;

import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** J1: sign in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StubServerTestBase {

    private LoginActivity signIn(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.login_name_edittext.setText(name);
        activity.login_pwd_edittext.setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    @Test
    public void emptyOrRefusedSignInStaysWithItsMessage() throws Exception {
        final LoginActivity activity = signIn("demo", "");
        // An empty password is refused before any request, so the toast is there right after the
        // click.
        assertEquals(activity.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        // The reset clears the first toast, so the wait below can only end on the server's answer.
        ShadowToast.reset();
        activity.login_pwd_edittext.setText("wrong");
        activity.findViewById(R.id.login_btn).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused sign-in starts nothing and leaves the screen open.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodSignInOpensHomeAndKeepsTheUser() throws Exception {
        final LoginActivity activity = signIn("demo", "demo123");
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The user number, the stored name and the HomeLift permission all come from the stub
        // server's reply for demo.
        assertEquals("S0001", UserManager.getInstance().getUserNo());
        assertEquals("demo", SPUtils.get(activity, "user_name", ""));
        assertTrue(UserManager.getInstance().hasPermission("HomeLift"));
    }
}
