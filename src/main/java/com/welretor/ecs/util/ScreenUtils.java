/*
 * Returns the display width in pixels for the current orientation of the given Context's
 * resources.
 */
package com.welretor.ecs.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
