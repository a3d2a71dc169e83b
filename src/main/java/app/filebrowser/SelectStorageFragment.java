/*
 * Lets the user pick entries of the folder held in StorageViewModel and act on them. The entry at
 * the position passed in the arguments is preselected, and the static selectedFiles list collects
 * the picks toggled through openPreview. Delete goes through a permanent-delete dialog. Copy and
 * move hand off to SelectFilesFragment with this fragment. handleAction marks a change, and
 * onResume turns that mark into a reload of the open StorageFragment.
 */
package app.filebrowser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.adapter.FolderListAdapter;
import app.listener.ActionCallback;
import app.listener.DismissClickListener;
import app.listener.FileActionListener;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ToolbarListBaseBinding;
import app.viewmodel.StorageViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The storage browser's multi-select screen (its shared state is in StorageSelection): the folder's
 * entries from StorageViewModel with the tapped one picked, a tap on a select icon toggles it, and
 * delete removes the picked files and folders for good. Copy, move, favourite and details go through
 * SelectFilesFragment's actions; after a copy or move the browser reloads on return.
 */
public class SelectStorageFragment extends StorageSelection implements FileActionListener, ActionCallback {
    /**
     * Static and shared; cleared at each onCreateView.
     */
    public static ArrayList selectedFiles = new ArrayList();
    /**
     * Points at the most recently created screen.
     */
    public static SelectStorageFragment current;
    /**
     * Set by handleAction and read in onResume.
     */
    public boolean selectionChanged;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public ToolbarListBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_storage, container, false);
        ArrayList files = new ArrayList(new ViewModelProvider(requireActivity()).get(StorageViewModel.class).files);
        // No arguments, or no "position" key, gives -1, which preselects nothing.
        int position = getArguments() == null ? -1 : getArguments().getInt("position", -1);
        selectedFiles.clear();
        if (position >= 0 && position < files.size()) {
            selectedFiles.add(files.get(position));
        }
        // The static flag inherited from StorageSelection, so it is shared by all its subclasses;
        // cleared in onDestroyView.
        selectionMode = true;
        FolderListAdapter adapter = new FolderListAdapter(requireActivity(), this, "storage");
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.setAdapter(adapter);
        adapter.updateList(files, this, null, null);
        binding.tvCounter.setText(getString(R.string.selected_with_count, selectedFiles.size()));
        binding.ivClose.setOnClickListener(new BackPressListener(0, this));
        binding.lyDelete.setOnClickListener(v -> confirmDelete());
        // Copy and move differ only in the action name passed along with this fragment.
        binding.lyCopy.setOnClickListener(v -> SelectFilesFragment.pickFolder(this, "copy", "Storage"));
        binding.lyMove.setOnClickListener(v -> SelectFilesFragment.pickFolder(this, "move", "Storage"));
        binding.lyFavourite.setOnClickListener(v -> SelectFilesFragment.addFavourites(this, selectedFiles));
        binding.lyDetails.setOnClickListener(v -> SelectFilesFragment.showDetails(requireContext(), selectedFiles));
        current = this;
        return binding.getRoot();
    }

    /** Called by SelectFileActivity after a copy (1) or move (2); the browser reloads on return. */
    @Override
    public void handleAction(int action) {
        // Only records the change; the reload waits until the screen resumes and the browser is
        // reachable through StorageFragment.instance.
        selectionChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: without a change there is nothing to reload, and with no open
        // browser there is nothing to call.
        if (selectionChanged && StorageFragment.instance != null) {
            StorageFragment.instance.handleAction(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectionMode = false;
    }

    private void confirmDelete() {
        Dialog dialog = new Dialog(requireContext());
        ButtonPairBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_perma_delete, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.deleteButton.setOnClickListener(new ConfirmDeleteClickListener(this, dialogBinding, requireContext(), dialog));
        dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 7));
        dialog.show();
    }

    @Override
    public void openPreview(ArrayList list, int index, ImageView view) {
        // Toggles the entry at index: an absent entry is added and a present one is removed. For
        // example, one picked entry plus a tap on a new one gives a count of 2.
        Object file = list.get(index);
        if (!selectedFiles.remove(file)) {
            selectedFiles.add(file);
        }
        // The cast assumes the list holds File objects.
        loadImage(view, (File) file);
        binding.tvCounter.setText(getString(R.string.selected_with_count, selectedFiles.size()));
    }

    @Override
    public void loadImage(ImageView view, File file) {
        view.setImageResource(selectedFiles.contains(file) ? R.drawable.ic_checkbox : R.drawable.no_select);
    }

    /**
     * onAction and onItemSelected do nothing here; toggling goes through openPreview.
     */
    @Override
    public void onAction(ImageView view, File file) {
    }

    @Override
    public void onItemSelected(ArrayList list, int index, ImageView view) {
    }
}
