/*
 * Starts a delete from the confirm dialog. It turns off both dialog buttons and queues a
 * DispatchRunnable on the owner's executor.
 */
package app.filebrowser;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.scheduler.DispatchRunnable;
import app.ui.binding.ButtonPairBinding;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final SelectStorageFragment owner;
    public final ButtonPairBinding binding;
    public final Context context;
    public final Dialog dialog;

    public ConfirmDeleteClickListener(SelectStorageFragment owner, ButtonPairBinding binding, Context context, Dialog dialog) {
        this.owner = owner;
        this.binding = binding;
        this.context = context;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Both buttons go off first, so a second tap can't queue another run and cancel can't be
        // pressed while the task is pending.
        binding.deleteButton.setEnabled(false);
        binding.cancelButton.setEnabled(false);
        // The selection is copied, so later changes to selectedFiles don't alter the list the task
        // works on.
        owner.executor.execute(new DispatchRunnable(owner, new ArrayList<>(SelectStorageFragment.selectedFiles), context, dialog, 3));
    }
}
