/*
 * Binds a scan list layout whose root is a ConstraintLayout. It finds eight views by id in slots 1
 * to 8 and exposes five of them through LoaderListLayout. The constructor then marks the binding
 * dirty and requests a rebind. executeBindings only clears that mark because no variables are
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ScanListBinding extends LoaderListLayout {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot numbers set the indexes the constructor reads from the bindings array, so changing
        // one here means changing the matching cast there.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.no_data, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    public ScanListBinding(View view) {
        // 9 slots: the root at 0 and the eight mapped ids.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ScanListBinding(View view, Object[] bindings) {
        // Slots 1, 6, 7, 8 and 4 become appBarLayout, loader, noDataLayout, recyclerView and
        // titleText. ly_toolbar, iv_back and tv_text_scan in slots 2, 3 and 5 are found but not
        // kept.
        super(view, (RelativeLayout) bindings[1],
                (MKLoader) bindings[6],
                (LinearLayout) bindings[7], (RecyclerView) bindings[8],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding.
        setRootTag(view);
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings is true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears the pending dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Checks if bindings are pending to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty, so once cleared the dirty mark cannot be raised again.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
