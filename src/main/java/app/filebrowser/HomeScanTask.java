package app.filebrowser;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.adapter.HomeSectionAdapter;
import app.storage.scan.StorageScanHelper;
import app.ui.binding.LoadingScanBindingBase;

public final class HomeScanTask implements Runnable {
    public final int index;
    public final MainTabController owner;

    public HomeScanTask(MainTabController mainTabController, int index) {
        this.index = index;
        this.owner = mainTabController;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                // The storage scan runs on whatever thread runs index 0, then the UI update is
                // posted to the main thread (a view's post from another thread can be lost while
                // the view is being attached).
                StorageScanHelper.scanAllStorage(owner.binding.getRoot().getContext());
                MainTabController owner = this.owner;
                // The follow-up task is posted only while owner.isAdded() holds. Otherwise the loading
                // view is never hidden by this task.
                if (owner.isAdded()) {
                    new Handler(Looper.getMainLooper()).post(new HomeScanTask(owner, 1));
                }
                break;
            }
            // Every index other than 0 takes this path.
            default: {
                MainTabController owner = this.owner;
                HomeSectionAdapter section = owner.sectionAdapter;
                ((Activity) section.data).runOnUiThread(section::refresh);
                section.notifyItemChanged(2);
                section.notifyItemChanged(4);
                LoadingScanBindingBase loadingScan = owner.binding;
                // The loading view is hidden only when the binding still exists.
                if (loadingScan != null) {
                    loadingScan.overlayFrame.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
