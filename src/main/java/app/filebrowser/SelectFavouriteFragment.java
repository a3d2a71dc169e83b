/*
 * Lets the user pick files from the activity's shared file list and mark them for removal from
 * favourites. onCreate copies the list from the activity-scoped FileViewModel and preselects the
 * file at the resolved position. onCreateView shows the list through FolderListAdapter with this
 * fragment as its listener. Taps reach openPreview, which toggles membership in selected, and
 * loadImage draws each row from that same list. FavouriteActionListener code 2 then deletes the
 * favourite row of every selected file.
 */
package app.filebrowser;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener.FileActionListener;
import app.adapter.FolderListAdapter;
import app.ui.binding.ActionListBaseBinding;
import app.viewmodel.FileViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import java.io.File;
import java.util.ArrayList;

public class SelectFavouriteFragment extends Fragment implements FileActionListener {
    public FileViewModel viewModel;
    /**
     * Own copy of viewModel.files; adding to or removing from the view model's list later does not
     * change it.
     */
    public final ArrayList files = new ArrayList<File>();
    /**
     * Files marked on this screen. Membership is tested with contains, so File equality, which
     * compares paths, decides duplicates.
     */
    public final ArrayList selected = new ArrayList<File>();
    /**
     * Stays 0 when there are no arguments, so with a non-empty list the first file is preselected.
     */
    public int position;
    public ActionListBaseBinding binding;

    private void initListeners() {
        binding.closeButton.setOnClickListener(new FavouriteActionListener(this, 0));
        binding.lyCancel.setOnClickListener(new FavouriteActionListener(this, 1));
        binding.lyAction.setOnClickListener(new FavouriteActionListener(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it shares files and position with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        // The argument position wins. If it is missing or out of range, a valid viewModel.position
        // is used instead. Example: argument -1, viewModel.position 2 and 5 files give position 2.
        BaseBundle args = this.getArguments();
        if (args != null) {
            position = args.getInt("position", -1);
        }
        ArrayList pending = viewModel.files;
        // A null viewModel.files leaves files as they already were.
        if (pending != null) {
            files.clear();
            files.addAll(pending);
        }
        // This fallback only replaces position when viewModel.position is within the current files
        // list.
        if (position < 0 || position >= files.size()) {
            int pp = viewModel.position;
            if (pp >= 0 && pp < files.size()) {
                position = pp;
            }
        }
        // Clearing first leaves selected with at most the one preselected file each time onCreate
        // runs.
        selected.clear();
        if (position >= 0 && position < files.size()) {
            selected.add((File) files.get(position));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_favourite, container, false);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        FolderListAdapter adapter = new FolderListAdapter(getActivity(), this, "storage");
        binding.rv.setAdapter(adapter);
        adapter.updateList(files, this, null, null);
        // scrollToPosition is called only with an in-range position.
        if (position >= 0 && position < files.size()) {
            binding.rv.scrollToPosition(position);
        }
        // The counter starts at 1 when a file was preselected and at 0 otherwise.
        binding.counterText.setText(getString(R.string.selected_with_count, Integer.valueOf(selected.size())));
        initListeners();
        return binding.getRoot();
    }



    @Override
    public final void onItemSelected(ArrayList list, int index, ImageView thumbView) {
    }

    @Override
    public final void openPreview(ArrayList list, int index, ImageView thumbView) {
        File file = (File) list.get(index);
        // Tapping toggles the file. A selected file is removed and shown as no_select, an
        // unselected one is added and shown checked, and the counter is refreshed in both cases.
        if (selected.contains(file)) {
            selected.remove(file);
            thumbView.setImageResource(R.drawable.no_select);
        } else {
            selected.add(file);
            thumbView.setImageResource(R.drawable.ic_checkbox);
        }
        binding.counterText.setText(getString(R.string.selected_with_count, Integer.valueOf(selected.size())));
    }

    @Override
    public final void onAction(ImageView view, File file) {
    }

    @Override
    public final void loadImage(ImageView thumbView, File file) {
        // The icon follows selected rather than any per-row state, so a recycled row shows the
        // right mark for its file.
        if (selected.contains(file)) {
            thumbView.setImageResource(R.drawable.ic_checkbox);
        } else {
            thumbView.setImageResource(R.drawable.no_select);
        }
    }
}
