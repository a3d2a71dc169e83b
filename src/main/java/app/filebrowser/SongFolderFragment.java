/*
 * Lists the folders that hold audio files and lets the user open one. The folder list is cached in
 * the activity-wide SongViewModel as folderList and reused while it is non-empty; otherwise
 * loadSongs runs ScanFilesTask type 1 on a worker thread. Tapping a directory in onAction stacks
 * AudioFolderFragment with that folder as its Path. openPreview stores the given list and position
 * in the view model and stacks SelectAudioFolderFragment. collectAudioFolders walks a tree and
 * builds FolderItem entries with per-folder audio counts.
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

import app.adapter.FolderListAdapter;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.model.FolderItem;
import app.storage.scan.ScanState;
import app.ui.binding.SearchPanelBinding;
import app.viewmodel.SongViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class SongFolderFragment extends Fragment implements FileActionListener, ActionCallback {

    public SearchPanelBinding binding;

    public final ArrayList items = new ArrayList();
    public FolderListAdapter adapter;
    public String folderPath;
    public final FilterWatcher searchWatcher = new FilterWatcher(5, this);
    public SongViewModel viewModel;
    public static SongFolderFragment instance;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            folderPath = this.getArguments().getString("Path");
        }
        // Keyed by SongViewModel.class on the activity, the same instance AudioFolderFragment
        // uses, so both screens see each other's lists and selectedPosition.
        viewModel = new ViewModelProvider(requireActivity()).get(SongViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_song_folder, viewGroup, false);
        instance = this;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FolderListAdapter(requireActivity(), "aud", this);
        binding.recyclerView.setAdapter(adapter);

        if (folderPath == null) {
            // Unlike the file list there is no source flag, so the next creation of this view
            // shows whatever openPreview last stored in folderList.
            if (viewModel.folderList != null && !viewModel.folderList.isEmpty()) {
                binding.loader.setVisibility(View.GONE);
                binding.emptyContainer.setVisibility(View.GONE);
                // The adapter gets a copy, so openPreview clearing folderList does not alter it.
                adapter.updateList(new ArrayList(viewModel.folderList), this, binding.loader, binding.emptyContainer);
            } else {
                binding.loader.setVisibility(View.VISIBLE);
                loadSongs();
            }
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            loadSongs();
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

    /**
     * Actions 1 and 2 reset ScanState.fileScanDone, rescan, and post ScanFilesTask type 0 on the
     * main looper. Action 4 resets, rescans and then goes back. Actions 0 and 3 only go back, and
     * any other value is ignored.
     */
    @Override
    public final void handleAction(int action) {
        // Action 0 skips this block and action 3 leaves it without returning, so both reach the
        // back press at the end.
        if (action != 0) {
            if (action == 1 || action == 2) {
                ScanState.fileScanDone = false;
                loadSongs();
                // Posting runs ScanFilesTask type 0 on the main thread after this call returns,
                // while the type 1 scan runs on the executor.
                new Handler(Looper.getMainLooper()).post(new ScanFilesTask(this, 0));
                return;
            }
            if (action != 3) {
                if (action != 4) {
                    return;
                }
                ScanState.fileScanDone = false;
                loadSongs();
                requireActivity().onBackPressed();
                return;
            }
        }
        requireActivity().onBackPressed();
    }

    public final void loadSongs() {
        // items is cleared on the calling thread before the scan is queued. The executor is shut
        // down after its single task, so its thread ends once the scan finishes.
        items.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ScanFilesTask(this, 1));
        executor.shutdown();
    }

    @Override
    public final void onItemSelected(ArrayList files, int position, ImageView view) {

    }

    @Override
    public final void loadImage(ImageView imageView, File file) {

    }

    @Override
    public final void onAction(ImageView imageView, File file) {
                // Only directories open a new screen; taps on plain files do nothing. Example:
                // /sdcard/Music becomes the Path argument of a new AudioFolderFragment.
                if (file.isDirectory()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Path", file.getAbsolutePath());
                    AudioFolderFragment audioFolderFragment = new AudioFolderFragment();
                    audioFolderFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // Added through the activity's FragmentManager into this layout's container
                    // view, and put on the back stack so back removes it.
                    transaction.add(binding.container.getId(), audioFolderFragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
    }

    @Override
    public final void openPreview(ArrayList files, int position, ImageView view) {
        // The view model's list is replaced, not merged. A null list leaves it empty while
        // the position is still stored and passed on.
        viewModel.folderList.clear();

        if (files != null) {
            viewModel.folderList.addAll(files);
        }
        viewModel.selectedPosition = position;
        SelectAudioFolderFragment audioFragment = new SelectAudioFolderFragment();
        Bundle bundle = new Bundle();
        // The position travels both in the arguments and in the view model.
        bundle.putInt("position",position);
        bundle.putString("from","aud");
        audioFragment.setArguments(bundle);
        FragmentManager childFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(MediaTabsFragment.containerId, audioFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // Recursively adds every visible folder that directly contains audio files, with its audio file count.
    public static void collectAudioFolders(File file, ArrayList arrayList) {
        File[] listFiles;
        // Null, non-directory, hidden, ".trashed-"-prefixed or unreadable folders add nothing and
        // are not descended. The prefix test is case-sensitive here, so a folder named
        // ".Trashed-x" is still scanned.
        if (file == null || !file.isDirectory() || file.isHidden() || file.getName().startsWith(".trashed-") || (listFiles = file.listFiles()) == null) {
            return;
        }
        // Only direct children are counted; audio in subfolders goes to their own entries.
        // Example: /Music holding a.mp3, b.txt and Sub/c.ogg yields /Music with 1 and /Music/Sub
        // with 1.
        int count = 0;
        for (File child : listFiles) {
            if (child.isFile()) {
                String name = child.getName().toLowerCase();
                // Files get no hidden check here, so a hidden ".x.mp3" is counted even though
                // listAudioFiles would not list it.
                if (!name.startsWith(".trashed-") && (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".opus") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".m4a") || name.endsWith(".flac"))) {
                    count++;
                }
            }
        }
        if (count > 0) {
            arrayList.add(new FolderItem(file, count));
        }
        // Subfolders are walked even when this folder counted 0, and each folder is added before
        // its subfolders.
        for (File subFolder : listFiles) {
            if (subFolder.isDirectory()) {
                collectAudioFolders(subFolder, arrayList);
            }
        }
    }
}
