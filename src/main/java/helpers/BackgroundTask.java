/*
 * Compresses one picked image off the main thread. It decodes the content URI into a bitmap,
 * writes it as a JPEG to a new file, and decodes that file again. It then posts the new image, its
 * path and its size to the screen's compressed views. Every failure ends in the catch block,
 * including a stream that is not an image and a write that reports false.
 */
package helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.tasks.TaskRunnable;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress.CompressImageActivity;

/**
 * The compression itself, run on the screen's executor: decodes the picked image, writes it again
 * as a JPEG of quality 50 in the app's Pictures folder and shows that copy; any failure goes to
 * TaskRunnable case 4 (error text, loading dialog dismissed). kind 1 is the only kind built.
 */
public final class BackgroundTask implements Runnable {
    private static final int QUALITY = 50;
    public final CompressImageActivity activity;
    public final Uri uri;
    public final DialogFragment dialog;
    public final int kind;

    public BackgroundTask(CompressImageActivity activity, Uri uri, DialogFragment dialog, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap;
            try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            // BitmapFactory returns null rather than throwing for data it cannot decode, so this
            // turns that case into an exception that reaches the error path.
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Falls back to internal storage when external storage is unavailable; the millisecond
            // timestamp gives each run its own file name.
            File file = new File(folder != null ? folder : activity.getFilesDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, outputStream)) {
                    throw new IOException("Not written: " + file);
                }
            }
            Bitmap compressed;
            // Reading the file back shows the JPEG as it was saved, not the bitmap that was
            // decoded from the picked image.
            try (InputStream inputStream = new FileInputStream(file)) {
                compressed = BitmapFactory.decodeStream(inputStream);
            }
            // Views may only be touched on the main thread, and the loading dialog is dismissed
            // there once they are filled.
            activity.runOnUiThread(() -> {
                activity.compressedImage.setImageBitmap(compressed);
                activity.compressedInfo.setText(file.getPath());
                activity.compressedSize.setText("(" + CompressImageActivity.formatFileSize(file.length()) + ")");
                activity.compressedImage.setVisibility(View.VISIBLE);
                activity.compressedInfo.setVisibility(View.VISIBLE);
                activity.compressedSize.setVisibility(View.VISIBLE);
                activity.errorText.setText("");
                dialog.dismiss();
            });
        } catch (Exception e) {
            new TaskRunnable(4, activity, dialog).run();
        }
    }
}
