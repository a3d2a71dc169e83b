package app.filebrowser;

import app.storage.scan.ScanState;
import app.tasks.TaskRunnable;

import java.io.File;
import java.util.ArrayList;

/**
 * Runnables for {@link DocumentFragment}.
 */
public final class ScanRunnable implements Runnable {

    /**
     * run() may be called off the UI thread, because results reach the UI through runOnUiThread.
     */
    public final int action;
    public final DocumentFragment owner;

    public ScanRunnable(DocumentFragment ownerIn, int actionIn) {
        action = actionIn;
        owner = ownerIn;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                owner.requireActivity().onBackPressed();
            }
            break;

            default: {
                // Documents from external storage come first, then sdCardDir. A null directory is
                // skipped, so both null gives an empty list.
                ArrayList result = new ArrayList<>();
                File storage = ScanState.externalStorageDir;
                if (storage != null) {
                    result.addAll(DocumentFragment.collectDocuments(storage));
                }
                File sdCard = ScanState.sdCardDir;
                if (sdCard != null) {
                    result.addAll(DocumentFragment.collectDocuments(sdCard));
                }
                // The view model is updated whether or not the UI post below happens.
                owner.viewModel.setFiles(result);
                owner.viewModel.source = "Doc";
                // The UI update is posted only when isAdded() is true.
                if (owner.isAdded()) {
                    owner.requireActivity().runOnUiThread(
                            new TaskRunnable(21, owner, result));
                }
            }
            break;

        }
    }
}
