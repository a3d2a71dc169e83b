/*
 * Binds a file list item to four typed views, two images and two texts, found by id in one
 * mapBindings pass over the inflated row. The constructor passes them to the superclass and then
 * flags one rebind. executeBindings only clears the flag and invalidateAll sets nothing, so after
 * the first pass hasPendingBindings returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileItemBinding extends ImageBaseBinding {

    /**
     * An id-to-slot table shared by every instance and filled once in the static block before any
     * constructor runs.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }

    public long dirtyFlags = -1;

    public FileItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private FileItemBinding(View rootView, Object[] bindings) {
        // Slots 1 and 4 are both ImageViews, and slots 2 and 3 are both TextViews, so a swapped
        // index compiles but binds the wrong view.
        super(rootView,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // hasPendingBindings returns true for any nonzero value, -1 or 1, until executeBindings stores 0 under the same
            // lock.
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
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
