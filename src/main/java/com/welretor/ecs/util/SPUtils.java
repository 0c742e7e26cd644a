/*
 * Keeps every value in the private preferences file FILE_NAME and writes with apply, so the value
 * in memory changes at once and the disk write runs in the background. The stored type is fixed by
 * the caller: a value put as a Boolean must be read with a Boolean default, because reading it
 * with a String default throws ClassCastException.
 */
package com.welretor.ecs.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store. gks.common.SPUtils and module.common.utils.SPUtils extend this
 * class, so every package reads and writes the same file. The type of the default decides how a
 * value is read and stored: Boolean, or else String.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Every non-Boolean value is stored as text, so Integer 5 becomes "5" and get returns
            // it as a String.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // A non-Boolean default is turned into text as well, so this branch always returns a
        // String.
        return sp.getString(key, String.valueOf(defaultObject));
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
