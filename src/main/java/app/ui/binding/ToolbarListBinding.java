/*
 * Binds a list screen with a toolbar and two LinearLayout rows: an 11-entry id map fills a 12-slot
 * array, and the constructor hands four slots to the superclass, clears the root tag and requests
 * a rebind. Dirty tracking is a single flag that executeBindings clears and nothing else sets
 * afterward.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ToolbarListBinding extends ToolbarListBindingBase {

    /**
     * Slots 1 to 11 come from these ids; slot 0 is absent and is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.ic_favourite, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.txt, 10);
        sViewsWithIds.put(R.id.ic_large_files, 11);
    }

    /**
     * Every method of this class that touches it does so under synchronized (this).
     */
    public long dirtyFlags = -1;

    public ToolbarListBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 12, null, sViewsWithIds));
    }

    private ToolbarListBinding(View rootView, Object[] bindings) {
        // bindings[8] (ic_favourite) goes to favouritesLayout and bindings[11] (ic_large_files) to
        // largeFilesLayout. Other mapped indices, such as 4 (tv_title), are not kept.
        super(rootView, (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (ImageView) bindings[3],
                (RecyclerView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Any nonzero value, the initial -1 or this 1, makes hasPendingBindings return true until executeBindings stores 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to any view here; the call only records that the pending pass has run.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty, so it never marks the binding dirty again.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id, though no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
