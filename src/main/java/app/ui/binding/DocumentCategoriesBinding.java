/*
 * Binds a document-category layout: a static id map drives mapBindings, and the constructor hands
 * thirteen slots to the superclass, then marks itself dirty and requests a rebind. executeBindings
 * only clears that flag, so hasPendingBindings is true from construction until the first rebind
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DocumentCategoriesBinding extends DocumentCategoriesBindingBase {

    /**
     * Maps 14 layout ids to slots 1 to 14 of the array mapBindings fills; slot 0 is not in the map
     * and is read as the LinearLayout whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.ly_pdf, 3);
        sViewsWithIds.put(R.id.iv_pdf, 4);
        sViewsWithIds.put(R.id.ly_doc, 5);
        sViewsWithIds.put(R.id.iv_doc, 6);
        sViewsWithIds.put(R.id.ly_xls, 7);
        sViewsWithIds.put(R.id.iv_xls, 8);
        sViewsWithIds.put(R.id.ly_ppt, 9);
        sViewsWithIds.put(R.id.iv_ppt, 10);
        sViewsWithIds.put(R.id.ly_txt, 11);
        sViewsWithIds.put(R.id.iv_txt, 12);
        sViewsWithIds.put(R.id.ly_others, 13);
        sViewsWithIds.put(R.id.iv_others, 14);
    }

    public long dirtyFlags = -1;

    public DocumentCategoriesBinding(View rootView) {
        // 15 is the array length, covering slot 0 plus the 14 mapped slots.
        this(rootView, mapBindings(null, rootView, 15, null, sViewsWithIds));
    }

    private DocumentCategoriesBinding(View rootView, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (iv_doc) comes
        // first and slot 1 (view) last, while slot 2 (textView22) is never passed.
        super(rootView, (ImageView) bindings[6],
                (ImageView) bindings[14],
                (ImageView) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[8],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[7],
                (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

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

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, leaving dirtyFlags as it is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
