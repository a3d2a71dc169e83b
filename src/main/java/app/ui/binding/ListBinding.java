/*
 * Binds a layout that holds one RecyclerView inside a FrameLayout root. mapBindings fills a
 * two-slot array with the root at 0 and rv at 1. The list goes to the base class and the root is
 * kept as frameRoot, after which construction marks the binding dirty and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ListBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout from slot 0, kept because the base has no root field.
     */
    public final FrameLayout frameRoot;
    /**
     * A non-zero value means a rebind is pending; it is guarded by the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    public ListBinding(View view) {
        // Two slots cover the root plus the single rv id.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ListBinding(View view, Object[] bindings) {
        this(view, (RecyclerView) bindings[1], (FrameLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    private ListBinding(View view, RecyclerView rv, FrameLayout rootLayout) {
        super(view, rv);
        // -1 sets every bit during setup, and the flag is replaced by 1 below.
        this.dirtyFlags = -1;
        this.frameRoot = rootLayout;
        // Clears the root's plain tag before setRootTag attaches this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues executeBindings, which is empty here.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
