/*
 * When run, triggers a back press on the fragment's activity, but only while the fragment is still
 * attached.
 */
package app.tasks;

import app.filebrowser.StorageFragment;

/**
 * Posted after the storage browser reloads: goes back.
 */
public final class DeferredTask implements Runnable {
    public final StorageFragment fragment;
    public final int kind;

    public DeferredTask(StorageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // requireActivity throws once the fragment is detached, so a run that arrives after
        // detachment does nothing instead.
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
