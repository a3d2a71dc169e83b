/*
 * Lists the APK files found under a storage folder and passes a tapped one on to
 * SelectFilesFragment for multi-select. When the view is built, a list already cached in the
 * activity-scoped FileViewModel under the "Apk" source is shown at once. Otherwise the loader
 * shows while loadApkFiles scans on a worker thread. The static current field lets
 * SelectFilesFragment find this instance, and the handleAction codes it sends make this screen
 * rescan, go back, or both. The search watcher is attached only between onResume and onPause.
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
import app.ui.binding.SearchLoaderLayout;
import androidx.databinding.DataBindingUtil;
import app.ui.ClickListener;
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

public class ApkFilesFragment extends Fragment implements FileActionListener, ActionCallback {

    public SearchLoaderLayout binding;

    /**
     * Last instance whose view was created; SelectFilesFragment takes it as its source screen when
     * the source is "Apk".
     */
    public static ApkFilesFragment current;

    public FileViewModel viewModel;

    public FileListAdapter adapter;

    /**
     * The full, unfiltered list for this screen; openPreview looks up tapped files in it and hands
     * it to the view model.
     */
    public final ArrayList files;
    public final FilterWatcher searchWatcher;

    public ApkFilesFragment() {
        this.files = new ArrayList();
        this.searchWatcher = new FilterWatcher(0, this);
    }

    // Recursively collects visible APK files, skipping hidden and trashed entries.
    public static ArrayList collectApkFiles(File file) {
        ArrayList<File> list = new ArrayList<>();
        // listFiles gives null for an unreadable path or a non-directory, which yields an empty
        // list.
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory() && !f.isHidden() && !f.getName().startsWith(".trashed-")) {
                    list.addAll(collectApkFiles(f));
                } else {
                    // Lower-cased so "Game.APK" matches the ".apk" suffix just as "game.apk" does;
                    // hidden names and names starting with ".trashed-" are left out.
                    String lower = f.getName().toLowerCase();
                    if (!f.isHidden() && !lower.startsWith(".trashed-") && lower.endsWith(".apk")) {
                        list.add(f);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apps, null, false);
        ScanState.makeEdgeToEdge(this.getActivity());
        // Activity-scoped, so this screen and SelectFilesFragment read and write the same files,
        // position and source.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(FileViewModel.class);
        RecyclerView rv = this.binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        // Mode 0 is the one SelectFilesFragment also uses for the "Apk" source.
        this.adapter = new FileListAdapter(this.getActivity(), this, 0);
        this.binding.recyclerView.setAdapter(this.adapter);
        FileViewModel vm = this.viewModel;
        // The cache is reused only when it came from this screen and holds at least one file; an
        // empty list falls through to a fresh scan.
        if ("Apk".equals(vm.source)) {
            ArrayList<File> cached = vm.files;
            if (cached != null && !cached.isEmpty()) {
                this.binding.loader.setVisibility(View.GONE);
                this.binding.noDataLayout.setVisibility(View.GONE);
                // files and the adapter get a new list rather than the view model's own list
                // object.
                ArrayList<File> listCopy = new ArrayList<File>(cached);
                // The cached list is this screen's full list again, so a later pick hands it on
                // whole.
                this.files.clear();
                this.files.addAll(listCopy);
                adapter.updateFiles(listCopy, this, binding.loader, binding.noDataLayout);
                this.binding.backButton.setOnClickListener(new ClickListener(this, 23));
                // Set on both paths so SelectFilesFragment can reach this instance as its source
                // screen.
                current = this;
                return this.binding.getRoot();
            }
        }

        this.binding.loader.setVisibility(View.VISIBLE);
        this.loadApkFiles();
        this.binding.backButton.setOnClickListener(new ClickListener(this, 23));
        current = this;
        return this.binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with onResume, so the watcher is registered once per visible period and is not
        // stacked on repeated resumes.
        this.binding.searchInput.removeTextChangedListener(this.searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.searchInput.addTextChangedListener(this.searchWatcher);
    }

    @Override
    public final void handleAction(int action) {
        // SelectFilesFragment sends code 0 from its close button and code 1 from onResume after a
        // change. Codes 1 and 2 rescan, 4 rescans and goes back, 0 and 3 only go back, and any
        // other code does nothing.
        if (action != 0) {
            if (action == 1 || action == 2) {
                ScanState.fileScanDone = false;
                this.loadApkFiles();
                (new Handler(Looper.getMainLooper())).post(new ApkLoader(this, 0));
                return;
            }

            if (action != 3) {
                if (action != 4) {
                    return;
                }
                ScanState.fileScanDone = false;
                this.loadApkFiles();
                this.requireActivity().onBackPressed();
                return;
            }
        }

        this.requireActivity().onBackPressed();
    }

    public final void loadApkFiles() {
        // Cleared first; the loader refills it on the main thread when its scan ends. Each call
        // gets its own executor.
        this.files.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ApkLoader(this, 1));
        // shutdown still lets the queued loader run, then lets the worker thread end instead of
        // idling.
        executor.shutdown();
    }

    @Override
    public final void loadImage(ImageView thumbView, File file) {
    }

    @Override
    public final void openPreview(ArrayList files, int position, ImageView v) {
        // This screen's full list, the tapped file's position in it and the source go into the
        // activity-scoped view model, which SelectFilesFragment reads in onCreate; files is the
        // adapter's shown, maybe filtered, list.
        FileViewModel vm = new ViewModelProvider(this.requireActivity()).get(FileViewModel.class);
        // indexOf compares File paths. With a search showing 2 of 10 files, tapping shown row 1
        // can map to index 7 here. A file not found gives -1, and SelectFilesFragment then
        // preselects nothing.
        int index = this.files.indexOf(files.get(position));
        vm.setFiles(this.files);
        vm.position = index;
        vm.source = "Apk";
        Bundle args = new Bundle();
        args.putInt("Position", index);
        args.putString("From", "Apk");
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
    public final void onAction(ImageView v, File file) {
        FileOpener.open(file);
    }

    @Override
    public final void onItemSelected(ArrayList fileList, int position, ImageView v) {

    }
}
