/*
 * Binds a search screen whose root is a ConstraintLayout. It finds seven views by id and keeps the
 * search field, back button and list through SearchListLayout. Construction marks the binding
 * dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SearchBarBinding extends SearchListLayout {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot numbers set the indexes the constructor reads, so changing one here means changing
        // its cast there.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.card_search, 4);
        sViewsWithIds.put(R.id.et, 5);
        sViewsWithIds.put(R.id.tv_text_scan, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public SearchBarBinding(View view) {
        // 8 slots: the root plus ids 1 through 7.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private SearchBarBinding(View view, Object[] bindings) {
        // Slot 5 is et, slot 3 is iv_back passed as backButton, and slot 7 is rv. Slot 0 must be a
        // ConstraintLayout.
        super(view, (EditText) bindings[5], (ImageView) bindings[3],
                (RecyclerView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding.
        setRootTag(view);

        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings reports true until executeBindings
            // runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
