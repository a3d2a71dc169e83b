/*
 * Shows a three-column grid of folders that directly contain .jpg, .jpeg or .png files, cached in
 * the activity-scoped ImageFolderViewModel. On view creation a non-empty cache is dispatched to
 * the adapter on the UI thread; otherwise ImageScanTask in mode 1 scans the storage roots on a
 * worker and fills the cache. Tapping a folder stacks an ImageFragment for it. Previews open
 * SelectImageFolderFragment in the container recorded by MediaTabsFragment. Action codes from
 * other screens trigger a rescan, going back, or both.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.model.FolderItem;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class ImageFolderFragment extends Fragment
        implements FileActionListener, ActionCallback {

    /**
     * Reassigned on each onCreateView to the instance that last created its view.
     */
    public static ImageFolderFragment instance;
    public app.ui.binding.LoaderListBinding binding;

    public app.adapter.HomeSectionAdapter folderAdapter;
    public app.viewmodel.ImageFolderViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_folder, null, false);
        instance = this;
        viewModel = new ViewModelProvider(requireActivity()).get(app.viewmodel.ImageFolderViewModel.class);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(null, 3));
        folderAdapter = new app.adapter.HomeSectionAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(folderAdapter);

        ArrayList<FolderItem> items = viewModel.items;
        if (items != null && !items.isEmpty()) {
            binding.loader.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            // The activity used to reach the UI thread is taken from the adapter's items field.
            // When it is null nothing is dispatched, and the loader and empty view stay hidden.
            Activity activity = (Activity) folderAdapter.items;
            if (activity != null) {
                // The cached list is copied, so a later rescan that clears viewModel.items does
                // not change what this dispatch delivers.
                activity.runOnUiThread(new app.scheduler.DispatchRunnable(folderAdapter, new ArrayList<>(items),
                        binding.loader, binding.noDataLayout, 1));
            }
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // No cached folders: the loader stays visible while ImageScanTask walks
            // externalStorageDir and sdCardDir on a worker thread and fills the view model.
            executor.execute(new ImageScanTask(this, 1));
            executor.shutdown();
        }
        return binding.getRoot();
    }

    @Override
    public void loadImage(ImageView iconView, File file) {

    }

    @Override
    public void onAction(ImageView iconView, File file) {
        Bundle args = new Bundle();
        args.putString("path", file.getAbsolutePath());
        Fragment fragment = new ImageFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The folder screen goes into this fragment's own container view and onto the back stack,
        // so pressing back returns to the grid.
        transaction.add(binding.container.getId(), fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void openPreview(ArrayList<File> items, int position, ImageView imageView) {
        FragmentActivity activityHost = getActivity();
        // Nothing happens when getActivity() returns null.
        if(activityHost == null) return;
        app.viewmodel.ImageFolderViewModel viewModel = this.viewModel;
        ArrayList list = viewModel.items;
        list.clear();
        if (items != null)
            list.addAll(items);
        Bundle args = new Bundle();
        args.putInt("position", position);
        Fragment fragment = new SelectImageFolderFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = activityHost.getSupportFragmentManager().beginTransaction();
        // Uses the static id from the most recently created MediaTabsFragment, so the preview
        // opens in the tab screen's container rather than in this fragment's.
        transaction.add(MediaTabsFragment.containerId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void handleAction(int action) {
        // Code 3 only goes back. Code 4 rescans and goes back at once. Codes 1 and 2 rescan and
        // post the going-back step to the main looper. Any other code does nothing.
        switch (action) {
            case 3: {
                requireActivity().onBackPressed();
                break;
            }

            case 4: {
                // Cleared on the calling thread before the worker is started, so the flag is
                // already false when the rescan begins.
                app.storage.scan.ScanState.fileScanDone = false;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ImageScanTask(this, 1));
                executor.shutdown();
                requireActivity().onBackPressed();
                break;
            }

            case 1:
            case 2: {
                app.storage.scan.ScanState.fileScanDone = false;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ImageScanTask(this, 1));
                executor.shutdown();
                // ImageScanTask in mode 0 calls onBackPressed. Posting it makes it run on the main
                // thread after this call returns, instead of inside handleAction.
                new Handler(Looper.getMainLooper()).post(new ImageScanTask(this, 0));
                break;
            }
        }
    }

    @Override
    public void onItemSelected(
            ArrayList<File> items,
            int index,
            ImageView imageView
    ) {

    }

    /**
     * Depth-first walk that adds one FolderItem per directory with its own image count. Each
     * parent is added before its subfolders. A hidden directory, or one whose name starts with
     * ".trashed-", is skipped along with everything beneath it.
     */
    public static void collectImageFolders(File root, ArrayList<FolderItem> output) {
        if (root == null || !root.isDirectory() || root.isHidden()) return;
        if (root.getName().startsWith(".trashed-")) return; // Skip trashed folders

        File[] children = root.listFiles();
        // listFiles returns null when the directory cannot be listed; such a directory contributes
        // nothing, not even its subfolders.
        if (children == null) return;

        int imageCount = 0;
        for (File child : children) {
            if (child.isFile()) {
                // Lowercased so that, for example, PHOTO.JPG counts as a .jpg. Only the name's
                // extension is checked, never the file content.
                String name = child.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    imageCount++;
                }
            }
        }

        // Example: a folder holding a.JPG, b.png and notes.txt is added with count 2. A folder
        // with only subfolders is not added, but its subfolders are still visited below.
        if (imageCount > 0) {
            output.add(new FolderItem(root, imageCount));
        }

        for (File child : children) {
            if (child.isDirectory()) {
                collectImageFolders(child, output);
            }
        }
    }
}
