/*
 * Finds the search screen's views by id and passes five of them to the search base class: the
 * search field, back image, loader, no-data layout and list. It keeps the root FrameLayout as
 * frameRoot. Construction goes from an eleven-slot mapBindings array, through a casting
 * constructor, to one that stores the views, marks the binding dirty and requests a rebind.
 * invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings returns true
 * afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds the search screen. Slot 0 is the root FrameLayout, kept as frameRoot, and slots 1 to 10
 * follow sViewsWithIds.
 */
public final class SearchBinding extends SearchBaseBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameRoot;
    /**
     * A non-zero value means a rebind is pending; it is accessed under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.card_search, 6);
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public SearchBinding(View view) {
        // Eleven slots are one more than the highest slot, 10 for rv.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private SearchBinding(View view, Object[] bindings) {
        // et at slot 7 becomes searchField, and no_data at slot 9 is cast to LinearLayout and
        // becomes emptyLayout. The toolbar, card and texts are cast but not stored.
        this(view, (EditText) bindings[7], (ImageView) bindings[3], (MKLoader) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (RelativeLayout) bindings[1], (CardView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind request, so hasPendingBindings
            // already sees 1 when the rebind is queued.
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

    private SearchBinding(View view, EditText et, ImageView ivBack, MKLoader loader, LinearLayout noData, RecyclerView rv, RelativeLayout appBarLayout, CardView cardSearch, LinearLayout lyToolbar, TextView tvTextScan, TextView tvTitle, FrameLayout rootLayout) {
        // The argument order follows the base fields: searchField, backButton, loaderView,
        // emptyLayout, recyclerView.
        super(view, et, ivBack, loader, noData, rv);
        // -1 sets every bit during setup, and the flag is replaced by 1 below.
        this.dirtyFlags = -1;
        this.frameRoot = rootLayout;
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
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

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
