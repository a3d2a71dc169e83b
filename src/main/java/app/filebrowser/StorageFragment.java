/*
 * Shows one folder's visible entries in a RecyclerView. The folder comes from the "path" argument,
 * or from ScanState.externalStorageDir when no path is given. Each listing is cached in an
 * activity-scoped StorageViewModel and reused only when its directoryPath matches this fragment's
 * path. Tapping a directory pushes a new StorageFragment for that folder onto the back stack, and
 * tapping a file hands it to FileOpener. Previews overlay a SelectStorageFragment in rootFrame.
 * handleAction and reloadFiles use host, viewModel and adapter, so they rely on onCreateView
 * having run first.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;

import android.os.Build;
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
import common.FileOpener;
import app.insets.InsetsListener;
import app.storage.scan.ScanState;
import app.tasks.DeferredTask;
import app.ui.binding.FolderBaseBinding;
import app.viewmodel.StorageViewModel;

import com.lorvono.filemanager.MainFileActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StorageFragment extends Fragment implements FileActionListener, ActionCallback {

    public FolderBaseBinding binding;
    public StorageViewModel viewModel;
    public FolderListAdapter adapter;
    public FragmentActivity host;

    public String path;
    /**
     * Set in onCreateView, so it points to the most recent StorageFragment whose view was created.
     */
    public static StorageFragment instance;

    private FilterWatcher filterWatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves path null, and reloadFiles then lists the external storage
            // root instead.
            path = getArguments().getString("path");
        }

        ScanState.makeEdgeToEdge(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storage, null, false);
        host = getActivity();



        // The ViewModel is scoped to the activity, so every StorageFragment in that activity
        // shares one cache. This is why the cached directoryPath is checked against this
        // fragment's path below.
        viewModel = new ViewModelProvider(requireActivity()).get(StorageViewModel.class);

        // Setup RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
        adapter = new FolderListAdapter(getActivity(), this, "storage");
        binding.recyclerView.setAdapter(adapter);

        // Show current path
        binding.storagePathView.setText(path);

        // Try to restore from ViewModel
        String cachedDir = path;
        List<File> cachedFiles = viewModel.files;

        if (cachedFiles != null && !cachedFiles.isEmpty()) {
            // Two null values count as a match. For example, a cache for "/a" with path "/a/b"
            // leads to a reload, while a cache for "/a" with path "/a" is reused.
            if ((viewModel.directoryPath == null && cachedDir == null) ||
                    (viewModel.directoryPath != null && viewModel.directoryPath.equals(cachedDir))) {
                // Same directory → reuse cached list
                adapter.updateList(new ArrayList<>(this.viewModel.files), this, null, null);
            } else {
                // Directory changed → reload
                reloadFiles();
            }
        } else {
            // No cache → initial load
            reloadFiles();
        }


        binding.createFolderButton.setOnClickListener(new StorageToolbarListener(this, 0));

        instance = this;
        binding.backButton.setOnClickListener(new StorageToolbarListener(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Added here and removed in onStop, so each onResume/onStop pair leaves at most one
        // watcher on pathField.
        filterWatcher = new FilterWatcher(7, this);
        binding.pathField.addTextChangedListener(filterWatcher);
    }

    @Override
    public final void onStop() {
        super.onStop();
        binding.pathField.removeTextChangedListener(filterWatcher);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.container), new InsetsListener());
    }

    @Override
    public final void handleAction(int action) {
        // Every handled action reloads first and then clears ScanState.fileScanDone. Action codes
        // other than 1, 2 and 4 do nothing.
        if (action == 4) {
            // Action 4 and action 2 both end by pressing back on host, which is only set in
            // onCreateView.
            reloadFiles();
            ScanState.fileScanDone = false;
            host.onBackPressed();
        } else if (action == 1) {
            reloadFiles();
            ScanState.fileScanDone = false;
            // The DeferredTask is posted to the main looper rather than run directly, so it
            // executes after the current message completes.
            new Handler(Looper.getMainLooper()).post(new DeferredTask(this,5));

        } else if (action == 2) {
            reloadFiles();
            ScanState.fileScanDone = false;
            host.onBackPressed();

        }
    }



    @Override
    public final void onItemSelected(ArrayList<File> files, int position, ImageView view) {

    }

    // Skips hidden files and entries moved to the system trash
    public final ArrayList<File> listVisibleFiles(File dir) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and then the
        // method returns an empty list.
        if (files != null) {
            for (File f : files) {
                if (!f.isHidden() && !f.getName().startsWith(".trashed-")) {
                    list.add(f);
                }
            }
        }
        return list;
    }


    @Override
    public final void loadImage(ImageView view, File file) {
    }

    public final void reloadFiles() {
        // When path and externalStorageDir are both null, an empty list is shown and cached.
        ArrayList<File> toShow = new ArrayList<>();

        if (path != null) {
            // Scan user-selected folder
            File dir = new File(path);
            toShow = listVisibleFiles(dir);
            // List.sort and Comparator.comparing need API 24. On older devices the order is
            // whatever listFiles returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                toShow.sort(Comparator.comparing(new FileMapper(1)));
            }
        } else if (ScanState.externalStorageDir != null) {
            // Scan external storage root
            File root = ScanState.externalStorageDir;
            toShow = listVisibleFiles(root);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                toShow.sort(Comparator.comparing(new FileMapper(1)));
            }
        }

        // The cache is updated before the adapter, and with a copy of the list. A child folder's
        // reload therefore makes directoryPath the child's path, so the parent reloads when its
        // view is recreated.
        viewModel.directoryPath = path;
        viewModel.files = new ArrayList<>(toShow);

        adapter.updateList(toShow, this, null, null);
    }



    @Override
    public final void openPreview(ArrayList<File> list, int position, ImageView view) {
        StorageViewModel previewVM = this.viewModel;

        previewVM.directoryPath = path;
        if(list != null) {
            // This overwrites the shared cache with the previewed list. A null list becomes an
            // immutable empty list, and the next onCreateView then treats the cache as missing and
            // reloads.
            previewVM.files = new ArrayList<>(list);
        } else {
            previewVM.files = Collections.emptyList();
        }


        SelectStorageFragment selectFragment = new SelectStorageFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        selectFragment.setArguments(args);

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, unlike replace, keeps this fragment under the preview. The back-stack entry lets
        // back remove the preview again.
        transaction.add(binding.rootFrame.getId(), selectFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }






    @Override
    public final void onAction(ImageView view, File file) {
        if (file.isDirectory()) {
            Bundle args = new Bundle();
            args.putString("path", file.getAbsolutePath());

            StorageFragment subFolderFragment = new StorageFragment();
            subFolderFragment.setArguments(args);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace together with addToBackStack lets back return to the parent folder's
            // fragment, whose view is then recreated and checked against the cache.
            transaction.replace(MainFileActivity.contentViewId, subFolderFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            FileOpener.open(file);
        }
    }

}
