/*
 * Opens a file in whatever app handles its type. The extension after the last dot, lower-cased, is
 * mapped to a MIME type, the file is exposed through this app's FileProvider, and a VIEW intent
 * with read permission is started from instance.context. instance must be set before open is
 * called.
 */
package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a file with an outside app through a VIEW intent. MainFileActivity creates the one
 * instance and gives it the application's Context.
 */
public final class FileOpener {
    public static FileOpener instance;
    public Context context;

    public static void open(File file) {
        Context context = instance.context;
        String name = file.getName();
        // A name without a dot gives lastIndexOf -1, so the whole name is used; for example,
        // "Photo.JPG" gives "jpg".
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".duplicatefile.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // NEW_TASK is needed because the stored Context is the application's, not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app matches, a chooser titled with the file name is started instead.
            context.startActivity(Intent.createChooser(intent, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
