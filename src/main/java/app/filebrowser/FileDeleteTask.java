/*
 * Deletes a list of files off the main thread as an AsyncTask, then reports back on the main
 * thread. Each file is either removed with File.delete or, in trash mode, first scanned with
 * MediaScannerConnection, whose callback goes to TrashScanListener. That callback work can finish
 * after doInBackground has returned. Mode 0 then finishes the image screen in onPostExecute, while
 * the other modes hand off to DelayedCallback after two seconds.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import app.callbacks.DelayedCallback;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * mode follows the caller. With 0 fragment must be a SelectImagesFragment, with 1 a
 * SelectFilesFragment, and otherwise a SelectSongsFragment.
 */
public final class FileDeleteTask extends AsyncTask {
    /**
     * Iterated once in doInBackground; each caller passes a fresh copy of its selection.
     */
    public final ArrayList files;
    public final Context context;
    public final Dialog dialog;
    /**
     * Trash-mode flag, worked out by the caller from the dialog checkbox and the SDK level.
     */
    public final boolean useMediaStore;
    public final Fragment fragment;
    public final int mode;

    public FileDeleteTask(Fragment baseFragment, Context context, ArrayList files, boolean useMediaStore, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        fragment = baseFragment;
        this.context = context;
        this.files = files;
        this.useMediaStore = useMediaStore;
        this.dialog = dialog;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Starts true and turns false when any delete fails or throws. Trash-mode files
                // are not counted, since their outcome arrives later. Example: three files where
                // one delete returns false give false.
                boolean allDeleted = true;
                for (Object item : files) {
                    File file = (File) item;
                    try {
                        if (useMediaStore && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            SelectImagesFragment imagesFragment = (SelectImagesFragment) fragment;
                            Context context = this.context;
                            // A file that no longer exists is skipped in both branches and does
                            // not count as a failure.
                            if (file.exists()) {
                                ContentResolver contentResolver = context.getContentResolver();
                                // scanFile returns at once; TrashScanListener runs when the scan
                                // completes.
                                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new TrashScanListener(imagesFragment, context, file, contentResolver));
                            } else {
                                continue;
                            }
                        } else if (file.exists()) {
                            if (!file.delete()) {
                                allDeleted = false;
                            }
                        }
                    } catch (Exception unused) {
                        // Any exception marks the run as failed, and the loop goes on with the
                        // next file.
                        allDeleted = false;
                    }
                }
                return Boolean.valueOf(allDeleted);
            case 1:
                for (Object item : files) {
                    File file = (File) item;
                    // Null entries are skipped; unlike mode 0, no SDK check or exists check
                    // happens here.
                    if (file == null) continue;
                    if (useMediaStore) {
                        SelectFilesFragment selectFilesFragment = (SelectFilesFragment) fragment;
                        Context context = this.context;
                        ContentResolver contentResolver = context.getContentResolver();
                        // The external Files content URI goes to the listener with variant 0; the
                        // songs branch passes variant 1.
                        Uri contentUri = MediaStore.Files.getContentUri("external");
                        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new TrashScanListener(selectFilesFragment, context, file, contentResolver, contentUri, 0));
                    } else {
                        boolean delete = file.delete();
                        Log.d("e2e2e2", "File deleted: " + file.getAbsolutePath() + " = " + delete);
                    }
                }
                // Mode 1 and the default branch return null, which their onPostExecute branches
                // never read.
                return null;
                default:
                    for (Object item : files) {
                        File file = (File) item;
                        if (file == null) continue;
                        if (useMediaStore) {
                            SelectSongsFragment songFragment = (SelectSongsFragment) fragment;
                            Context context = this.context;
                            ContentResolver contentResolver = context.getContentResolver();
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new TrashScanListener(songFragment, context, file, contentResolver, contentUri, 1));
                        } else {
                            file.delete();
                        }
                    }
                    return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int mode = this.mode;
        Fragment baseFragment = fragment;
        Dialog dialog = this.dialog;
        switch (mode) {
            // Mode 0 closes the progress dialog, tells of a failed delete (result false) as
            // DeleteResultRunnable does, sends action 4 to the latest ImageFragment, and goes back,
            // but only while getActivity() is non-null.
            case 0:
                SelectImagesFragment imagesFragment = (SelectImagesFragment) baseFragment;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Mode 0 always returns a Boolean, so this unboxing never sees null; false shows
                // the toast.
                if (!((Boolean) result)) {
                    Toast.makeText(context, R.string.unknown, Toast.LENGTH_SHORT).show();
                }
                if (imagesFragment.getActivity() != null) {
                    ImageFragment imageFragment = ImageFragment.instance;
                    if (imageFragment != null) {
                        imageFragment.handleAction(4);
                    }
                    imagesFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            case 1:
                // The progress dialog is not touched here. DelayedCallback receives this task and
                // type 3, posted 2000 ms later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallback(this, 3), 2000L);
                return;
            default:
                // Same hand-off, with type 4 for the songs screen.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallback(this, 4), 2000L);
        }
    }
}
