/*
 * Finishes a pick that a host screen has just started through SelectModalActivity. The
 * started-for-result intent is taken from the host and used to build the picker, a row is tapped,
 * and the picker's result code and intent are delivered back to the host.
 */
package com.welretor.ecs.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.SelectModalActivity;

import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Takes the SelectModalActivity a screen opened, taps row `position` and hands the result back. */
public class PickerTestUtil {

    public static void pickOpened(Activity host, int position) {
        // Idling first lets any launch posted by the tap run before the queue of started intents
        // is read.
        shadowOf(getMainLooper()).idle();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        SelectModalActivity picker = Robolectric.buildActivity(SelectModalActivity.class, request).setup().get();
        MenuTestUtil.clickRow((RecyclerView) picker.findViewById(R.id.recyclerView), position);
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    public static void pick(Activity host, View tapped, int position) {
        tapped.performClick();
        pickOpened(host, position);
    }
}
