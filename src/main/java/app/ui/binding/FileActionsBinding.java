/*
 * Binds a layout with a top toolbar, a list and a bottom bar of five action rows to typed view
 * fields. The constructor walks the inflated tree once with mapBindings, casts each slot to its
 * widget type and passes eight of them to the superclass. It then marks one rebind as pending.
 * executeBindings only clears that flag, so the class binds no data and acts as a typed holder of
 * views.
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

public final class FileActionsBinding extends CategoryListLayout {
    /**
     * Ids start at 1, and each value is the slot that mapBindings fills with the matching view;
     * the table is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    public final FrameLayout rootLayout;
    public long dirtyFlags;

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

    public FileActionsBinding(View root) {
        // 12 slots: the root at 0 plus indices 1 to 11 from sViewsWithIds.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private FileActionsBinding(View rootView, Object[] bindings) {
        // Slots 7, 10, 11, 9 and 8 hold the copy, delete, details, favourite and move rows by id.
        // All five are LinearLayouts, so a wrong index still compiles but binds the wrong row.
        super(rootView, (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[10],
                (LinearLayout) bindings[11], (LinearLayout) bindings[9],
                (LinearLayout) bindings[8], (RecyclerView) bindings[5],
                (TextView) bindings[4]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        AppBarLayout bottomBarLayout = (AppBarLayout) bindings[6];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        this.dirtyFlags = -1L;
        // The root must be a FrameLayout or this cast throws ClassCastException; its tag is
        // cleared before setRootTag stores this binding on the view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
}
