/*
 * Meant to run off the main thread. run deletes each entry of files, then posts the dialog's
 * dismissal to the main looper, because a Dialog must be touched on the UI thread.
 */
package app.workers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the given files in the background, then closes the progress dialog.
 */
public final class WorkerRunnable implements Runnable {
    public final Fragment fragment;
    public final ArrayList files;
    public final Dialog dialog;

    public WorkerRunnable(Fragment fragment, ArrayList files, Dialog dialog) {
        this.fragment = fragment;
        this.files = files;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Each element is cast to File, so a non-File entry throws ClassCastException and ends run
        // before the dialog is dismissed.
        for (Object file : files) {
            ((File) file).delete();
        }
        new Handler(Looper.getMainLooper()).post(dialog::dismiss);
    }
}
