package com.welretor.ecs.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.home.LeftMenuDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J35: the woven filter drops a repeat tap on home's menu button within 400 ms; a later tap passes. */
@RunWith(RobolectricTestRunner.class)
public class ClickFilterHookTest extends StubServerTestBase {

    private static int menusShown(MainActivity home) {
        int n = 0;
        for (Fragment f : home.getFragmentManager().getFragments()) if (f instanceof LeftMenuDialogFragment) n++;
        return n;
    }

    @Test
    public void repeatTapWithin400msIsDropped() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        View menuButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) menuButton = toolbar.getChildAt(i);
        }
        menuButton.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(399));
        menuButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, menusShown(home));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        menuButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, menusShown(home));
    }
}
