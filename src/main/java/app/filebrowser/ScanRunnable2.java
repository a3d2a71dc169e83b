package app.filebrowser;

import java.io.File;
import java.util.ArrayList;

import app.storage.scan.ScanState;

/**
 * Type 0 scans files on the executor thread, type 1 goes back, and any other type pushes items
 * into the adapter.
 */
public final class ScanRunnable2 implements Runnable {
    public final int type;
    public final AudioFolderFragment owner;

    public ScanRunnable2(AudioFolderFragment audioFolderFragment, int type) {
        this.type = type;
        this.owner = audioFolderFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        AudioFolderFragment audioFolderFragment = this.owner;
        switch (type) {
            case 0:
                // With a folderPath only that folder is scanned. Otherwise both ScanState roots
                // are scanned, each skipped when null. Results are appended in order without
                // removing duplicates.
                if (audioFolderFragment.folderPath != null) {
                    audioFolderFragment.items.addAll(AudioFolderFragment.listAudioFiles(new File(audioFolderFragment.folderPath)));
                } else {
                    File storageDir = ScanState.externalStorageDir;
                    if (storageDir != null) {
                        audioFolderFragment.items.addAll(AudioFolderFragment.listAudioFiles(storageDir));
                    }
                    File downloadsDir = ScanState.downloadsDir;
                    if (downloadsDir != null) {
                        audioFolderFragment.items.addAll(AudioFolderFragment.listAudioFiles(downloadsDir));
                    }
                }
                // Only the top-level scan refreshes viewModel.allSongs. That cache lets a later
                // view creation skip the scan.
                if (audioFolderFragment.folderPath == null) {
                    ArrayList allSongs = audioFolderFragment.viewModel.allSongs;
                    allSongs.clear();
                    ArrayList items = audioFolderFragment.items;
                    if (items != null) {
                        allSongs.addAll(items);
                    }
                }
                // The adapter update is queued on the UI thread only when isAdded() holds. Otherwise the
                // results stay in items and allSongs.
                if (audioFolderFragment.isAdded()) {
                    audioFolderFragment.requireActivity().runOnUiThread(new ScanRunnable2(audioFolderFragment, 2));
                    return;
                }
                return;
            case 1:
                audioFolderFragment.requireActivity().onBackPressed();
                return;
            default:
                // items itself is passed, not a copy.
                audioFolderFragment.adapter.updateFiles(audioFolderFragment.items, audioFolderFragment, audioFolderFragment.binding.loader, audioFolderFragment.binding.emptyContainer);
                return;
        }
    }
}
