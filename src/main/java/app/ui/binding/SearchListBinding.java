/*
 * Binds a search list layout with the same six view IDs as LoaderRecyclerBinding. Here the text
 * input is passed up to SearchLoaderBinding as searchInput, and only the search card is left
 * without a field. After mapping, the constructor sets mDirtyFlags to 1 and runs the empty
 * executeBindings. invalidateAll sets 1 again and schedules a pass through ViewDataBinding.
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

public final class SearchListBinding extends SearchLoaderBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set; in this class it only ever holds -1 or 1.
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

    public SearchListBinding(final View rootView) {
        // Count 7 is slot 0 for the root plus the six IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SearchListBinding(final View rootView, final Object[] bindings) {
        // Slots 1, 3, 4, 5, 6 become container, searchInput, loader, emptyContainer and
        // recyclerView. Slot 2, the search card, has no base parameter.
        super(rootView, (FrameLayout) bindings[1], (EditText) bindings[3], (MKLoader) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6]);
        // Checks the type of a view that has no field.
        final CardView searchCard = (CardView) bindings[2];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read for slot 0; setRootTag then links this
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is 1, so ViewDataBinding calls executeBindings, which is empty.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raises the flag again, and requestRebind schedules a later pass that reaches the
            // same empty method.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With the flag never 0 in this class, this always reports pending bindings.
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
        // No observed fields were registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID and value, storing nothing.
        return true;
    }
}
