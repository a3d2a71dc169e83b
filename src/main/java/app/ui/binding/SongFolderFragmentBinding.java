/*
 * Binds a search panel: a container frame with a search field, a loader, a no-data layout and a
 * list, under a FrameLayout root. mapBindings fills seven slots, and the casting constructor
 * passes the root, the container and the four search views to the search-panel base class. The
 * card is cast but not kept. Construction and invalidateAll both set dirtyFlags to 1 and request a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds the search panel layout. View slots 1 to 6 follow sViewsWithIds, and slot 0 holds the layout
 * root.
 */
public final class SongFolderFragmentBinding extends SearchPanelBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.card_search, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.no_data, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    /**
     * A non-zero value means a rebind is pending; it is read and written under the instance lock.
     */
    public long dirtyFlags;

    public SongFolderFragmentBinding(View view) {
        // Seven slots are needed: the six ids in sViewsWithIds plus the root at index 0.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SongFolderFragmentBinding(View view, Object[] bindings) {
        // Slots 0 and 1 are both cast to FrameLayout, with the root first and container second;
        // card_search at slot 2 is passed last.
        this(view, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (EditText) bindings[3], (MKLoader) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (CardView) bindings[2]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind request, so hasPendingBindings
            // returns true from here on.
            this.dirtyFlags = 1;
        }
        requestRebind();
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

    private SongFolderFragmentBinding(View view, FrameLayout rootLayout, FrameLayout container, EditText et, MKLoader loader, LinearLayout noData, RecyclerView rv, CardView cardSearch) {
        // The card is the one view not handed to the base.
        super(view, rootLayout, container, et, loader, noData, rv);
        // -1 sets every bit during setup, and the flag is replaced by 1 below.
        this.dirtyFlags = -1;
        // Clears the tag of the container view, reached through the inherited container field,
        // before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which is empty, so no view changes.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
