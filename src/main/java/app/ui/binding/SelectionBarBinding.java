/*
 * Binds a selection screen with a toolbar holding a close button and a counter, a list, and a
 * bottom bar with cancel and action rows. The action row holds an icon and a label. mapBindings
 * fills eleven slots; five go to ActionListBaseBinding and the rest are only cast. Creation flags
 * one rebind, which executeBindings clears without binding data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SelectionBarBinding extends ActionListBaseBinding {
    /**
     * ly_cancel is slot 7 and ly_action is slot 8, the reverse of the constructor's parameter
     * order, so the index chosen for each argument matters below.
     */
    public static final SparseIntArray sViewsWithIds = 
            new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.appBarLayout3, 6);
        sViewsWithIds.put(R.id.ly_cancel, 7);
        sViewsWithIds.put(R.id.ly_action, 8);
        sViewsWithIds.put(R.id.ic_action, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
    }

    public SelectionBarBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private SelectionBarBinding(View rootView, Object[] bindings) {
        // Slot 8 feeds lyAction and slot 7 feeds lyCancel.
        super(rootView, (ImageView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[7],
                (RecyclerView) bindings[5], (TextView) bindings[4]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        AppBarLayout bottomBarLayout = (AppBarLayout) bindings[6];
        ImageView actionIcon = (ImageView) bindings[9];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView actionText = (TextView) bindings[10];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is cast to ConstraintLayout here, unlike the FrameLayout root in
        // FileActionsBinding, which uses the same toolbar and list ids; a root of another type
        // throws ClassCastException.
        setRootTag(rootView);
        // dirtyFlags is written under the lock that executeBindings and hasPendingBindings take,
        // so hasPendingBindings reports true from here until the first binding pass.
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
