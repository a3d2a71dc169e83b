/*
 * Shows document files from storage in a searchable list. onCreateView reuses the activity-scoped
 * FileViewModel list when it was last filled for this screen ("Doc"); otherwise it runs
 * ScanRunnable mode 1 on a background thread. applyFilters narrows that cached list by the
 * extension flags, and the search watcher works only while the fragment is resumed. A preview
 * pushes SelectFilesFragment with the tapped file's index, and handleAction turns result codes
 * into a rerun of the scan, going back, or both.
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
import app.ui.binding.SearchListBaseBinding;
import app.viewmodel.FileViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public class DocumentFragment extends Fragment implements FileActionListener, ActionCallback {
    public static ArrayList items = new ArrayList();
    /**
     * Points at the fragment whose onCreateView ran last.
     */
    public static DocumentFragment currentInstance;
    public SearchListBaseBinding binding;
    public FileListAdapter adapter;
    public FileViewModel viewModel;
    /**
     * When all flags are false, applyFilters shows the whole list; when several are set, a file is
     * kept if it matches any one of them.
     */
    public boolean filterPdf = false, filterDoc = false, filterXls = false,
            filterPpt = false, filterTxt = false, filterOther = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanState.makeEdgeToEdge(getActivity());
        // Inflated without a parent; the fragment manager attaches the root that is returned.
        binding = DataBindingUtil.inflate(inflater,
                jallavan.fenlarel.appmanager.duplicatefileremover.applock.R.layout.fragment_document, null, false);
        // Scoped to the activity, so DownloadFragment, which asks for the same class, gets this
        // same instance; source records which screen last filled files.
        viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);

        binding.rv.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FileListAdapter(getActivity(), this, 1);
        binding.rv.setAdapter(adapter);

        ArrayList<File> viewModelFiles = viewModel.files;
        // Needs both the "Doc" tag and a non-empty list, so a list left by the downloads screen or
        // an empty result leads to a fresh run.
        if ("Doc".equals(viewModel.source) && viewModelFiles != null && !viewModelFiles.isEmpty()) {
            binding.loader.setVisibility(View.GONE);
            binding.noData.setVisibility(View.GONE);
            adapter.updateFiles(new ArrayList<>(viewModelFiles), this, binding.loader, binding.noData);
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            // Each run gets a new single-thread executor; shutdown lets the queued task finish and
            // then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ScanRunnable(this, 1));
            executor.shutdown();
        }

        currentInstance = this;
        binding.ivFilter.setOnClickListener(new FilterSheetListener(this, 0));
        binding.ivBack.setOnClickListener(new FilterSheetListener(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removed on pause and added again on resume, so search filters only while the screen is
        // in front and the watcher isn't attached a second time.
        binding.et.removeTextChangedListener(searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.et.addTextChangedListener(searchWatcher);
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
        // The view model keeps the scan's full list, so coming back hits the cached-list branch in
        // onCreateView with every document; files is the adapter's shown, maybe filtered, list, so
        // the tapped file's position is looked up in the full one.
        int index = viewModel.files.indexOf(files.get(position));
        // indexOf gives -1 when the tapped file isn't in the cached list, and that -1 is stored
        // and passed on as is.
        viewModel.position = index;
        viewModel.source = "Doc";

        Bundle bundle = new Bundle();
        bundle.putInt("Position", index);
        bundle.putString("From", "Doc");

        Fragment fragment = new SelectFilesFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(MainFileActivity.contentViewId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void handleAction(int action) {
        // Codes 0 and 3 only go back. Code 4 clears the scan-done flag, reruns ScanRunnable and
        // goes back at once. Codes 1 and 2 rerun it and post ScanRunnable mode 0 to the main
        // looper, so that step runs after the current main-thread work.
        if (action == 0 || action == 3) {
            requireActivity().onBackPressed();
            return;
        }
        if (action == 4) {
            ScanState.fileScanDone = false;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ScanRunnable(this, 1));
            executor.shutdown();
            requireActivity().onBackPressed();
            return;
        }
        if (action == 1 || action == 2) {
            ScanState.fileScanDone = false;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ScanRunnable(this, 1));
            executor.shutdown();
            new Handler(Looper.getMainLooper()).post(new ScanRunnable(this, 0));
        }
    }

    public void applyFilters() {
        ArrayList<File> input = viewModel.files;
        ArrayList<File> filtered = new ArrayList<>();

        boolean anyFilter = filterPdf || filterDoc || filterXls || filterPpt || filterTxt || filterOther;
        if (!anyFilter) {
            // With no flag set, the view model's own list is handed to the adapter, not a copy.
            filtered = input;
        } else {
            for (File file : input) {
                // Names are lower-cased first, so "Report.DOCX" counts as a Word file and passes
                // when filterDoc is set.
                String lower = file.getName().toLowerCase();
                boolean isPdf = lower.endsWith(".pdf");
                boolean isDoc = lower.endsWith(".doc") || lower.endsWith(".docx");
                boolean isXls = lower.endsWith(".xls") || lower.endsWith(".xlsx");
                boolean isPpt = lower.endsWith(".ppt") || lower.endsWith(".pptx");
                boolean isTxt = lower.endsWith(".txt");

                boolean pass = false;
                if (filterPdf && isPdf) pass = true;
                if (filterDoc && isDoc) pass = true;
                if (filterXls && isXls) pass = true;
                if (filterPpt && isPpt) pass = true;
                if (filterTxt && isTxt) pass = true;
                // Other means none of the five groups: "a.zip" passes with filterOther, while
                // "notes.txt" does not.
                if (filterOther && !(isPdf || isDoc || isXls || isPpt || isTxt)) pass = true;

                if (pass) filtered.add(file);
            }
        }
        adapter.updateFiles(filtered, this, null, null);
    }

    public final FilterWatcher searchWatcher = new FilterWatcher(1, this);

    public static ArrayList<File> collectDocuments(File dir) {
        ArrayList<File> list = new ArrayList<>();
        File[] entries = dir.listFiles();
        // listFiles returns null when dir isn't a readable directory, and that branch then yields
        // an empty list.
        if (entries == null) return list;

        for (File entry : entries) {
            // Hidden folders and ".trashed-" folders are skipped with everything inside them;
            // other folders are walked to any depth.
            if (entry.isDirectory() && !entry.isHidden() && !entry.getName().startsWith(".trashed-")) {
                list.addAll(collectDocuments(entry));
            } else if (!entry.isHidden() && !entry.getName().startsWith(".trashed-")) {
                String name = entry.getName().toLowerCase();
                if (name.endsWith(".doc") || name.endsWith(".docx") ||
                        name.endsWith(".xls") || name.endsWith(".xlsx") ||
                        name.endsWith(".txt") || name.endsWith(".ppt") || name.endsWith(".pptx") ||
                        name.endsWith(".pdf")) {
                    list.add(entry);
                }
            }
        }
        return list;
    }
}
