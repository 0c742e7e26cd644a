/*
 * Keeps the last accepted click in static state shared by all views, holding the view weakly so it
 * is not kept alive.
 */
package com.welretor.ecs.util;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Tells a repeated click apart: the same view clicked again within the interval.
 */
public class XClickUtil {
    private static long lastClickTime;
    private static WeakReference<View> lastClickView = new WeakReference<>(null);

    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        long time = SystemClock.uptimeMillis();
        // A rejected click leaves lastClickTime unchanged: with 500 ms, clicks on one view at 0,
        // 300 and 600 ms give false, true, false.
        if (lastClickView.get() == v && time - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = time;
        lastClickView = new WeakReference<>(v);
        return false;
    }
}
