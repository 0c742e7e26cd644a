/*
 * Returns the code that SettingActivity toggles, read through App's context, and LANGUAGE_ZH when
 * nothing has been saved yet.
 */
package com.welretor.ecs.util;

import com.welretor.ecs.App;
import com.welretor.module.common.constants.Constants;

/**
 * App-wide settings read without a Context of the caller.
 */
public class AppUtil {
    /**
     * The saved language setting, "zh" (the default) or "en".
     */
    public static String getAppLanguage() {
        return SPUtils.get(App.getContext(), Constants.SHARED_LANGUAGE, Constants.LANGUAGE_ZH).toString();
    }
}
