/*
 * Binds a file row of an icon and a name: mapBindings fills three slots, with slot 0 holding the
 * ConstraintLayout whose tag is cleared, and the constructor passes slots 1 and 2 to the
 * superclass, marks itself dirty and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileIconItemBinding extends FileIconItemBindingBase {

    public long dirtyFlags = -1;

    /**
     * Slots 1 and 2 come from these ids; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
    }

    public FileIconItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    private FileIconItemBinding(View rootView, Object[] bindings) {

        // Slot 1 (iv_icon) is cast to ImageView and slot 2 (tv_file_name) to TextView; a layout
        // whose views have other types fails here with ClassCastException.
        super(rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 1;
        }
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
            // True for the initial -1 and the constructor's 1, false only after executeBindings stores 0. The
            // read uses the lock executeBindings writes under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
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
