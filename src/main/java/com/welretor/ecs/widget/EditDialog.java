package com.welretor.ecs.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * A title and one text field (id android.R.id.edit) pre-filled with the given text; OK hands the
 * text, even an empty one, to the callback.
 */
public class EditDialog {
    private AlertDialog dialog;

    public static EditDialog newInstance() {
        return new EditDialog();
    }

    public EditDialog setBuider(Context context, String title, String text, final DialogConfirmCallBack callBack) {
        final EditText editText = new EditText(context);
        editText.setId(android.R.id.edit);
        editText.setText(text);
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.confirm(editText.getText().toString());
                    }
                }).create();
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface DialogConfirmCallBack {
        void confirm(String value);
    }
}
