/*
 * Binds a date-grouped list item: a date text above a nested list, found by id and passed to the
 * empty-list base class. The public constructor maps the item view into a three-slot array, the
 * next constructor casts the slots, and the last stores the views, marks the binding dirty and
 * requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DateItemBinding extends EmptyListBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    /**
     * A non-zero value means a rebind is pending; it is read and written under the instance lock.
     */
    public long dirtyFlags;

    public DateItemBinding(View view) {
        // Three slots cover the root at index 0 plus the two ids.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private DateItemBinding(View view, Object[] bindings) {
        // Slot 1 is tv_date and slot 2 is rv, matching sViewsWithIds.
        this(view, (TextView) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingBindings report false.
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

    private DateItemBinding(View view, TextView tvDate, RecyclerView rv, LinearLayout rootLayout) {
        // The base takes the list first and the date text second, the reverse of the order this
        // constructor receives them in.
        super(view, rv, tvDate);
        // -1 sets every bit while the base constructors run, and the flag is set to 1 below.
        this.dirtyFlags = -1;
        // The root LinearLayout is used only to clear its tag; no field keeps it.
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, whose empty body changes no view.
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
