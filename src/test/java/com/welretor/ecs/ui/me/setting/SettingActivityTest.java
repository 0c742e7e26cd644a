/*
 * Checks the language row of the settings screen opened through the left menu's intent: starting
 * from Chinese, one click stores en as the app language and relabels the row English.
 */
package com.welretor.ecs.ui.me.setting;

import com.welretor.ecs.R;
import com.welretor.ecs.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J3: the settings item of the left menu switches the app's language in the store. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void languageSwitchesBetweenChineseAndEnglish() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, menuIntent(R.string.setting)).setup().get();
        assertEquals("中文", setting.language_tv.getText().toString());
        setting.findViewById(R.id.language_layout).performClick();
        // Idling runs the click's posted work before the stored language is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("en", AppUtil.getAppLanguage());
        assertEquals("English", setting.language_tv.getText().toString());
    }
}
