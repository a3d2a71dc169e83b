/*
 * Binds a layout holding one FrameLayout inside a root frame. The inner frame goes to
 * ContainerBinding and the root is kept. After mapping, the constructor sets mDirtyFlags to 1 and
 * runs the empty executeBindings, while invalidateAll stores 0 and schedules nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SingleContainerBinding extends ContainerBinding {

    /**
     * Maps the one view ID to slot 1; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so it counts as pending until 0 is stored.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public SingleContainerBinding(final View rootView) {
        // Count 2 is slot 0 for the root plus the one ID in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SingleContainerBinding(final View rootView, final Object[] bindings) {
        // If the layout has no view with that ID, slot 1 is null and container is null.
        super(rootView, (FrameLayout) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read for slot 0; setRootTag then links this
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // With the flag at 1, ViewDataBinding calls the empty executeBindings, so nothing changes.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zero makes hasPendingBindings false, and no pass is scheduled.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0 does not.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without keeping it.
        return true;
    }
}
