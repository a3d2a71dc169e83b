/*
 * Finds the views of the bottom action bar layout through a fixed id-to-slot table. It hands seven
 * of them to the base class and keeps the root FrameLayout as frameRoot. The public constructor
 * maps the view tree into a twelve-slot array, a private constructor casts each slot to its widget
 * type, and a third stores the views. That third constructor marks the binding dirty and then asks
 * for a rebind. dirtyFlags is the only mutable state, and it is read and written under the
 * instance lock.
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

/**
 * Binds the bottom action bar layout. sViewsWithIds fills slots 1 to 11, and the root FrameLayout is at
 * slot 0.
 */
public final class BottomActionBarBinding extends BottomActionBarBaseBinding {
    /**
     * Static and shared by every instance, and filled once in the static block before any
     * constructor can use it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout from slot 0, kept here because the base class has no field for the
     * root.
     */
    public final FrameLayout frameRoot;
    /**
     * A non-zero value means a rebind is pending, which is what hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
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

    public BottomActionBarBinding(View view) {
        // The slot count must stay one more than the highest slot number in sViewsWithIds, here 11
        // + 1 = 12.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private BottomActionBarBinding(View view, Object[] bindings) {
        // Casts go by slot number, so ly_copy at 7 becomes lyCopy, ly_delete at 10 becomes
        // lyDelete and ly_details at 11 becomes lyDetails. If a widget type in the layout changes,
        // the cast here throws ClassCastException.
        this(view, (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[1], (AppBarLayout) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[2], (FrameLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingBindings return false until something sets it
            // again.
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

    private BottomActionBarBinding(View view, LinearLayout lyCopy, LinearLayout lyDelete, LinearLayout lyDetails, LinearLayout lyFavourite, LinearLayout lyMove, RecyclerView rv, TextView tvCounter, RelativeLayout appBarLayout2, AppBarLayout appBarLayout3, ImageView ivClose, LinearLayout lyToolbar, FrameLayout rootLayout) {
        super(view, lyCopy, lyDelete, lyDetails, lyFavourite, lyMove, rv, tvCounter);
        // -1 has every bit set, so the whole binding counts as dirty while setup runs; the flag is
        // replaced by 1 below.
        this.dirtyFlags = -1;
        this.frameRoot = rootLayout;
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to the
        // root view so it can be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(view);
        // The write to the flag takes the same lock as hasPendingBindings, so a reader on another
        // thread sees the new value.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which has an empty body here, so the rebind changes no view.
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
