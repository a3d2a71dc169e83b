/*
 * Binds a row with an icon and two texts, looking the views up once by id with mapBindings and
 * storing them through the IconTextBaseBinding constructor. One rebind is flagged at creation and
 * executeBindings just clears it, so no data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileRowBinding extends IconTextBaseBinding {
    /**
     * Ids map to slots 1 to 3, and mapBindings gets size 4 because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.size, 3);
    }

    public FileRowBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FileRowBinding(View rootView, Object[] bindings) {
        // IconTextBaseBinding takes img, size, txt, so slot 3 (the size id) comes before slot 2
        // (the txt id). Both are TextViews, so a swap would still compile.
        super(rootView, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
