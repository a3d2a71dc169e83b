/*
 * Data binding for a video row. It maps the row's image view (id iv) and its length text (id
 * tv_length) out of the inflated layout into the base ItemIconLayout, with the root CardView in
 * slot 0. The binding has no variables, so a binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class VideoItemBinding extends ItemIconLayout {
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    public long dirtyFlags;

    static {
        // 1 and 2 are the slots mapBindings fills for these ids; the constructor casts bindings[1]
        // and bindings[2] to match, and 3 is the array size.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_length, 2);
    }

    public VideoItemBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private VideoItemBinding(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Marking the binding dirty before requestRebind makes hasPendingBindings report true
        // until executeBindings resets the flags to 0.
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
