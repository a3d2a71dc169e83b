/*
 * Runnable with two jobs for VideoFolderFragment, chosen by mode. Mode 0 runs the full folder
 * scan: external storage first, then the SD card, each only when set in ScanState. It writes the
 * results into the shared view model and resets selectedIndex to -1. Any other mode just triggers
 * a back press through the owner's activity.
 */
package app.filebrowser;

import java.io.File;
import java.util.ArrayList;

import app.storage.scan.ScanState;
import app.model.FolderItem;

public final class VideoScanTask implements Runnable {
    public final int mode;
    public final VideoFolderFragment owner;

    public VideoScanTask(VideoFolderFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList<FolderItem> folders = new ArrayList<>();
                File extDir = ScanState.externalStorageDir;
                if (extDir != null) {
                    ArrayList<FolderItem> temp = new ArrayList<>();
                    VideoFolderFragment.scanVideoFolders(extDir, temp);
                    // External-storage folders come first in the combined list, followed by
                    // SD-card folders.
                    folders.addAll(temp);
                }
                File sdCard = ScanState.sdCardDir;
                if (sdCard != null) {
                    ArrayList<FolderItem> temp = new ArrayList<>();
                    VideoFolderFragment.scanVideoFolders(sdCard, temp);
                    folders.addAll(temp);
                }
                ArrayList<FolderItem> current = owner.viewModel.videoFolders;
                // The model's list is refilled in place, so code holding that same list object
                // sees the new contents.
                current.clear();
                current.addAll(folders);
                owner.viewModel.selectedIndex = -1;
                // The view model is updated even if the fragment was detached during the scan;
                // only the adapter and views are skipped.
                if (!owner.isAdded()) return;
                // The adapter gets the local list, not the model's, so clearing the model's list
                // later does not change what is shown.
                owner.adapter.updateList(folders, owner, owner.binding.loader, owner.binding.noDataLayout);
                return;
            default:
                // Throws if the owner is no longer attached to an activity.
                owner.requireActivity().onBackPressed();
                return;
        }
    }
}
