/*
 * Shows a long toast through App's context, so the caller needs nothing but the message.
 */
package com.welretor.ecs.util;

import android.widget.Toast;

import com.welretor.ecs.App;

/**
 * Toasts on the application context, so callers need no Context.
 */
public class ToastUtil {
    public static void showLong(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
