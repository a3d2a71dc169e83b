/*
 * Binds a delete-confirmation dialog layout by mapping four views found by ID, plus the root, into
 * slots. The private constructor passes the two buttons to ButtonPairBinding, keeps the root
 * frame, sets mDirtyFlags to 1 and runs the empty executeBindings. invalidateAll sets the flag to
 * 0 without scheduling a pass, so it clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DeleteDialogBinding extends ButtonPairBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so the binding counts as pending until something stores 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_file_name, 1);
        sViewsWithIds.put(R.id.textView23, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public DeleteDialogBinding(final View rootView) {
        // Count 5 is slot 0 for the root plus the four IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private DeleteDialogBinding(final View rootView, final Object[] bindings) {
        // cancelButton receives btn_cancel (slot 4) and deleteButton receives btn_delete (slot 3).
        super(rootView, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3]);
        // Checks the types of views that have no field.
        final TextView messageView = (TextView) bindings[2];
        final TextView fileNameView = (TextView) bindings[1];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings reads to put the root in slot 0; setRootTag then
        // links this binding to the root.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is 1 here, so ViewDataBinding calls the empty executeBindings and the views
        // stay as inflated.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Storing 0 makes hasPendingBindings return false, and no rebind is requested.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending.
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
        // No observed fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID and value without storing them.
        return true;
    }
}
