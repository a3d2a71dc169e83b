package app.filebrowser;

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
import java.util.concurrent.Executors;

import a5.ActionCallback;
import a5.FileActionListener;
import b5.FolderItem;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Grid of image folders. Found folders are kept in ImageFolderViewModel, so a recreated view
 * reuses them without scanning again.
 */
public class ImageFolderFragment extends n1.p_2
        implements FileActionListener, ActionCallback {

    public static ImageFolderFragment instance;
    public app.ui.binding.LoaderListBinding binding;

    public app.adapter.HomeSectionAdapter folderAdapter;
    public d5.ImageFolderViewModel viewModel;

    @Override
    public View G(LayoutInflater inflater,
                  ViewGroup container) {
        binding = (app.ui.binding.LoaderListBinding) b1.b_2.b(inflater, R.layout.fragment_image_folder, null, false);
        instance = this;
        viewModel = (d5.ImageFolderViewModel) new ic.c_2((androidx.lifecycle.w0_2) T()).h(d5.ImageFolderViewModel.class);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(3));
        folderAdapter = new app.adapter.HomeSectionAdapter(p(), this);
        binding.recyclerView.setAdapter(folderAdapter);

        ArrayList<FolderItem> items = viewModel.items;
        // A non-empty cached list is redrawn directly; only a null or empty list shows the loader
        // and starts a background scan.
        if (items != null && !items.isEmpty()) {
            binding.loader.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            Activity activity = (Activity) folderAdapter.activity;
            if (activity != null) {
                // Passes a copy, so later clear and addAll calls on viewModel.items do not reach
                // the list handed to the adapter update.
                activity.runOnUiThread(new app.scheduler.AdapterUpdateTask(folderAdapter, new ArrayList<>(items),
                        binding.loader, binding.list, 1));
            }
        } else {
            binding.loader.setVisibility(View.VISIBLE);
            Executors.newSingleThreadExecutor()
                    .execute(new ImageScanTask(this, 1));
        }
        return binding.f;
    }

    @Override
    public void onFileIconBound(ImageView iconView, File file) {

    }

    @Override
    public void onFileClick(ImageView iconView, File file) {
        Bundle args = new Bundle();
        args.putString("path", file.getAbsolutePath());
        n1.p_2 fragment = new ImageFragment();
        fragment.X(args);
        n1.a_2 transaction = new n1.a_2(T().p());
        // The image opens in this fragment's own container, while onGalleryClick uses
        // MediaTabsFragment.containerId.
        transaction.f(binding.container.getId(), fragment, null, 1);
        transaction.c();
        transaction.e(false);
    }

    @Override
    public void onGalleryClick(ArrayList<File> items, int position, ImageView imageView) {
        i.h_2 activityHost = p();
        // Nothing happens when p() returns null.
        if(activityHost == null) return;
        d5.ImageFolderViewModel viewModel = this.viewModel;
        ArrayList list = viewModel.items;
        list.clear();
        // With null items the shared list stays empty.
        if (items != null)
            list.addAll(items);
        Bundle args = new Bundle();
        args.putInt("position", position);
        n1.p_2 fragment = new ImagePagerFragment();
        fragment.X(args);
        n1.a_2 transaction = new n1.a_2(activityHost.p());
        transaction.f(MediaTabsFragment.containerId, fragment, null, 1);
        transaction.c();
        transaction.e(false);
    }

    @Override
    public void onActionResult(int index) {
        // Code 3 only goes back. Code 4 rescans and goes back. Codes 1 and 2 rescan and post the
        // back step to the main looper. fileScanDone is reset before each rescan, and other codes
        // are ignored.
        switch (index) {
            case 3: {
                T().onBackPressed();
                break;
            }

            case 4: {
                app.storage.scan.ScanState.fileScanDone = false;
                Executors.newSingleThreadExecutor().execute(new ImageScanTask(this, 1));
                T().onBackPressed();
                break;
            }

            case 1:
            case 2: {
                app.storage.scan.ScanState.fileScanDone = false;
                Executors.newSingleThreadExecutor().execute(new ImageScanTask(this, 1));
                new Handler(Looper.getMainLooper()).post(new ImageScanTask(this, 0));
                break;
            }
        }
    }

    @Override
    public void onItemClick(
            ArrayList<File> items,
            int index,
            ImageView imageView
    ) {

    }

    /**
     * Depth-first walk that adds one FolderItem for each directory holding at least one .jpg,
     * .jpeg or .png file directly. Subfolders count on their own, and a parent is added before its
     * children. For example, a root with 2 pngs and a subfolder with 3 jpgs gives (root, 2) and
     * then (sub, 3).
     */
    public static void collectImageFolders(File root, ArrayList<FolderItem> output) {
        // A hidden directory is skipped along with its whole subtree, and a plain file passed as
        // root adds nothing.
        if (root == null || !root.isDirectory() || root.isHidden()) return;
        if (root.getName().startsWith(".trashed-")) return; // Skip trashed folders

        File[] children = root.listFiles();
        // listFiles returns null on an I/O error or when access is denied; the folder and its
        // subtree are then skipped.
        if (children == null) return;

        int imageCount = 0;
        for (File child : children) {
            if (child.isFile()) {
                // Lower-casing makes the match case-insensitive, so "IMG.JPG" counts.
                String name = child.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    imageCount++;
                }
            }
        }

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
