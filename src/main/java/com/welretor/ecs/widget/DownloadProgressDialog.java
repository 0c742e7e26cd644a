/*
 * Inflates dialog_download_progress into a platform Dialog and offers its two TextViews through
 * plain setters, so callers format the tint and percentage text themselves.
 */
package com.welretor.ecs.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welretor.ecs.R;

/**
 * The download dialog of the tool screens: a text saying what runs and the progress as text
 * ("25%").
 */
public class DownloadProgressDialog extends Dialog {
    private TextView tint_tv;
    private TextView progress_tv;

    public DownloadProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_download_progress);
        // Back and outside taps cannot close it, so the owner must call dismiss when the download
        // ends or fails.
        setCancelable(false);
        tint_tv = findViewById(R.id.tint_tv);
        progress_tv = findViewById(R.id.progress_tv);
    }

    public void setTint(String tint) {
        tint_tv.setText(tint);
    }

    public void setProgress(String progress) {
        progress_tv.setText(progress);
    }
}
