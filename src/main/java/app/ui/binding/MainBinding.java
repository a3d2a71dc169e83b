/*
 * Binds a layout whose root is a ConstraintLayout holding one FrameLayout, main_container, found
 * by id. Construction finds both views, marks the binding dirty and requests a rebind. Nothing is
 * bound to variables or observed fields, so executing bindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class MainBinding extends MainContainerLayout {

    /**
     * Maps main_container to slot 1; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds -1 until the constructor sets it to 1, and hasPendingBindings treats any non-zero
     * value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_container, 1);
    }

    public MainBinding(View view) {
        // 2 is the slot count: the root plus main_container.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private MainBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(view);
        synchronized (this) {
            // Set under the lock before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Left empty, so once executeBindings clears dirtyFlags nothing raises it again.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
