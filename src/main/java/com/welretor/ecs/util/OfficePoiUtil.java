/*
 * Gets a content URI for the file from FileProvider, looks up the MIME type by extension, and
 * starts an ACTION_VIEW intent that grants the receiving app read access.
 */
package com.welretor.ecs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Opens a downloaded file (.docx, .pdf, …) in a viewer app. The file is shared through the app's
 * FileProvider, with the type taken from its extension.
 */
public class OfficePoiUtil {
    /**
     * Must match the authority of the FileProvider declared for this app, or getUriForFile throws.
     */
    public static final String AUTHORITY = "com.welretor.ecs.fileprovider";

    public static void openFile(Context context, File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets a non-activity Context start the viewer. If no app handles the type,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
