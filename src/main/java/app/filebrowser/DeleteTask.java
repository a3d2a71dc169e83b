/*
 * Deletes the files queued in FenlaRelFragment's static filesToDelete list, then reports back to
 * the screen that asked for the deletion. After the deletions the task posts a new mode-1 copy of
 * itself to the UI thread, so the dialog dismissal and the callback to callerFragment run there.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;

import android.app.Dialog;

import java.io.File;
import java.io.IOException;

import app.listener.ActionCallback;

/**
 * Mode 0 deletes every entry in FenlaRelFragment.filesToDelete. Any other mode runs on the UI
 * thread, dismisses the dialog and sends result 4 to the caller.
 */
public final class DeleteTask implements Runnable {
    public final FenlaRelFragment fragment;
    public final Dialog dialog;
    public final int mode;

    public DeleteTask(FenlaRelFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                for (File file : FenlaRelFragment.filesToDelete) {
                    if (file.isDirectory()) {
                        try {
                            // Directories are removed with their contents through Commons IO. An
                            // IOException on one entry does not stop the loop, so the remaining
                            // entries are still tried.
                            org.apache.commons.io.FileUtils.deleteDirectory(file);
                        } catch (IOException ignored) {
                        }
                    } else {
                        file.delete();
                    }
                }

                // Once the fragment is detached, requireActivity would throw, so the task ends
                // here and neither dismisses the dialog nor notifies the caller.
                if (!fragment.isAdded()) return;
                fragment.requireActivity().runOnUiThread(new DeleteTask(fragment, dialog, 1));
                break;
            }
            default: {
                dialog.dismiss();
                Fragment reward = fragment.callerFragment;
                // callerFragment must implement ActionCallback or the cast throws.
                // FavouriteFragment and ImageFolderFragment both react to code 4 by reloading.
                if (reward != null) ((ActionCallback) reward).handleAction(4);
                break;
            }
        }
    }
}
