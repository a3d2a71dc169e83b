/*
 * Binds a scan-progress screen: mapBindings fills twelve slots, ten of them from the id map, and
 * the constructor passes seven of them to the superclass before marking itself dirty and
 * requesting a rebind. Slots 2, 4, 7, 9 and 10 are found but kept in no field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class LoadingScanBinding extends LoadingScanBindingBase {

    /**
     * Numbering starts at 2; slots 0 and 1 are not in this map, yet the constructor reads them as
     * the root ConstraintLayout and the toolbar FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.im_back_toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.medium_banner, 7);
        sViewsWithIds.put(R.id.loading_overlay, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.tv_message_loading, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public long dirtyFlags = -1;

    public LoadingScanBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 12, null, sViewsWithIds));
    }

    private LoadingScanBinding(View rootView, Object[] bindings) {
        // Slot to parameter: 1 toolbarFrame, 11 container, 0 rootLayout, 3 backButton, 8
        // overlayFrame, 6 recyclerView, 5 textScan.
        super(rootView, (FrameLayout) bindings[1],
                (FrameLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (FrameLayout) bindings[8],
                (RecyclerView) bindings[6],
                (TextView) bindings[5]);
        // Clears the tags on the views at indices 1 and 0 before setRootTag receives the root view.
        toolbarFrame.setTag(null);
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Until the resulting executeBindings call stores 0, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
