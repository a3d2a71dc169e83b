/*
 * Binds a layout holding a progress bar and a message text inside a root frame. Neither view gets
 * a field. GenericBaseBinding is given 0, the root and null. After mapping, the constructor sets
 * mDirtyFlags to 1 and runs the empty executeBindings. invalidateAll sets the flag back to 1 and
 * asks ViewDataBinding to schedule a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ProgressMessageBinding extends GenericBaseBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set; in this class it only ever holds -1 or 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress_del, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public ProgressMessageBinding(final View rootView) {
        // Count 3 is slot 0 for the root plus the two IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ProgressMessageBinding(final View rootView, final Object[] bindings) {
        // The mapped views are not passed up; GenericBaseBinding receives only 0, the root and
        // null.
        super(0, rootView, null);
        // Checks the types of views that have no field.
        final ProgressBar progressBar = (ProgressBar) bindings[1];
        final TextView messageView = (TextView) bindings[2];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read for slot 0; setRootTag then links this
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // ViewDataBinding sees the flag at 1 and calls executeBindings, which is empty.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later pass through ViewDataBinding; that pass reaches the same empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Because the flag is never 0 in this class, this always reports pending bindings.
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
        // Accepts any ID and value without storing them.
        return true;
    }
}
