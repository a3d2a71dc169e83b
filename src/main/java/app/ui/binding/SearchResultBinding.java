/*
 * Binds a search results layout from views handed to the constructor rather than found there.
 * bindViews finds them, with the root in slot 0 and six ids in slots 1 to 6. Unlike the other
 * bindings here, the constructor neither tags the root, marks the binding dirty nor requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SearchResultBinding extends SearchLayout {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0 and is never raised, so hasPendingBindings returns false from construction on.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 6 fix where each view lands in the array from bindViews, which the caller
        // must map to the constructor's parameters.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.card_search, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.no_data, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public SearchResultBinding(View view, FrameLayout rootFrame, FrameLayout container, EditText searchInput, MKLoader loader,
            LinearLayout noDataLayout, RecyclerView recyclerView) {
        // Only stores the views through SearchLayout.
        super(view, rootFrame, container, searchInput, loader, noDataLayout, recyclerView);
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

    /**
     * Finds the layout's views for DataBinderMapperImpl, which builds this binding from them.
     */
    public static Object[] bindViews(View view) {
        // 7 slots: the root plus the six mapped ids.
        return mapBindings(null, view, 7, null, sViewsWithIds);
    }
}
