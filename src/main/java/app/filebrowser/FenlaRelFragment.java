/*
 * Shows the caller's folder list with a check icon per folder and tracks the picked folders in the
 * static items list. onCreateView takes the list from folders(), preselects the tapped position
 * and feeds the adapter. openPreview toggles a folder and loadImage draws its icon from items.
 * confirmDelete copies items into filesToDelete before showing the confirm dialog, whose delete
 * button hands off to ActionClickListener.
 */
package app.filebrowser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.adapter.FolderListAdapter;
import app.listener.ActionClickListener;
import app.listener.DismissClickListener;
import app.listener.FileActionListener;
import app.model.FolderItem;
import app.ui.binding.ButtonPairBinding;
import app.viewmodel.SongViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The folder multi-select screen (video and audio folders, "from" "vid" or "aud"): the folder list
 * the caller left in SongViewModel with the tapped one picked; a tap on a folder's icon toggles it,
 * and delete removes the picked folders for good (DeleteTask), then the caller rescans (result 4).
 */
public class FenlaRelFragment extends Fragment implements FileActionListener {
    /**
     * Static, so it outlives the fragment; onCreateView clears it before preselecting.
     */
    public static ArrayList items = new ArrayList();
    /**
     * A snapshot of items taken by confirmDelete; toggles made after the dialog opens do not
     * change it.
     */
    public static ArrayList<File> filesToDelete = new ArrayList<>();
    public Fragment callerFragment;
    public Fragment callback;
    public TextView counter;

    /** The folders shown, from the caller's view model; also sets the caller. */
    protected ArrayList folders() {
        SongViewModel model = new ViewModelProvider(requireActivity()).get(SongViewModel.class);
        if ("aud".equals(requireArguments().getString("from"))) {
            callerFragment = SongFolderFragment.instance;
            return model.folderList;
        }
        callerFragment = VideoFolderFragment.instance;
        return model.videoFolders;
    }

    protected int layout() {
        return R.layout.fragment_select_video_folder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, layout(), container, false).getRoot();
        // A copy, so the adapter does not get the view model's own list.
        ArrayList folders = new ArrayList(folders());
        // Must follow folders(), which is what sets callerFragment.
        callback = callerFragment;
        int position = requireArguments().getInt("position", -1);
        items.clear();
        // An out-of-range position or the default -1 preselects nothing; for example, position 3
        // with two folders leaves items empty and the counter at 0.
        if (position >= 0 && position < folders.size()) {
            items.add(((FolderItem) folders.get(position)).file);
        }
        FolderListAdapter adapter = new FolderListAdapter(requireActivity(), "aud".equals(getArguments().getString("from")) ? "aud" : "vid", this);
        RecyclerView list = root.findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.updateList(folders, this, null, null);
        counter = root.findViewById(R.id.tv_counter);
        // Starts at 0 or 1, depending on the preselection.
        counter.setText(getString(R.string.selected_with_count, items.size()));
        root.findViewById(R.id.iv_close).setOnClickListener(new BackPressListener(1, this));
        root.findViewById(R.id.ly_delete).setOnClickListener(v -> confirmDelete());
        return root;
    }

    private void confirmDelete() {
        // With nothing picked, no dialog opens.
        if (items.isEmpty()) {
            return;
        }
        filesToDelete.clear();
        filesToDelete.addAll(items);
        Dialog dialog = new Dialog(requireContext());
        ButtonPairBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_perma_delete, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.deleteButton.setOnClickListener(new ActionClickListener(16, this, dialog));
        dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 9));
        dialog.show();
    }

    @Override
    public void openPreview(ArrayList list, int index, ImageView view) {
        File folder = ((FolderItem) list.get(index)).file;
        // remove returns true when the folder was picked, so one tap unpicks it and the next picks
        // it again; File equality compares paths.
        if (!items.remove(folder)) {
            items.add(folder);
        }
        // Redraws the tapped icon and the counter from the updated items.
        loadImage(view, folder);
        counter.setText(getString(R.string.selected_with_count, items.size()));
    }

    @Override
    public void loadImage(ImageView view, File file) {
        view.setImageResource(items.contains(file) ? R.drawable.ic_checkbox : R.drawable.no_select);
    }

    /**
     * No action on this screen.
     */
    @Override
    public void onAction(ImageView view, File file) {
    }

    @Override
    public void onItemSelected(ArrayList list, int index, ImageView view) {
    }
}
