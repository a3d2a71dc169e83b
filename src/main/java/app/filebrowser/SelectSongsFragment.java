/*
 * Lets the user pick songs from the list held by SongViewModel and delete them. The song at the
 * stored position is preselected, MusicSelectionState.selectable stays true while the view exists,
 * and the static selectedFiles list collects the picks that the delete dialog's listener works on.
 * onAction toggles a song and redraws its icon through loadImage, which chooses the icon from
 * membership alone.
 */
package app.filebrowser;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;

import app.adapter.FileListAdapter;
import app.listener.FileActionListener;
import app.ui.binding.DeleteDialogBaseBinding;
import app.ui.binding.ExitActionBarBaseBinding;
import app.viewmodel.SongViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The song multi-select screen (fragment_song_select); the list and position come through the
 * activity's view model. A tap on a song's icon toggles it, and delete removes the picked songs
 * (DialogConfirmListener type 3), optionally to the trash.
 */
public class SelectSongsFragment extends Fragment implements FileActionListener {
    /**
     * Static and shared; cleared at each onCreateView, so it holds only picks made on the current
     * screen.
     */
    public static ArrayList selectedFiles = new ArrayList();
    public ExitActionBarBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_select, container, false);
        SongViewModel model = new ViewModelProvider(requireActivity()).get(SongViewModel.class);
        // A copy, so the adapter does not get the view model's own list.
        ArrayList songs = new ArrayList(model.allSongs);
        selectedFiles.clear();
        // A position of -1, or one past the end of the list, preselects nothing.
        if (model.selectedPosition >= 0 && model.selectedPosition < songs.size()) {
            selectedFiles.add(songs.get(model.selectedPosition));
        }
        MusicSelectionState.selectable = true;
        FileListAdapter adapter = new FileListAdapter(requireActivity(), this, 4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.updateFiles(songs, this, null, null);
        // Clamps a missing position: -1 scrolls to the top (0).
        binding.recyclerView.scrollToPosition(Math.max(0, model.selectedPosition));
        binding.counterView.setText(getString(R.string.selected_with_count, selectedFiles.size()));
        binding.exitIcon.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.deleteLayout.setOnClickListener(v -> confirmDelete());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MusicSelectionState.selectable = false;
    }

    private void confirmDelete() {
        if (selectedFiles.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(requireActivity());
        DeleteDialogBaseBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The trash needs API 30, where MediaStore gained is_trashed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialogBinding.trashCheckBox.setVisibility(View.GONE);
            dialogBinding.disclaimerText.setVisibility(View.GONE);
        } else {
            dialogBinding.trashCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(dialogBinding, 2));
        }
        dialogBinding.confirmButton.setOnClickListener(new DialogConfirmListener(this, dialog, dialogBinding, 3));
        // Cancel only dismisses; the selection is kept for another try.
        dialogBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onAction(ImageView view, File file) {
        // Toggle: remove returns false when the song was not picked, so it is added instead. For
        // example, with two songs picked, tapping a third makes three and the counter shows 3;
        // tapping it again brings it back to 2.
        if (!selectedFiles.remove(file)) {
            selectedFiles.add(file);
        }
        loadImage(view, file);
        binding.counterView.setText(getString(R.string.selected_with_count, selectedFiles.size()));
    }

    @Override
    public void loadImage(ImageView view, File file) {
        // Reads the current selection, so the same call draws the right icon after a toggle or
        // when a row is bound.
        view.setImageResource(selectedFiles.contains(file) ? R.drawable.ic_checkbox : R.drawable.no_select);
    }

    /**
     * Opening a song and this hook both do nothing while selecting.
     */
    @Override
    public void openPreview(ArrayList<File> files, int position, ImageView view) {
    }

    @Override
    public void onItemSelected(ArrayList<File> files, int position, ImageView view) {
    }
}
