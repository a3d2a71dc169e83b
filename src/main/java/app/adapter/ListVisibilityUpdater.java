/*
 * A Runnable that ends a loading state by setting two views from the list's size at the moment it
 * runs. It only reads the list and changes visibility, so it can be posted once a load finishes.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

/**
 * Always hides the loader, and shows the no-data layout only when the list is empty. Both modes
 * run the same steps.
 */
public final class ListVisibilityUpdater implements Runnable {
    public final int mode;
    public final MKLoader loader;
    public final ArrayList list;
    public final LinearLayout noDataLayout;

    public ListVisibilityUpdater(MKLoader loader, ArrayList list, LinearLayout noDataLayout, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.list = list;
        this.noDataLayout = noDataLayout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.loader.setVisibility(View.GONE);
                // The size is read when run executes, not at construction, so items added to the
                // shared list in between still count: one added item hides the no-data layout.
                if (this.list.size() > 0) {
                    this.noDataLayout.setVisibility(View.GONE);
                    return;
                } else {
                    this.noDataLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                this.loader.setVisibility(View.GONE);
                if (this.list.size() > 0) {
                    this.noDataLayout.setVisibility(View.GONE);
                    return;
                } else {
                    this.noDataLayout.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
