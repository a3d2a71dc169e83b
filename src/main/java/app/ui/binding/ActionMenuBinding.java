/*
 * Binds an action-menu layout by finding its views once by ID and keeping them as fields; no
 * variables or observable data are bound. The public constructor has mapBindings fill an array of
 * slots from sViewsWithIds. The private constructor hands eight of those slots to
 * MenuActionsBinding, keeps the root, then sets a pending flag and runs a bind pass. invalidateAll
 * and hasPendingBindings share mDirtyFlags under the instance lock. executeBindings is empty, so
 * no pass changes any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ActionMenuBinding extends MenuActionsBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start; only a
     * value of 0 counts as clean.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.appBarLayout3, 6);
        sViewsWithIds.put(R.id.ly_copy, 7);
        sViewsWithIds.put(R.id.ly_move, 8);
        sViewsWithIds.put(R.id.ly_favourite, 9);
        sViewsWithIds.put(R.id.ly_delete, 10);
        sViewsWithIds.put(R.id.ly_details, 11);
    }

    public ActionMenuBinding(final View rootView) {
        // Count 12 is slot 0 for the root plus the eleven IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 12, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ActionMenuBinding(final View rootView, final Object[] bindings) {
        // Arguments follow MenuActionsBinding's parameter order (copy, delete, details, favourite,
        // move, list, counter), not slot order: ly_copy is slot 7, then ly_delete is slot 10 and
        // ly_details slot 11.
        super(rootView, (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4]);
        // Checks the types of views that have no field.
        final RelativeLayout topBar = (RelativeLayout) bindings[1];
        final AppBarLayout bottomBar = (AppBarLayout) bindings[6];
        final ImageView closeIcon = (ImageView) bindings[3];
        final LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads to place the root in slot 0;
        // setRootTag then links this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // ViewDataBinding sees the set flag and calls executeBindings, which is empty here, so no
        // view is touched.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again, and requestRebind asks ViewDataBinding to schedule
            // a later pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // In this class mDirtyFlags only ever holds -1 or 1, so this check reports pending
            // bindings every time.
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
        // The base was given zero observed fields, so there is nothing whose change could trigger
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both the ID and the value and still reports the variable as handled, for any
        // input including null.
        return true;
    }
}
