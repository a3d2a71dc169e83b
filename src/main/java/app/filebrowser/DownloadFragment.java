/*
 * Shows every non-hidden file under the public Downloads folder in a searchable list. onCreateView
 * reuses the activity-scoped FileViewModel list when it is tagged "Dow". Otherwise reloadFiles
 * empties files and runs DownloadTask mode 1 on a background thread. That task stores the result
 * in the view model and then, on the main thread, refills files and hands them to the adapter. A
 * preview passes the full list and the tapped index on to SelectFilesFragment.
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

import com.lorvono.filemanager.MainFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.FileListAdapter;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import common.FileOpener;
import app.storage.scan.ScanState;
import app.ui.ClickListener;
import app.ui.binding.SearchScreenBaseBinding;
import app.viewmodel.FileViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public class DownloadFragment extends Fragment implements FileActionListener, ActionCallback {
    public SearchScreenBaseBinding binding;
    public FileListAdapter adapter;
    /**
     * Set to the fragment whose onCreateView ran last.
     */
    public static DownloadFragment currentInstance;
    /**
     * One list for the fragment's lifetime. reloadFiles clears it; the background task scans into
     * its own list, hands that to the view model, and refills this one on the main thread.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public FileViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanState.makeEdgeToEdge(getActivity());
        binding = DataBindingUtil.inflate(inflater,
                jallavan.fenlarel.appmanager.duplicatefileremover.applock.R.layout.fragment_download, null, false);
        // This is the same activity-scoped instance the document screen uses; the "Dow" tag tells
        // whose list it holds.
        viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);

        currentInstance = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FileListAdapter(getActivity(), this, 2);
        binding.recyclerView.setAdapter(adapter);

        ArrayList<File> viewModelFiles = viewModel.files;
        // A non-empty list tagged "Dow" skips the scan; anything else, including a list left by
        // the document screen, triggers a reload.
        if ("Dow".equals(viewModel.source) && viewModelFiles != null && !viewModelFiles.isEmpty()) {
            binding.loader.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            // The cached list is this screen's full list again, so a later pick hands it on whole.
            ArrayList<File> cached = new ArrayList<>(viewModelFiles);
            files.clear();
            files.addAll(cached);
            // The adapter gets cached, while files holds its own copy of the same entries.
            adapter.updateFiles(cached, this, binding.loader, binding.noDataLayout);
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            reloadFiles();
        }

        binding.backButton.setOnClickListener(new ClickListener(this, 24));
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The watcher is attached only between onResume and onPause, so it is never attached
        // twice.
        binding.searchInput.removeTextChangedListener(searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    @Override
    public void loadImage(ImageView imageView, File file) {}

    @Override
    public void onAction(ImageView view, File file) {
        FileOpener.open(file);
    }

    @Override
    public void onItemSelected(ArrayList<File> files, int index, ImageView view) {}

    @Override
    public void openPreview(ArrayList<File> files, int position, ImageView view) {
        // Resolves the same activity-scoped instance the field already holds.
        FileViewModel viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        // The view model gets this screen's full list, not files (the adapter's shown, maybe
        // filtered, list), so the tapped file's position is looked up in it.
        int index = this.files.indexOf(files.get(position));
        viewModel.setFiles(this.files);
        // This is -1 when the tapped file isn't in files, for example while reloadFiles has left
        // it empty.
        viewModel.position = index;
        viewModel.source = "Dow";

        Bundle bundle = new Bundle();
        bundle.putInt("Position", index);
        bundle.putString("From", "Dow");

        Fragment fragment = new SelectFilesFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(MainFileActivity.contentViewId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void handleAction(int action) {
        // Codes 0 and 3 only go back; 4 reloads and goes back at once; 1 and 2 reload and post the
        // back step to the main looper, so it runs after the current main-thread work.
        if (action == 0 || action == 3) {
            requireActivity().onBackPressed();
            return;
        }
        if (action == 4) {
            ScanState.fileScanDone = false;
            reloadFiles();
            requireActivity().onBackPressed();
            return;
        }
        if (action == 1 || action == 2) {
            ScanState.fileScanDone = false;
            reloadFiles();
            new Handler(Looper.getMainLooper()).post(new DownloadTask(this, 0));
        }
    }

    public void reloadFiles() {
        // Cleared before queuing; the task replaces its contents on the main thread when its scan
        // ends.
        files.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Mode 1 scans on the executor thread; its result reaches files and the adapter only
        // through runOnUiThread, and only while the fragment is still added.
        executor.execute(new DownloadTask(this, 1));
        // shutdown lets the queued task finish and then the thread ends; each reload makes a new
        // executor.
        executor.shutdown();
    }

    public final FilterWatcher searchWatcher = new FilterWatcher(2, this);

    public static ArrayList<File> collectFiles(File dir) {
        ArrayList<File> list = new ArrayList<>();
        File[] entries = dir.listFiles();
        // listFiles returns null when dir isn't a readable directory, which gives an empty list.
        if (entries == null) return list;

        for (File f : entries) {
            // Unlike collectDocuments, there is no extension filter: every non-hidden file without
            // a ".trashed-" name is kept, and hidden or ".trashed-" folders are skipped with their
            // contents.
            if (f.isDirectory() && !f.isHidden() && !f.getName().startsWith(".trashed-")) {
                list.addAll(collectFiles(f));
            } else if (!f.isHidden() && !f.getName().startsWith(".trashed-")) {
                list.add(f);
            }
        }
        return list;
    }
}
