/*
 * Binds a searchable scan layout whose root is a FrameLayout. It finds ten views by id and passes
 * five of them to SearchLoaderLayout, keeping the root itself as toolbarContainer. Construction
 * marks the binding dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ScanToolbarBinding extends SearchLoaderLayout {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * The root from slot 0, kept as a field as well as being untagged.
     */
    public final FrameLayout toolbarContainer;

    public ScanToolbarBinding(View view) {
        // 11 slots: the root at 0 plus ids mapped to 1 through 10.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ScanToolbarBinding(View view, Object[] bindings) {
        // Passes et (7) as searchInput, iv_back (3) as backButton, loader (8), no_data (9) and rv
        // (10). Slots 1, 2, 4, 5 and 6 are found but not kept.
        super(view, (EditText) bindings[7], (ImageView) bindings[3], (MKLoader) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
        this.toolbarContainer = (FrameLayout) bindings[0];
        this.toolbarContainer.setTag(null);

        // Tags the root with this binding.
        setRootTag(view);
        synchronized (this) {
            // Marks the binding dirty until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // This static block sits after the constructors but runs at class initialization, so the
        // map is filled before any constructor calls mapBindings.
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

    /**
     * Empty, so the dirty mark is never raised again after it is cleared.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
