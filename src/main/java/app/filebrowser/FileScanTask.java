/*
 * Lists large files from the external storage and SD card roots for a LargeFileFragment, or runs a
 * related step on that fragment. The int passed to the constructor picks the step: mode 0 presses
 * back on the owner's activity, and mode 1 scans and stores the results. Mode 1 then schedules
 * mode 2, and mode 2 (or any other value) pushes owner.files into the adapter together with the
 * loader and empty-state views.
 */
package app.filebrowser;

import app.storage.scan.ScanState;

import java.io.File;
import java.util.ArrayList;

public final class FileScanTask implements Runnable {

    public final int mode;
    public final LargeFileFragment owner;

    public FileScanTask(LargeFileFragment owner, int mode) {
        this.mode  = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                owner.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                // res is owner.files itself, not a copy, so addAll grows the fragment's own list.
                // The mode 2 step later reads that same list back. If owner.files is not cleared
                // between runs, results from repeated runs accumulate.
                ArrayList<File> res = owner.files;
                File extStorage = ScanState.externalStorageDir;
                if (extStorage != null) res.addAll(owner.scanLargeFiles(extStorage));
                File sdCard = ScanState.sdCardDir;
                if (sdCard != null) res.addAll(owner.scanLargeFiles(sdCard));

                owner.viewModel.setFiles(res);
                owner.viewModel.source = "Large";

                // When owner.isAdded() is false, the adapter is left untouched.
                if (!owner.isAdded()) return;

                // The adapter update is sent through runOnUiThread as a fresh task in mode 2, so
                // it happens on the UI thread after the scan has finished.
                owner.requireActivity().runOnUiThread(new FileScanTask(owner, 2));
                return;
            }
            default: {
                owner.adapter.updateList(owner.files, owner, owner.binding.loaderView,
                        owner.binding.emptyLayout);
                return;
            }
        }
    }
}
