/*
 * Maps the searchbar_item root and its single container into ContainerBindingBase. The dirty flag
 * only tracks the first scheduled bind: the constructor sets it to 1 and requests a rebind,
 * executeBindings clears it, and after that hasPendingBindings reports false.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;



import app.ui.binding.ContainerBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds searchbar_item, the home card that opens search.
 */
public final class SearchBarItemBinding extends ContainerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public SearchBarItemBinding(View rootView) {
        // Two slots: the FrameLayout root at 0 and the container id at 1.
        this(rootView, mapBindings(null, rootView, 2, null, sViewsWithIds));
    }

    private SearchBarItemBinding(View rootView, Object[] bindings) {
        super(rootView, (LinearLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Left empty, so invalidateAll neither marks the flag nor requests a rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable without keeping it.
        return true;
    }
}
