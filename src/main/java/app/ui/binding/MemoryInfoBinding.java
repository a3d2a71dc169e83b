/*
 * Binds a card that shows a value in a text view. mapBindings finds four slots by id: the
 * ConstraintLayout at 1 and the text at 3 go to CardValueBaseBinding, and the label at 2 is only
 * type-checked. One rebind is flagged on creation, and executeBindings clears it without binding
 * data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class MemoryInfoBinding extends CardValueBaseBinding {
    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root, so the array has four entries.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.tv_ram, 3);
    }

    public MemoryInfoBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private MemoryInfoBinding(View rootView, Object[] bindings) {
        // The superclass ramText gets tv_ram at 3. textView10 at 2 keeps no field.
        super(rootView, (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        // views without a field are still checked for their type
        TextView labelText = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be a ConstraintLayout, else the cast throws ClassCastException; after its
        // tag is cleared, setRootTag ties this binding to the root.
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
