/*
 * Binds a list row whose root is a ConstraintLayout by mapping four views found by ID into slots.
 * All four go to ImageTextBinding, and no root field is kept. After mapping, the constructor sets
 * mDirtyFlags to 1 and runs the empty executeBindings. invalidateAll stores 0 and schedules
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SongItemBinding extends ImageTextBinding {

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
        sViewsWithIds.put(R.id.tv_song_count, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
    }

    public SongItemBinding(final View rootView) {
        // Count 5 is slot 0 for the root plus the four IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SongItemBinding(final View rootView, final Object[] bindings) {
        // imageView4 (slot 1) becomes folderIcon and imageView5 (slot 4) becomes selectIcon.
        super(rootView, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, after the root's plain tag, which mapBindings read
        // for slot 0, was cleared; tv_file_name (slot 2) is nameText and tv_song_count (slot 3) is
        // countText.
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // With the flag at 1, ViewDataBinding calls executeBindings, which is empty, so the row is
        // left as inflated.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zero makes hasPendingBindings false, and no rebind is requested.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, -1 or 1, counts as pending.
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
        // The base was given zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID and value without storing them.
        return true;
    }
}
