package app.filebrowser;

import java.io.File;
import java.util.ArrayList;

import app.storage.scan.ScanState;

/**
 * Type 0 scans files on the executor thread, type 1 goes back, and any other type pushes items
 * into the adapter.
 */
public final class AudioScanTask implements Runnable {
    public final int type;
    public final AudioFolderFragment owner;

    public AudioScanTask(AudioFolderFragment audioFolderFragment, int type) {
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
                // removing duplicates, into the scan's own list, which replaces items on the main
                // thread.
                ArrayList found = new ArrayList();
                if (audioFolderFragment.folderPath != null) {
                    found.addAll(AudioFolderFragment.listAudioFiles(new File(audioFolderFragment.folderPath)));
                } else {
                    File storageDir = ScanState.externalStorageDir;
                    if (storageDir != null) {
                        found.addAll(AudioFolderFragment.listAudioFiles(storageDir));
                    }
                    File sdCardDir = ScanState.sdCardDir;
                    if (sdCardDir != null) {
                        found.addAll(AudioFolderFragment.listAudioFiles(sdCardDir));
                    }
                }
                // Only the top-level scan refreshes viewModel.allSongs. That cache lets a later
                // view creation skip the scan.
                if (audioFolderFragment.folderPath == null) {
                    ArrayList allSongs = audioFolderFragment.viewModel.allSongs;
                    allSongs.clear();
                    allSongs.addAll(found);
                    audioFolderFragment.viewModel.allSongsFromFolder = false;
                }
                // items and the adapter are updated on the UI thread only when isAdded() holds.
                // Otherwise the results stay in allSongs.
                if (audioFolderFragment.isAdded()) {
                    audioFolderFragment.requireActivity().runOnUiThread(() -> {
                        audioFolderFragment.items.clear();
                        audioFolderFragment.items.addAll(found);
                        new AudioScanTask(audioFolderFragment, 2).run();
                    });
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
