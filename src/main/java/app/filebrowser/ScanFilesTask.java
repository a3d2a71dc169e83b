/*
 * Rebuilds SongFolderFragment's list of audio folders and keeps the fragment's items list and
 * viewModel.folderList in step with it. The adapter is refreshed only while the fragment is added.
 * The scan result is gathered in a local list first, then copied into both lists, and the
 * selection index is reset to -1.
 */
package app.filebrowser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 goes back. Any other mode collects audio folders, under folderPath if it is set and
 * otherwise under externalStorageDir and sdCardDir, and publishes them.
 */
public final class ScanFilesTask implements Runnable {
    public final SongFolderFragment fragment;
    public final int mode;

    public ScanFilesTask(SongFolderFragment fragment, int mode) {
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
                ArrayList<File> items = fragment.items;
                List<File> result = new ArrayList<>();

                // folderPath takes precedence: when it is set the storage roots are not scanned at
                // all, even if that path yields no folders.
                if (fragment.folderPath != null) {
                    File target = new File(fragment.folderPath);
                    ArrayList<File> found = new ArrayList<>();
                    SongFolderFragment.collectAudioFolders(target, found);
                    result.addAll(found);
                } else {
                    if (app.storage.scan.ScanState.externalStorageDir != null) {
                        ArrayList<File> list = new ArrayList<>();
                        SongFolderFragment.collectAudioFolders(app.storage.scan.ScanState.externalStorageDir, list);
                        result.addAll(list);
                    }
                    // The external root is scanned first, so SD card folders follow it in the
                    // result.
                    if (app.storage.scan.ScanState.sdCardDir != null) {
                        ArrayList<File> list = new ArrayList<>();
                        SongFolderFragment.collectAudioFolders(app.storage.scan.ScanState.sdCardDir, list);
                        result.addAll(list);
                    }
                }

                // The whole scan finishes into result before items is touched, so items is never
                // left half-filled by a scan still in progress.
                items.clear();
                items.addAll(result);

                ArrayList<File> songs = fragment.viewModel.folderList;
                songs.clear();
                // The view model gets its own copy of the same entries; afterwards folderList and
                // items are separate lists.
                songs.addAll(items);

                // -1 clears any selection, because an index into the old list may point at a
                // different folder, or past the end, in the new one.
                fragment.viewModel.selectedIndex = -1;

                // When isAdded() is false the adapter is not updated, although items and the view model
                // have already been refilled.
                if (!fragment.isAdded()) break;
                fragment.adapter.updateList(items, fragment, fragment.binding.loader, fragment.binding.emptyContainer);
                break;
            }
        }
    }
}
