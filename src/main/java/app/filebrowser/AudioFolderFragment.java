/*
 * Shows a searchable list of audio files: every one found under the ScanState storage roots, or,
 * when a "Path" argument is given, those below one folder. Results are cached in the activity-wide
 * SongViewModel. allSongs holds the last list, and allSongsFromFolder tells whether that list came
 * from a folder view, so the all-files view reuses it only when it did not. loadFiles scans on a
 * worker thread through AudioScanTask, which refills items and the adapter on the UI thread.
 * Tapping a file copies items and the tapped position into the view model and stacks
 * SelectSongsFragment on top.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.FileListAdapter;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.storage.scan.ScanState;
import app.ui.binding.SearchLoaderBinding;
import app.viewmodel.SongViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class AudioFolderFragment extends Fragment implements FileActionListener, ActionCallback {
    /**
     * Set to the fragment whose view was created most recently; it is overwritten on each
     * onCreateView and never cleared here.
     */
    public static AudioFolderFragment instance;
    public SearchLoaderBinding binding;
    public SongViewModel viewModel;
    /**
     * Raw list of File objects shown by the adapter; onAction maps a tapped file back to its
     * position by looking it up here.
     */
    public final ArrayList items = new ArrayList();
    public FileListAdapter adapter;
    /**
     * Registered on searchInput in onResume and removed in onPause, so it is attached at most once
     * while the fragment is visible.
     */
    public final FilterWatcher searchWatcher = new FilterWatcher(6, this);
    public String folderPath;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the activity, so other fragments that ask for SongViewModel on the same
        // activity share allSongs, allSongsFromFolder and selectedPosition with this one.
        SongViewModel songViewModel = new ViewModelProvider(requireActivity()).get(SongViewModel.class);
        this.viewModel = songViewModel;
        if (this.getArguments() != null) {
            // A missing Path leaves folderPath null, which selects whole-storage mode everywhere
            // below.
            this.folderPath = this.getArguments().getString("Path");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_song, null, false);
        instance = this;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FileListAdapter(getActivity(), this, 4);
        binding.recyclerView.setAdapter(adapter);

        // On a cache hit items is refilled as well, because onAction looks positions up in
        // items.
        if (folderPath == null) {
            // The cache is skipped when allSongs was last written from a folder view. Example:
            // tapping a song in folder X, which has 3 files, leaves allSongs holding those 3 with
            // the flag true, so the next all-files view rescans instead of showing only X.
            if (viewModel.allSongs != null && !viewModel.allSongs.isEmpty() && !viewModel.allSongsFromFolder) {
                binding.loader.setVisibility(View.GONE);
                binding.emptyContainer.setVisibility(View.GONE);
                items.clear();
                items.addAll(viewModel.allSongs);
                // The adapter receives a copy, so a later clear of allSongs in onAction or in the
                // scan does not alter the list handed over here.
                adapter.updateFiles(new ArrayList(viewModel.allSongs), this, binding.loader, binding.emptyContainer);
            } else {
                binding.loader.setVisibility(View.VISIBLE);
                loadFiles();
            }
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            loadFiles();
        }

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.searchInput.removeTextChangedListener(searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    @Override
    public final void handleAction(int action) {
        // Actions 1 and 2 rescan and post AudioScanTask type 1, which goes back. Action 3 only
        // goes back, and action 4 rescans and then goes back. Action 0 and any other value are
        // ignored.
        if (action != 1 && action != 2) {
            if (action != 3) {
                if (action != 4) {
                    return;
                }
                ScanState.fileScanDone = false;
                loadFiles();
                requireActivity().onBackPressed();
                return;
            }
            requireActivity().onBackPressed();
            return;
        }

        // The rescan is submitted before the back navigation is posted; if the fragment is no
        // longer added when the scan ends, the whole-storage results still land in allSongs.
        ScanState.fileScanDone = false;
        loadFiles();
        new Handler(Looper.getMainLooper()).post(new AudioScanTask(this, 1));
    }

    public final void loadFiles() {
        // items is cleared on the calling thread, then refilled on the main thread with what
        // AudioScanTask type 0 finds on a new executor thread.
        items.clear();
        // Each call makes its own executor, and shutdown lets the queued scan finish before the
        // thread ends. Two quick calls run two scans, and each one's results replace items.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AudioScanTask(this, 0));
        executor.shutdown();
    }

    // Recursively lists the visible audio files below the given folder.
    public static ArrayList listAudioFiles(File file) {
        ArrayList audioFiles = new ArrayList();
        File[] listFiles = file.listFiles();

        if (listFiles != null) {
            for (File currentFile : listFiles) {
                // Lower-casing makes the prefix and extension checks case-insensitive, so
                // "Song.MP3" matches.
                String name = currentFile.getName().toLowerCase();
                if (!name.startsWith(".trashed-")) {
                    // Hidden folders are not entered and hidden files are not added. Example:
                    // /Music/.cache is skipped whole, /Music/a.flac is added, and the files in
                    // /Music/Live come from a recursive call.
                    if (currentFile.isDirectory() && !currentFile.isHidden()) {
                        audioFiles.addAll(listAudioFiles(currentFile));
                    } else if (!currentFile.isHidden() && (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".amr") || name.endsWith(".ogg") || name.endsWith(".opus") || name.endsWith(".aac") || name.endsWith(".m4a") || name.endsWith(".flac"))) {
                        audioFiles.add(currentFile);
                    }
                }
            }
        }
        return audioFiles;
    }

    @Override
    public final void loadImage(ImageView imageView, File file) {

    }

    @Override
    public final void onAction(ImageView view, File item) {
        // File.equals compares paths, so when the same path appears twice, the first entry's
        // position is used.
        int position = items.indexOf(item);

        // A file no longer in items, for example after a rescan cleared it, is ignored.
        if (position < 0) return;

        // The list and position travel only through the view model. SelectSongsFragment gets no
        // arguments.
        viewModel.allSongs.clear();

        viewModel.allSongs.addAll(items);
        // Records whether allSongs now holds one folder's files; onCreateView checks this before
        // reusing the list.
        viewModel.allSongsFromFolder = folderPath != null;

        viewModel.selectedPosition = position;

        SelectSongsFragment selectFragment = new SelectSongsFragment();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added on the back stack rather than replacing this fragment, so back returns to this
        // list.
        transaction.add(MediaTabsFragment.containerId, selectFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void openPreview(ArrayList files, int position, ImageView view) {

    }

    @Override
    public final void onItemSelected(ArrayList files, int position, ImageView view) {

    }
}
