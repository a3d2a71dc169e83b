/*
 * Gathers files from the external root and then the SD card root, hands them to the search
 * adapter, and posts the list refresh to the UI thread.
 */
package app.search;

import java.io.File;
import java.util.ArrayList;

import app.filebrowser.SearchFragment;
import app.storage.scan.ScanState;

/**
 * Fills the search list in the background with the categorised files of the storage roots.
 */
public final class SearchLoader implements Runnable {
    public final SearchFragment fragment;

    public SearchLoader(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<File> files = new ArrayList<>();
        // Each root is skipped when null; with no SD card, only the external root's files are
        // listed.
        if (ScanState.externalStorageDir != null) {
            files.addAll(fragment.collectFiles(ScanState.externalStorageDir));
        }
        if (ScanState.sdCardDir != null) {
            files.addAll(fragment.collectFiles(ScanState.sdCardDir));
        }
        fragment.searchAdapter.updateFiles(files, fragment, null, null);
        // The refresh is posted only while the fragment is attached, since requireActivity would
        // throw otherwise.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(fragment.searchAdapter::notifyDataSetChanged);
        }
    }
}
