package app.filebrowser;

import android.view.ViewTreeObserver;

/**
 * Sizes one category's bar in the storage breakdown once it is laid out.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StorageSpaceFragment fragment;
    public final int index;

    public GlobalLayoutListener(StorageSpaceFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
    }
}
