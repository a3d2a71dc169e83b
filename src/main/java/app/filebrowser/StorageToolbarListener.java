/*
 * Dispatches a toolbar tap on the stored kind. The folder-name dialog gives its OK button to
 * DialogConfirmListener with the fragment, the dialog's binding and the dialog itself.
 */
package app.filebrowser;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.DialogInputBaseBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The storage browser's toolbar: 0 asks for a new folder's name, 1 goes back.
 */
public final class StorageToolbarListener implements View.OnClickListener {
    public final StorageFragment fragment;
    public final int kind;

    public StorageToolbarListener(StorageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1, not only 0, opens the new-folder dialog.
        if (kind == 1) {
            fragment.requireActivity().onBackPressed();
            return;
        }
        Dialog dialog = new Dialog(fragment.requireContext());
        DialogInputBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.dialog_create_folder, null, false);
        dialog.setContentView(binding.getRoot());
        binding.ok.setOnClickListener(new DialogConfirmListener(fragment, binding, dialog));
        // Cancel just closes the dialog, and nothing is created.
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
