/*
 * Binds a file row whose root is a ConstraintLayout, mapping six views found by ID into slots.
 * Five of them go to FileInfoBinding and imageView4 is only cast. No root field is kept. After
 * mapping, the constructor sets mDirtyFlags to 1 and runs the empty executeBindings. invalidateAll
 * stores 0 without scheduling a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class MusicItemBinding extends FileInfoBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 with every bit set, so it counts as pending until 0 is stored.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.tv_file_size, 3);
        sViewsWithIds.put(R.id.tv_file_date, 4);
        sViewsWithIds.put(R.id.tv_file_time, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
    }

    public MusicItemBinding(final View rootView) {
        // Count 7 is slot 0 for the root plus the six IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MusicItemBinding(final View rootView, final Object[] bindings) {
        // Slots 6, 4, 2, 3, 5 become selectIcon, dateText, nameText, sizeText and timeText, so
        // iv_select leads even though it is the last ID mapped.
        super(rootView, (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // Checks the type of a view that has no field.
        final ImageView imageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view; just before this, the root's plain tag, which
        // mapBindings read for slot 0, is cleared.
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // With the flag at 1, ViewDataBinding calls the empty executeBindings, so the row is left
        // as inflated.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zero makes hasPendingBindings false, and no pass is scheduled.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending.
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
        // The base was given zero observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled and keeps nothing.
        return true;
    }
}
