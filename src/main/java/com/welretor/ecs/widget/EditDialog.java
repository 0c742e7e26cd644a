/*
 * The EditText made in setBuilder is captured by the OK listener, which reads its text only when
 * OK is tapped, so the callback gets what the user typed. show must follow setBuilder, because
 * dialog is null until then.
 */
package com.welretor.ecs.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Asks for one line of text: the title, a field pre-filled with the given text, OK and cancel. OK
 * hands the text to the callback, also when it is empty (the callers check it).
 */
public class EditDialog {
    private AlertDialog dialog;

    public static EditDialog newInstance() {
        return new EditDialog();
    }

    public EditDialog setBuilder(Context context, String title, String text, final DialogConfirmCallBack callBack) {
        final EditText input = new EditText(context);
        // Limits the field to one line of input.
        input.setSingleLine();
        input.setText(text);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Only this OK path calls the callback; cancel and closing the dialog
                        // never do.
                        callBack.confirm(input.getText().toString());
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
        void confirm(String value);
    }
}
