/*
 * Maps the folder_item views into the ItemCountBindingBase fields and keeps a single dirty flag.
 * The public constructor collects the views once with mapBindings. The private constructor passes
 * them to the superclass, clears the root's tag and requests a rebind. executeBindings then only
 * clears the flag, since no variables are bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemCountBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds folder_item, the storage list's folder row: icon, select icon, date, name and item count.
 */
public final class FolderItemRowBinding extends ItemCountBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_file_name, 4);
        sViewsWithIds.put(R.id.tv_item_count, 5);
    }

    public FolderItemRowBinding(View rootView) {
        // Six slots: the ConstraintLayout root at index 0, plus the five ids registered above at 1
        // to 5. Adding an id means raising this count with it.
        this(rootView, mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private FolderItemRowBinding(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // A flag of 1 marks a pending bind. requestRebind schedules executeBindings, which resets
        // the flag to 0, so hasPendingBindings turns false after that first pass.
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
     * Left empty, so invalidateAll neither sets the flag nor schedules a rebind.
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
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
