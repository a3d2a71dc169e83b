/*
 * Binds a list layout that has a search card, a text input, a loader, a no-data view and a
 * RecyclerView. The public constructor maps six views found by ID, plus the root, into slots. The
 * private constructor passes container, loader, no-data view and list to LoaderListBinding; the
 * search card and input are only cast, not kept. It then sets mDirtyFlags to 1 and runs the empty
 * executeBindings, while invalidateAll stores 0 and schedules nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class LoaderRecyclerBinding extends LoaderListBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so it counts as pending until 0 is stored.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.card_search, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.no_data, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public LoaderRecyclerBinding(final View rootView) {
        // Count 7 is slot 0 for the root plus the six IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private LoaderRecyclerBinding(final View rootView, final Object[] bindings) {
        // Slots 1, 4, 5 and 6 (container, loader, no_data, rv) go to the base; slots 2 and 3 are
        // left out because LoaderListBinding has no parameter for them.
        super(rootView, (FrameLayout) bindings[1], (MKLoader) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6]);
        // Checks the types of views that have no field.
        final CardView searchCard = (CardView) bindings[2];
        final EditText searchInput = (EditText) bindings[3];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used for slot 0; setRootTag then links this
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // With the flag at 1, ViewDataBinding calls executeBindings, which is empty, so no view
        // changes.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zero turns hasPendingBindings false, and no rebind is requested.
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
        // No observed fields exist, since the base was given a count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID and value, storing nothing.
        return true;
    }
}
