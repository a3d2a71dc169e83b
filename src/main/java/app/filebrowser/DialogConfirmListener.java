/*
 * Handles the confirm tap of the delete and new-folder dialogs, with type choosing which fragment
 * and binding it works on. For types 0 to 3 it checks the fragment's selection, disables both
 * dialog buttons, copies the selection, closes the confirm dialog and shows a non-cancellable
 * progress dialog. It then starts the delete: FileDeleteTask in modes 0, 1 and 2 for types 0, 2
 * and 3, or WorkerRunnable on its own thread for type 1. Any other type creates a folder under the
 * StorageFragment's path and reloads it.
 */
package app.filebrowser;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.DeleteDialogBaseBinding;
import app.ui.binding.DialogInputBaseBinding;
import app.workers.WorkerRunnable;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DialogConfirmListener implements View.OnClickListener {
    /**
     * Must match the objects given. Type 0 takes a SelectImagesFragment, 1 a SelectedItemsFragment
     * with a ButtonPairBinding, 2 a SelectFilesFragment and 3 a SelectSongsFragment, each with a
     * DeleteDialogBaseBinding except type 1. Any other value takes a StorageFragment with a
     * DialogInputBaseBinding. A mismatch throws ClassCastException in onClick.
     */
    public final int type;
    public final Dialog dialog;
    public final ViewDataBinding binding;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Fragment baseFragment = this.fragment;
        Dialog dialog = this.dialog;
        Object binding = this.binding;
        switch (type) {
            case 0:
                SelectImagesFragment imagesFragment = (SelectImagesFragment) baseFragment;
                DeleteDialogBaseBinding deleteDialogBaseBinding = (DeleteDialogBaseBinding) binding;
                // Types 0 and 1 close the dialog when there is nothing to delete, while types 2
                // and 3 only log and leave it open with its buttons enabled.
                if (SelectImagesFragment.selectedFiles == null || SelectImagesFragment.selectedFiles.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                // Both buttons are disabled before the dialog closes, so a second tap cannot start
                // a second delete.
                deleteDialogBaseBinding.cancelButton.setEnabled(false);
                deleteDialogBaseBinding.confirmButton.setEnabled(false);
                // Trash mode needs Android 11 (API 30) or later and a ticked box. Example: on API
                // 29 with the box ticked this is false, and FileDeleteTask removes each file with
                // File.delete.
                boolean imageUseMediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && deleteDialogBaseBinding.trashCheckBox.isChecked();
                // The task works on this snapshot, so later changes to the static selection do not
                // reach it.
                ArrayList imageFiles = new ArrayList(SelectImagesFragment.selectedFiles);
                dialog.dismiss();
                Dialog imageProgressDialog = new Dialog(imagesFragment.getActivity());
                imageProgressDialog.setContentView(DataBindingUtil.inflate(LayoutInflater.from(imagesFragment.getContext()), R.layout.dialog_deleting, null, false).getRoot());
                // Transparent background, full width and wrap-content height. The dialog
                // cannot be cancelled by the user and stays until code dismisses it.
                imageProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                imageProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageProgressDialog.setCancelable(false);
                imageProgressDialog.show();
                // Mode 0 gets the application context, while types 2 and 3 pass the fragment's own
                // context.
                new FileDeleteTask(imagesFragment, imagesFragment.requireContext().getApplicationContext(), imageFiles, imageUseMediaStore, imageProgressDialog, 0).execute(new Void[0]);
                return;
            case 1:
                SelectedItemsFragment itemsFragment = (SelectedItemsFragment) baseFragment;
                ButtonPairBinding buttonPairBinding = (ButtonPairBinding) binding;
                if (SelectedItemsFragment.selectedFiles.isEmpty()) {
                    dialog.dismiss();
                } else {
                    buttonPairBinding.deleteButton.setEnabled(false);
                    buttonPairBinding.cancelButton.setEnabled(false);
                    ArrayList itemFiles = new ArrayList(SelectedItemsFragment.selectedFiles);
                    dialog.dismiss();
                    Dialog itemsProgressDialog = new Dialog(itemsFragment.getActivity());
                    itemsProgressDialog.setContentView(DataBindingUtil.inflate(LayoutInflater.from(itemsFragment.getContext()), R.layout.dialog_deleting, null, false).getRoot());
                    itemsProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    itemsProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemsProgressDialog.setCancelable(false);
                    itemsProgressDialog.show();
                    // Type 1 runs WorkerRunnable on a new executor instead of FileDeleteTask.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new WorkerRunnable(itemsFragment, itemFiles, itemsProgressDialog));
                    // The executor is shut down right after its single task is queued, so its
                    // thread ends when WorkerRunnable returns.
                    executor.shutdown();
                }
                return;
            case 2:
                SelectFilesFragment selectFilesFragment = (SelectFilesFragment) baseFragment;
                DeleteDialogBaseBinding selectDialogBinding = (DeleteDialogBaseBinding) binding;
                if (SelectFilesFragment.selectedFiles.isEmpty()) {
                    Log.d("e2e2e2", "selectedList is empty");
                    return;
                }
                selectDialogBinding.cancelButton.setEnabled(false);
                selectDialogBinding.confirmButton.setEnabled(false);
                dialog.dismiss();
                Dialog selectProgressDialog = new Dialog(selectFilesFragment.getActivity());
                selectProgressDialog.setContentView(DataBindingUtil.inflate(LayoutInflater.from(selectFilesFragment.getContext()), R.layout.dialog_deleting, null, false).getRoot());
                selectProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                selectProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                selectProgressDialog.setCancelable(false);
                selectProgressDialog.show();
                boolean selectUseMediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && selectDialogBinding.trashCheckBox.isChecked();
                // Mode 1 ties the task to SelectFilesFragment; here the selection is copied only
                // after the progress dialog is shown.
                new FileDeleteTask(selectFilesFragment, selectFilesFragment.getContext(), new ArrayList(SelectFilesFragment.selectedFiles), selectUseMediaStore, selectProgressDialog, 1).execute(new Void[0]);
                return;
            case 3:
                SelectSongsFragment songFragment = (SelectSongsFragment) baseFragment;
                DeleteDialogBaseBinding songDialogBinding = (DeleteDialogBaseBinding) binding;
                if (songFragment.selectedFiles.isEmpty()) {
                    Log.d("e2e2e2", "selectedList is null or empty");
                    return;
                }
                songDialogBinding.cancelButton.setEnabled(false);
                songDialogBinding.confirmButton.setEnabled(false);
                dialog.dismiss();
                Dialog songProgressDialog = new Dialog(songFragment.getActivity());
                songProgressDialog.setContentView(DataBindingUtil.inflate(LayoutInflater.from(songFragment.getContext()), R.layout.dialog_deleting, null, false).getRoot());
                songProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                songProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                songProgressDialog.setCancelable(false);
                songProgressDialog.show();
                boolean songUseMediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && songDialogBinding.trashCheckBox.isChecked();
                // Mode 2 falls to FileDeleteTask's default branch, which casts the fragment to
                // SelectSongsFragment.
                new FileDeleteTask(songFragment, songFragment.getContext(), new ArrayList(songFragment.selectedFiles), songUseMediaStore, songProgressDialog, 2).execute(new Void[0]);
                return;
            default:
                StorageFragment storageFragment = (StorageFragment) baseFragment;
                DialogInputBaseBinding dialogInputBaseBinding = (DialogInputBaseBinding) binding;
                // Trimming turns a name made only of spaces into an empty string, which is
                // refused.
                String folderName = dialogInputBaseBinding.nameField.getText().toString().trim();
                // mkdirs also creates missing parents, and it returns false when the folder
                // already exists or cannot be made; the dialog then stays open with no message.
                // Example: "a/b" makes both levels, while an existing "Music" does nothing.
                if (folderName != null && folderName.length() > 0 && new File(new File(storageFragment.path), folderName).mkdirs()) {
                    storageFragment.reloadFiles();
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * General form: the caller picks type 0 to 3 to match the fragment and binding.
     */
    public DialogConfirmListener(Fragment baseFragment, Dialog dialog, ViewDataBinding bindingBase, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.dialog = dialog;
        this.binding = bindingBase;
    }

    /**
     * Folder-creation form; type 4 falls to the default branch of onClick.
     */
    public DialogConfirmListener(StorageFragment storageFragment, DialogInputBaseBinding inputBinding, Dialog dialog) {
        this.type = 4;
        this.fragment = storageFragment;
        this.binding = inputBinding;
        this.dialog = dialog;
    }
}
