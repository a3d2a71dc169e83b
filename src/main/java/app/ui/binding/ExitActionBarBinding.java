/*
 * Finds the exit action bar's views through a fixed id-to-slot table. It passes the exit image,
 * five action layouts, the list and the counter to the base class and keeps the root FrameLayout
 * as frameRoot. A twelve-slot mapBindings array goes through a casting constructor to one that
 * stores the views, sets dirtyFlags and requests a rebind. dirtyFlags is the only mutable state
 * and is guarded by the instance lock.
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

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ExitActionBarBinding extends ExitActionBarBaseBinding {
    /**
     * Static and shared by every instance; the static block fills it before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout from slot 0, kept here because the base class has no root field.
     */
    public final FrameLayout frameRoot;
    /**
     * A non-zero value means a rebind is pending, as hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_exit, 3);
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.appBarLayout3, 6);
        sViewsWithIds.put(R.id.ly_copy, 7);
        sViewsWithIds.put(R.id.ly_move, 8);
        sViewsWithIds.put(R.id.ly_favourite, 9);
        sViewsWithIds.put(R.id.ly_delete, 10);
        sViewsWithIds.put(R.id.ly_details, 11);
    }

    public ExitActionBarBinding(View view) {
        // The count 12 is one more than the highest slot, 11 for ly_details.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private ExitActionBarBinding(View view, Object[] bindings) {
        // Slot 3 holds iv_exit and becomes the exit icon. Slots 1, 2 and 6 are cast to check the
        // app bars and toolbar but are not stored.
        this(view, (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1], (AppBarLayout) bindings[6], (LinearLayout) bindings[2], (FrameLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingBindings return false afterwards.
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

    private ExitActionBarBinding(View view, LinearLayout lyCopy, LinearLayout lyDelete, LinearLayout lyDetails, LinearLayout lyFavourite, LinearLayout lyMove, RecyclerView rv, ImageView ivExit, TextView tvCounter, RelativeLayout appBarLayout2, AppBarLayout appBarLayout3, LinearLayout lyToolbar, FrameLayout rootLayout) {
        // The exit icon goes to the base ahead of the five action layouts, matching the base field
        // order.
        super(view, ivExit, lyCopy, lyDelete, lyDetails, lyFavourite, lyMove, rv, tvCounter);
        // -1 sets every bit during setup; the flag is replaced by 1 below.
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
