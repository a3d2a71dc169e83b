package app.filebrowser;

import android.app.Activity;

import java.util.ArrayList;

import app.model.FolderItem;

/**
 * Mode 0 goes back on the host activity. Any other mode scans externalStorageDir and sdCardDir
 * for image folders and sends them to the folder adapter.
 */
public final class ImageScanTask implements Runnable {
    public final ImageFolderFragment fragment;
    public final int mode;

    public ImageScanTask(ImageFolderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                fragment.requireActivity().onBackPressed();
                break;
            }
            default: {
                ArrayList<FolderItem> allFolders = new ArrayList<>();

                if (app.storage.scan.ScanState.externalStorageDir != null) {
                    // Nothing removes duplicates: a folder reachable from both roots is added once
                    // for each root.
                    ArrayList<FolderItem> list = new ArrayList<>();
                    ImageFolderFragment.collectImageFolders(app.storage.scan.ScanState.externalStorageDir, list);
                    allFolders.addAll(list);
                }

                if (app.storage.scan.ScanState.sdCardDir != null) {
                    ArrayList<FolderItem> list = new ArrayList<>();
                    ImageFolderFragment.collectImageFolders(app.storage.scan.ScanState.sdCardDir, list);
                    allFolders.addAll(list);
                }

                // When getActivity() returns null, the view model keeps its previous folders and nothing is
                // sent to the adapter.
                if (fragment.getActivity() != null) {
                    ArrayList<FolderItem> items = fragment.viewModel.items;
                    items.clear();
                    items.addAll(allFolders);
                    app.adapter.HomeSectionAdapter adapter = fragment.folderAdapter;
                    Activity activity = (Activity) adapter.items;
                    if (activity != null) {
                        // The scan runs on a background executor, so the adapter update is handed
                        // to the adapter's activity to run on its UI thread.
                        activity.runOnUiThread(new app.scheduler.DispatchRunnable(adapter, allFolders,
                                fragment.binding.loader, fragment.binding.noDataLayout, 1));
                    }
                }
                break;
            }
        }
    }
}
