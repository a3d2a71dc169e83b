/*
 * Lists every folder on external storage and the SD card that directly holds .mp4 files, and lets
 * the user open or preview them. The folder list lives in an activity-scoped SongViewModel. A
 * cached, non-empty list is shown at once; otherwise VideoScanTask rebuilds it on a one-shot
 * background executor and pushes it to the adapter. Adapter callbacks come back through
 * openPreview, onAction and handleAction, which either open a child fragment or trigger a rescan
 * before going back.
 */
package app.filebrowser;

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

import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.adapter.FolderListAdapter;
import app.storage.scan.ScanState;
import app.ui.binding.SearchLayout;
import androidx.databinding.DataBindingUtil;
import app.model.FolderItem;
import app.viewmodel.SongViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class VideoFolderFragment extends Fragment implements FileActionListener, ActionCallback {
    /**
     * Set to the newest fragment whose view was created, and never cleared here.
     */
    public static VideoFolderFragment instance;
    public FolderListAdapter adapter;
    public SongViewModel viewModel;

    /**
     * Added to the search box in onResume and removed in onPause, so it only reacts while the
     * fragment is resumed.
     */
    public final FilterWatcher searchWatcher;

    public SearchLayout binding;

    public VideoFolderFragment() {
        searchWatcher = new FilterWatcher(8, this);
    }

    // Collects every visible folder that directly holds .mp4 files, then recurses into its subfolders.
    public static void scanVideoFolders(File folder, ArrayList<FolderItem> folders) {
        // Also stops on a null or non-directory argument, so callers may pass any File.
        if (folder == null || !folder.isDirectory()) return;
        if (folder.isHidden()) return;
        String currentFolderName = folder.getName();
        if (currentFolderName.startsWith(".trashed-")) return;

        // listFiles returns null on I/O or permission failure; such a folder is skipped with its
        // subtree.
        File[] files = folder.listFiles();
        if (files != null) {
            int videoCount = 0;
            for (File file : files) {
                if (file.isFile()) {
                    // Lower-cased before matching, so "clip.MP4" counts while "clip.mkv" does not.
                    String name = file.getName().toLowerCase();
                    if (name.startsWith(".trashed-")) continue;
                    if (name.endsWith(".mp4")) {
                        videoCount++;
                    }
                }
            }

            // Parents are added before their children. Example: /Movies with 3 mp4 files and a
            // subfolder Trips with 2 yields [Movies(3), Movies/Trips(2)].
            if (videoCount > 0) {
                folders.add(new FolderItem(folder, videoCount));
            }

            // Recurses into every subdirectory, even when this folder has no videos; hidden and
            // trashed ones are dropped at the start of the recursive call.
            for (File file : files) {
                if (file.isDirectory()) {
                    scanVideoFolders(file, folders);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the folder list and selectedIndex survive this fragment and
        // are shared with others that use SongViewModel.
        viewModel = new ViewModelProvider(requireActivity())
                .get(SongViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_folder, container, false);
        instance = this;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FolderListAdapter(requireActivity(), "vid", this);
        binding.recyclerView.setAdapter(adapter);

        ArrayList<FolderItem> cachedFolders = viewModel.videoFolders;
        // A cached list is shown at once without rescanning. The adapter gets a copy, so clearing
        // viewModel.videoFolders later does not empty what is displayed.
        if (cachedFolders != null && !cachedFolders.isEmpty()) {
            binding.loader.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            // The adapter gets a copy, so later clearing of the model's list leaves the shown list
            // intact.
            adapter.updateList(new ArrayList<>(cachedFolders), this, binding.loader, binding.noDataLayout);
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            // shutdown lets the single queued scan finish and then stops the thread; no further
            // tasks are accepted.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new VideoScanTask(this, 0));
            executor.shutdown();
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
    public final void openPreview(ArrayList folders, int position, ImageView view) {
        ArrayList<FolderItem> current = viewModel.videoFolders;
        current.clear();
        if (folders != null) current.addAll(folders);
        viewModel.selectedIndex = position;

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("from", "vid");
        Fragment fragment = new FenlaRelFragment();
        fragment.setArguments(bundle);

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(MediaTabsFragment.containerId, fragment, null);
        tx.addToBackStack(null);
        tx.commit();
    }

    @Override
    public final void handleAction(int action) {
        switch (action) {
            case 1:
            case 2:
                // The shared scan flag is reset before the new scan is started.
                ScanState.fileScanDone = false;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new VideoScanTask(this, 0));
                executor.shutdown();
                new Handler(Looper.getMainLooper())
                        .post(new VideoScanTask(this, 1));
                break;
            case 0:
            case 3:
                requireActivity().onBackPressed();
                break;
            case 4:
                ScanState.fileScanDone = false;
                ExecutorService backExecutor = Executors.newSingleThreadExecutor();
                backExecutor.execute(new VideoScanTask(this, 0));
                backExecutor.shutdown();
                requireActivity().onBackPressed();
                break;
        }
    }

    @Override
    public final void onItemSelected(ArrayList files, int position, ImageView view) {
    }

    @Override
    public final void onAction(ImageView view, File file) {
        // Only directories open VideoFragment, with their absolute path under "PATH"; a plain file
        // does nothing.
        if (file.isDirectory()) {
            Bundle bundle = new Bundle();
            bundle.putString("PATH", file.getAbsolutePath());
            Fragment fragment = new VideoFragment();
            fragment.setArguments(bundle);

            FragmentManager fm = requireActivity().getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            // Added inside this fragment's root frame rather than the activity content, and put on
            // the back stack so Back removes it.
            tx.add(binding.rootFrame.getId(), fragment, null);
            tx.addToBackStack(null);
            tx.commit();
        }
    }

    @Override
    public final void loadImage(ImageView view, File file) {
    }
}
