package app.callbacks;

import androidx.fragment.app.Fragment;

import app.filebrowser.AudioFolderFragment;
import app.filebrowser.FileDeleteTask;
import app.filebrowser.SelectFilesFragment;
import app.listener.ActionCallback;

/**
 * Runs after a trash or delete: closes the task's progress dialog if it is still showing, then
 * tells the list the selection came from to reload and go back (3: SelectFilesFragment's source,
 * 4: the song list).
 */
public final class DelayedCallback implements Runnable {
    public final FileDeleteTask task;
    public final int kind;

    public DelayedCallback(FileDeleteTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
        if (kind == 4) {
            // The songs were picked from the latest song list.
            if (AudioFolderFragment.instance != null && AudioFolderFragment.instance.isAdded()) {
                AudioFolderFragment.instance.handleAction(2);
            }
        } else if (kind == 3) {
            Fragment source = ((SelectFilesFragment) task.fragment).sourceFragment;
            if (source != null && source.isAdded()) {
                ((ActionCallback) source).handleAction(2);
            }
        }
    }
}
