package app.callbacks;

import app.filebrowser.FileDeleteTask;

/**
 * Runs after a trash or delete: closes the task's progress dialog if it is still showing.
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
    }
}
