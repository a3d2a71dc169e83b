/*
 * Finishes a delete. It closes the given dialog if it is showing, asks StorageFragment.instance to
 * handle action 4, and shows a short toast that depends on success.
 */
package app.filebrowser;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DeleteResultRunnable implements Runnable {
    public final SelectStorageFragment owner;
    public final Dialog dialog;
    public final Context context;
    public final boolean success;

    public DeleteResultRunnable(SelectStorageFragment owner, Dialog dialog, Context context, boolean success) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.success = success;
    }

    @Override
    public final void run() {
        if (dialog.isShowing()) {
            // Any failure from dismiss is swallowed, so the refresh and the toast still happen.
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {}
        }

        // The host is told to refresh (action 4) only when owner.isAdded() holds and a host instance
        // exists.
        if (owner.isAdded()) {
            StorageFragment storage = StorageFragment.instance;
            if (storage != null) {
                storage.handleAction(4);
            }
        }

        // When success is false the toast shows R.string.unknown instead of file_deleted.
        int messageRes = success ? R.string.file_deleted : R.string.unknown;
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
