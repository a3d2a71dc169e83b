/*
 * Lists the user's favourite paths and opens them. Directories go to a StorageFragment, other
 * files go to FileOpener, and previews go to SelectFavouriteFragment through the activity-scoped
 * FileViewModel. reloadFiles loads the paths on a one-off worker thread and publishes the copy on
 * the main looper. It runs when the view is created and again when handleAction receives code 4.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvono.filemanager.MainFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listener.ActionCallback;
import app.listener.FileActionListener;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class FavouriteFragment extends Fragment implements FileActionListener, ActionCallback {

    public app.viewmodel.FileViewModel viewModel;
    /**
     * Reassigned on each onCreateView to the instance that last built its view; nothing here
     * clears it.
     */
    public static FavouriteFragment instance;

    public app.ui.binding.ListScreenBaseBinding binding;

    public app.adapter.FolderListAdapter adapter;

    /**
     * The list the adapter shows; reloadFiles replaces its whole contents on each load.
     */
    public final ArrayList<File> items = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        app.storage.scan.ScanState.makeEdgeToEdge(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, null, false);
        instance = this;
        // Scoped to the activity, so any fragment of the same activity that asks for FileViewModel
        // gets this instance and the preview state set in openPreview.
        viewModel = new ViewModelProvider(requireActivity()).get(app.viewmodel.FileViewModel.class);
        binding.list.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new app.adapter.FolderListAdapter(getActivity(), this, "storage");
        binding.list.setAdapter(adapter);
        // The adapter is assigned before this call because the callback that reloadFiles posts
        // calls adapter.updateList.
        reloadFiles();
        binding.backButton.setOnClickListener(v -> getActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void loadImage(ImageView iconView, File file) {

    }

    @Override
    public void onAction(ImageView iconView, File file) {
        // A directory opens a StorageFragment for its absolute path. The transaction uses add plus
        // addToBackStack, so pressing back returns to this list.
        if (file.isDirectory()) {
            Bundle args = new Bundle();
            args.putString("path", file.getAbsolutePath());
            Fragment fragment = new StorageFragment();
            fragment.setArguments(args);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(MainFileActivity.contentViewId, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            common.FileOpener.open(file);
        }
    }

    @Override
    public void onItemSelected(ArrayList<File> items, int index, ImageView imageView) {

    }

    @Override
    public void openPreview(ArrayList<File> items, int position, ImageView iconView) {
        // The preview list, position and the source tag "Fav" go through the shared view model;
        // the position is also passed as a fragment argument.
        viewModel.setFiles(items);
        viewModel.position = position;
        viewModel.source = "Fav";
        Bundle args = new Bundle();
        args.putInt("position", position);
        Fragment fragment = new SelectFavouriteFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(MainFileActivity.contentViewId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void handleAction(int action) {
        // Only code 4 (what DeleteTask sends after deleting) triggers a reload; every other code
        // is ignored.
        if (action == 4) reloadFiles();
    }

    public void reloadFiles() {
        // Emptied right away, so the list stays empty until the worker's result is posted.
        items.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            database.FavouritesDatabase.instance.loadPaths();
            // loadPaths fills ScanState.favoritePaths. Its entries are copied into a new list on
            // the worker thread, and that copy is what the main-thread callback uses.
            List<File> favs = new ArrayList<>(app.storage.scan.ScanState.favoritePaths);

            new Handler(Looper.getMainLooper()).post(() -> {
                // Cleared again on the main thread, so each posted result replaces the list rather
                // than adding to it. If two reloads overlap, the last one posted wins, with no
                // duplicates.
                items.clear();
                items.addAll(favs);
                adapter.updateList(items, this, null, binding.noDataLayout);
            });
        });
        // shutdown lets the one queued task finish and then ends the worker thread; each reload
        // creates its own executor.
        executor.shutdown();
    }

}
