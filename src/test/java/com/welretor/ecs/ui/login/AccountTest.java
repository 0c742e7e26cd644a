/*
 * Walks the account screens against the stub server. open builds the sign-in screen, clicks one of
 * its links and builds whichever screen that click queued. enterCode asks for a verification code
 * and copies the code the server stored for that name into the field. signIn drives a fresh
 * sign-in screen and returns the intent it started when it finished. The tests register and
 * complete the profile, are refused for mismatched passwords or an existing name, and reset a
 * password, each path ending in a sign-in that must open the main screen.
 */
package com.welretor.ecs.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.model.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J3: register (and complete the profile) or find back the password from sign-in, then sign in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StubServerTestBase {

    /** Opens the screen behind a link of the sign-in screen. */
    private static <T extends Activity> T open(int linkId, Class<T> screen) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(linkId).performClick();
        // The screen is built from the intent the sign-in screen queued, so it receives whatever
        // extras the link added.
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Enters the name, asks for a code and enters the code the server keeps for it. */
    private static void enterCode(Activity screen, String name) throws Exception {
        ((EditText) screen.findViewById(R.id.login_name_et)).setText(name);
        // Removing any earlier code first makes the wait below see only the one this request
        // creates.
        server.remove("verifycodes", name);
        screen.findViewById(R.id.get_code_tv).performClick();
        // Idling runs the click's main-thread work before the server store is polled.
        shadowOf(getMainLooper()).idle();
        idleUntil(() -> server.get("verifycodes", name) != null);
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.get("verifycodes", name).get("code").getAsString());
    }

    private static Intent signIn(String name, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.login_name_edittext.setText(name);
        login.login_pwd_edittext.setText(password);
        login.login_btn.performClick();
        // Sign-in counts as done only once the screen finishes; the intent returned is the one it
        // started by then.
        idleUntil(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Clicks and waits for the screen to finish, returning the screen it started next, which may
     * be null.
     */
    private static Intent clickUntilFinished(Activity screen, int buttonId) throws Exception {
        screen.findViewById(buttonId).performClick();
        idleUntil(screen::isFinishing);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void registerCompleteTheProfileThenSignIn() throws Exception {
        RegisterActivity register = open(R.id.reg_tv, RegisterActivity.class);
        enterCode(register, "lee");
        register.pwd_et.setText("lee123");
        register.confirm_pwd_et.setText("lee123");
        // The profile screen is built from the intent that registration started.
        Intent next = clickUntilFinished(register, R.id.reg_btn);

        PerfectInformationActivity profile = Robolectric.buildActivity(PerfectInformationActivity.class, next).setup().get();
        profile.real_name_et.setText("Lee");
        profile.email_et.setText("lee@app-server.example");
        profile.company_et.setText("Lee Lifts");
        assertEquals(MainActivity.class.getName(), clickUntilFinished(profile, R.id.complete_btn).getComponent().getClassName());
        // Completing the profile also saves the email into UserManager.
        assertEquals("lee@app-server.example", UserManager.getInstance().getUserEmail());

        // The new name and password are then accepted by sign-in.
        assertEquals(MainActivity.class.getName(), signIn("lee", "lee123").getComponent().getClassName());
    }

    @Test
    public void differentPasswordsOrAnExistingNameAreRefused() throws Exception {
        RegisterActivity register = open(R.id.reg_tv, RegisterActivity.class);
        enterCode(register, "demo");
        register.pwd_et.setText("abc");
        // abd differs from abc, so the refusal comes from the screen itself and its toast is there
        // at once.
        register.confirm_pwd_et.setText("abd");
        register.reg_btn.performClick();
        assertEquals(register.getString(R.string.account_pwd_differ), ShadowToast.getTextOfLatestToast());
        // Runs 400 ms of main-looper time before the second attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        register.confirm_pwd_et.setText("abc");
        register.reg_btn.performClick();
        // With matching passwords the request reaches the server, which refuses the name demo as
        // existing, so the screen stays open.
        idleUntil(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void findBackThePasswordThenSignInWithTheNewOne() throws Exception {
        FindBackPasswordActivity findBack = open(R.id.findback_tv, FindBackPasswordActivity.class);
        enterCode(findBack, "demo");
        findBack.pwd_et.setText("new456");
        clickUntilFinished(findBack, R.id.reg_btn);

        // The reset is proven by signing in with the new password.
        assertEquals(MainActivity.class.getName(), signIn("demo", "new456").getComponent().getClassName());
    }
}
