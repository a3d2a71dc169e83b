/*
 * Binds a document list item made of two images and a file-name text inside a ConstraintLayout
 * root. Views are found by id into a four-slot array and cast by slot. None of them is passed to
 * the base class or kept in a field of this class. Construction marks the binding dirty and
 * requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DocumentItemBinding extends ComponentBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
    }

    /**
     * A non-zero value means a rebind is pending; it is accessed under the instance lock.
     */
    public long dirtyFlags;

    public DocumentItemBinding(View view) {
        // Four slots hold the root at index 0 and the three ids at 1 to 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private DocumentItemBinding(View view, Object[] bindings) {
        // imageView4 is slot 1, imageView5 is slot 3 and tv_file_name is slot 2, so the cast order
        // differs from the table order.
        this(view, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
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

    private DocumentItemBinding(View view, ImageView imageView4, ImageView imageView5, TextView tvFileName, ConstraintLayout rootLayout) {
        // The base receives only 0, the root view and null; the found views go no further than
        // this constructor.
        super(0, view, null);
        this.dirtyFlags = -1;
        // Clears the root layout's plain tag before setRootTag attaches this binding to the view.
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
