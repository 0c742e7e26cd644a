/*
 * Wraps a platform AlertDialog built in setBuilder. show must come after setBuilder, because
 * dialog is null until then. Both buttons close the dialog; cancel has no listener, so confirm
 * runs only on OK, at most once per show.
 */
package com.welretor.ecs.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the user to confirm: the title, the message, OK and cancel. Only OK calls back.
 */
public class ConfirmDialog {
    private AlertDialog dialog;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    public ConfirmDialog setBuilder(Context context, String title, String message, final DialogConfirmCallBack callBack) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface DialogConfirmCallBack {
        void confirm();
    }
}
