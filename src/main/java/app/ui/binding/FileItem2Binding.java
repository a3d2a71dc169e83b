/*
 * Binds a selectable file row: a thumbnail image, a selection image, and file-name and size texts
 * under a ConstraintLayout root. The views are found by id into a five-slot array, cast by slot,
 * and all four are passed to the file-item base class; only the root has no field. Construction
 * marks the binding dirty and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileItem2Binding extends FileItemBaseBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }

    /**
     * A non-zero value means a rebind is pending; it is accessed under the instance lock.
     */
    public long dirtyFlags;

    public FileItem2Binding(View view) {
        // Five slots hold the root at index 0 and the four ids at 1 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private FileItem2Binding(View view, Object[] bindings) {
        // Slot 4 (iv_select) is cast as the second argument and slot 2 (tv_file_name) as the
        // third, so the argument order follows the base class rather than the table.
        this(view, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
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

    private FileItem2Binding(View view, ImageView imageView4, ImageView ivSelect, TextView tvFileName, TextView tvSize, ConstraintLayout rootLayout) {
        // imageView4 becomes thumbnailView, ivSelect becomes selectView, tvFileName becomes
        // nameView and tvSize becomes sizeView in the base.
        super(view, imageView4, ivSelect, tvFileName, tvSize);
        this.dirtyFlags = -1;
        // Clears the root's plain tag before setRootTag attaches this binding to the view.
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues executeBindings, which is empty, so no view changes.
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
