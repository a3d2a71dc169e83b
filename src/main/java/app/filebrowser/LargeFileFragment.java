/*
 * Lists files larger than a fixed byte size found under a directory tree and lets the user open or
 * preview them. When the view is created, it reuses the list in the activity-scoped FileViewModel
 * if that list came from this screen ("Large") and is non-empty. Otherwise it clears its own list
 * and starts a FileScanTask on a one-shot background executor. scanLargeFiles does the recursive
 * walk. Picking an item hands the full list and its position to the view model and stacks a
 * SelectFilesFragment, while handleAction maps numbered actions to rescanning, going back, or
 * both.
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

import app.adapter.FolderListAdapter;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.storage.scan.ScanState;
import app.ui.ClickListener;
import app.ui.binding.SearchBaseBinding;
import common.FileOpener;
import app.viewmodel.FileViewModel;

import com.lorvono.filemanager.MainFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class LargeFileFragment extends Fragment implements FileActionListener, ActionCallback {
    /**
     * Strict lower bound in bytes: a file of exactly 50,000,000 bytes is left out, and one of
     * 50,000,001 bytes is kept.
     */
    private static final long LARGE_FILE_THRESHOLD = 50000000L;
    /**
     * Static reference reassigned in onCreateView each time a view is built, so it points at the
     * fragment that most recently created its view.
     */
    public static LargeFileFragment instance;

    /**
     * The full, unfiltered result list, which openPreview hands to the view model and searches for
     * the tapped file.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public SearchBaseBinding binding;
    public FolderListAdapter adapter;
    public FileViewModel viewModel;
    public final FilterWatcher searchWatcher = new FilterWatcher(3, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanState.makeEdgeToEdge(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_large_file, null, false);
        instance = this;
        // Scoped to the activity, so the list stored by openPreview is still there when this
        // screen's view is rebuilt.
        viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        FolderListAdapter adapter = new FolderListAdapter(getActivity(), this, "largeFile");
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);

        ArrayList<File> cached = viewModel.files;
        // Reuse applies only when the cached list came from this screen and has entries; a null or
        // empty list, or one from another source, falls through to a fresh scan with the loader
        // shown.
        if ("Large".equals(viewModel.source) && cached != null && !cached.isEmpty()) {
            binding.loaderView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            ArrayList<File> copy = new ArrayList<>(cached);
            // The cached list is this screen's full list again, so a later pick hands it on whole.
            files.clear();
            files.addAll(copy);
            adapter.updateList(copy, this, binding.loaderView, binding.emptyLayout);
        } else {
            binding.loaderView.setVisibility(View.VISIBLE);
            refreshFiles();
        }

        binding.backButton.setOnClickListener(new ClickListener(this, 27));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Added here and removed in onStop, so the watcher is attached at most once at a time.
        binding.searchField.addTextChangedListener(searchWatcher);
    }

    @Override
    public final void onStop() {
        super.onStop();
        binding.searchField.removeTextChangedListener(searchWatcher);
    }

    @Override
    public final void handleAction(int action) {
        // Actions 0 and 3 only go back. Actions 1 and 2 rescan and stay on this screen. Action 4
        // rescans and then goes back. Any other action does nothing.
        if (action != 0) {
            if (action == 1 || action == 2) {
                // The shared scan flag is cleared before the list is reset and rescanned.
                ScanState.fileScanDone = false;
                refreshFiles();
                new Handler(Looper.getMainLooper()).post(new FileScanTask(this, 0));
                return;
            }
            if (action != 3) {
                if (action != 4) {
                    return;
                }
                ScanState.fileScanDone = false;
                refreshFiles();
                requireActivity().onBackPressed();
                return;
            }
        }
        requireActivity().onBackPressed();
    }

    // Recursively collects visible, non-trashed files above the size threshold that have a known extension.
    public final ArrayList scanLargeFiles(File dir) {
        ArrayList<File> results = new ArrayList<>();
        // listFiles returns null when dir is not a directory or cannot be read, and that case
        // gives an empty result instead of an exception.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !child.isHidden() && !child.getName().toLowerCase().startsWith(".trashed-")) {
                    results.addAll(scanLargeFiles(child));
                } else if (child.length() > LARGE_FILE_THRESHOLD) {
                    String name = child.getName().toLowerCase();
                    if (child.isHidden() || name.startsWith(".trashed-")) {
                        continue;
                    }
                    if (name.endsWith(".zip") || name.endsWith(".zipx") || name.endsWith(".rar")) {
                        results.add(child);
                    } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                        results.add(child);
                    } else if (name.endsWith(".mp4")) {
                        results.add(child);
                    } else if (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".ogg")
                            || name.endsWith(".opus") || name.endsWith(".aac") || name.endsWith(".amr")
                            || name.endsWith(".m4a") || name.endsWith(".flac")) {
                        results.add(child);
                    } else if (name.endsWith(".apk")) {
                        results.add(child);
                    } else if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".xls")
                            || name.endsWith(".xlsx") || name.endsWith(".txt") || name.endsWith(".ppt")
                            || name.endsWith(".pdf")) {
                        results.add(child);
                    }
                }
            }
        }
        return results;
    }

    public final void refreshFiles() {
        // The list is cleared first so it stays empty until the scan task refills it. The executor
        // is shut down right after queuing, which lets that one task finish but accepts no more.
        files.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FileScanTask(this, 1));
        executor.shutdown();
    }

    @Override
    public final void openPreview(ArrayList list, int index, ImageView icon) {
        FileViewModel model = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        // The view model gets this fragment's full file list, not the list argument (the adapter's
        // shown, maybe filtered, list), so the tapped file's position is looked up in files.
        int position = files.indexOf(list.get(index));
        // indexOf gives -1 if the tapped file is not in files, and that -1 is passed on as the
        // position.
        model.setFiles(files);
        model.position = position;
        model.source = "Large";
        Bundle args = new Bundle();
        args.putInt("Position", position);
        args.putString("From", "Large");
        Fragment fragment = new SelectFilesFragment();
        fragment.setArguments(args);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The preview is added over this fragment and put on the back stack, so pressing back
        // removes it and shows this list again.
        transaction.add(MainFileActivity.contentViewId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onAction(ImageView imageView, File file) {
        // Directories and missing paths are ignored; only regular files are opened.
        if (file.isFile()) {
            FileOpener.open(file);
        }
    }

    @Override
    public final void onItemSelected(ArrayList list, int position, ImageView iv) {
    }

    @Override
    public final void loadImage(ImageView imageView, File file) {
    }
}
