package app.filebrowser;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Mode 0 goes back. Mode 1 scans Downloads on the calling thread and puts the result into
 * fragment.files on the main thread. Any other mode pushes fragment.files into the adapter.
 */
public final class DownloadTask implements Runnable {
    public final int mode;
    public final DownloadFragment fragment;

    public DownloadTask(DownloadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void run() {
        switch (mode) {
            case 0: {
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                // The scan fills its own list, which replaces fragment.files on the main thread.
                ArrayList<File> files = new ArrayList<>();
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // If the Downloads folder is missing, nothing is appended and the list stays
                // empty.
                if (downloadDir != null && downloadDir.exists()) {
                    files.addAll(DownloadFragment.collectFiles(downloadDir));
                }

                fragment.viewModel.setFiles(files);
                fragment.viewModel.source = "Dow";
                // When fragment.isAdded() is false, the view model is still updated but the adapter
                // refresh is skipped.
                if (fragment.isAdded()) {
                    fragment.requireActivity().runOnUiThread(() -> {
                        fragment.files.clear();
                        fragment.files.addAll(files);
                        new DownloadTask(fragment, 2).run();
                    });
                }
                return;
            }
            default: {
                fragment.adapter.updateFiles(fragment.files, fragment, fragment.binding.loader, fragment.binding.noDataLayout);
                return;
            }
        }
    }
}
