/*
 * Lists the .zip, .rar and .zipx archives found under a storage folder and passes a tapped one on
 * to SelectFilesFragment for multi-select. When the view is built, a list cached in the
 * activity-scoped FileViewModel under the "Zip" source is shown at once. Otherwise loadZipFiles
 * scans on a worker thread while the loader shows. The static current field lets
 * SelectFilesFragment reach this instance, and handleAction answers the same codes as the APK
 * screen. The search watcher lives exactly as long as this fragment's view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.filemanager.MainFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.FileListAdapter;
import app.ui.binding.SearchLoaderListLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.FileOpener;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import androidx.lifecycle.ViewModelProvider;
import app.storage.scan.ScanState;
import app.viewmodel.FileViewModel;

public class ZipFilesFragment extends Fragment implements FileActionListener, ActionCallback {

    public SearchLoaderListLayout binding;

    /**
     * Last instance whose view was created; SelectFilesFragment takes it as its source screen when
     * the source is "Zip".
     */
    public static ZipFilesFragment current;

    public FileViewModel viewModel;

    public FileListAdapter adapter;

    /**
     * The full, unfiltered list for this screen; openPreview looks up tapped files in it and hands
     * it to the view model.
     */
    public final ArrayList files;
    public final FilterWatcher searchWatcher;

    public ZipFilesFragment() {
        this.files = new ArrayList();
        this.searchWatcher = new FilterWatcher(9, this);
    }

    // Recursively collects visible archives, skipping hidden and trashed entries.
    public static ArrayList collectZipFiles(File file) {
        ArrayList<File> list = new ArrayList<>();
        // listFiles gives null for an unreadable path or a non-directory, which yields an empty
        // list.
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                String lower = f.getName().toLowerCase();
                // Checked on the lower-cased name before the directory test, so files and folders
                // starting with ".trashed-" are both skipped.
                if (!lower.startsWith(".trashed-")) {
                    if (f.isDirectory() && !f.isHidden()) {
                        list.addAll(collectZipFiles(f));
                    } else if (!f.isHidden() && (lower.endsWith(".zip") || lower.endsWith(".rar") || lower.endsWith(".zipx"))) {
                        list.add(f);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching it; the fragment manager adds the root.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zip, container, false);
        ScanState.makeEdgeToEdge(this.requireActivity());
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(FileViewModel.class);
        RecyclerView rv = this.binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        // Mode 5 is the one SelectFilesFragment also uses for the "Zip" source.
        this.adapter = new FileListAdapter(this.requireActivity(), this, 5);
        this.binding.recyclerView.setAdapter(this.adapter);
        FileViewModel vm = this.viewModel;
        ArrayList<File> cachedFiles = vm.files;
        // The cache is reused only when it came from this screen and holds at least one file;
        // otherwise a fresh scan starts.
        if ("Zip".equals(vm.source) && cachedFiles != null && !cachedFiles.isEmpty()) {
            this.binding.loader.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            // files and the adapter get a new list rather than the view model's own list object.
            ArrayList<File> listCopy = new ArrayList<File>(cachedFiles);
            // The cached list is this screen's full list again, so a later pick hands it on whole.
            this.files.clear();
            this.files.addAll(listCopy);
            adapter.updateFiles(listCopy, this, binding.loader, binding.noDataLayout);
        } else {
            this.binding.loader.setVisibility(View.VISIBLE);
            this.loadZipFiles();
        }

        // Set on both paths so SelectFilesFragment can reach this instance as its source screen.
        current = this;
        this.binding.backButton.setOnClickListener(new BackPressListener(4, this));
        // Added here and removed in onDestroyView, so the watcher stays registered while the
        // screen is paused.
        this.binding.searchInput.addTextChangedListener(this.searchWatcher);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.searchInput.removeTextChangedListener(this.searchWatcher);
    }

    @Override
    public final void handleAction(int action) {
        // SelectFilesFragment sends code 0 from its close button and code 1 from onResume after a
        // change. Codes 1 and 2 rescan, 4 rescans and goes back, 0 and 3 only go back, and any
        // other code does nothing.
        if (action != 0) {
            if (action == 1 || action == 2) {
                ScanState.fileScanDone = false;
                this.loadZipFiles();
                (new Handler(Looper.getMainLooper())).post(new ZipLoader(this, 0));
                return;
            }

            if (action != 3) {
                if (action != 4) {
                    return;
                }
                ScanState.fileScanDone = false;
                this.loadZipFiles();
                this.requireActivity().onBackPressed();
                return;
            }
        }

        this.requireActivity().onBackPressed();
    }

    @Override
    public final void loadImage(ImageView thumbView, File file) {
    }

    public final void loadZipFiles() {
        // Cleared first; the loader refills it on the main thread when its scan ends. Each call
        // gets its own executor, so two quick calls can load at the same time.
        this.files.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ZipLoader(this, 1));
        // shutdown still lets the queued loader run, then lets the worker thread end instead of
        // idling.
        executor.shutdown();
    }

    @Override
    public final void openPreview(ArrayList files, int position, ImageView v) {
        // This screen's full list, the tapped file's position in it and the source go into the
        // activity-scoped view model, which SelectFilesFragment reads in onCreate; files is the
        // adapter's shown, maybe filtered, list.
        FileViewModel vm = new ViewModelProvider(this.requireActivity()).get(FileViewModel.class);
        // indexOf compares File paths. With a search showing 2 of 10 archives, tapping shown row 0
        // can map to index 6 here. A file not found gives -1, and SelectFilesFragment then
        // preselects nothing.
        int index = this.files.indexOf(files.get(position));
        vm.setFiles(this.files);
        vm.position = index;
        vm.source = "Zip";
        Bundle args = new Bundle();
        args.putInt("Position", index);
        args.putString("From", "Zip");
        Fragment fragment = new SelectFilesFragment();
        fragment.setArguments(args);
        FragmentManager fm = this.requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The selection screen is added on top of this one and popped by back, so this fragment
        // stays underneath.
        ft.add(MainFileActivity.contentViewId, fragment, null);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public final void onAction(ImageView view, File file) {
        // A tap on the row's action opens the archive through FileOpener.
        FileOpener.open(file);
    }

    @Override
    public final void onItemSelected(ArrayList files, int position, ImageView view) {

    }
}
