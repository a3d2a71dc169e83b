/*
 * Finds the create-folder screen's views by id, casts them to their widget types and passes six of
 * them to the shared folder base class, which owns the fields. The public constructor fills a
 * thirteen-slot array with mapBindings, a second constructor casts the slots, and a third marks
 * the binding dirty and requests a rebind. Views without a field in the base, such as the title,
 * toolbar and the two numbered images, are looked up and cast but then dropped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds the create-folder screen. It uses thirteen slots: the twelve ids in sViewsWithIds plus the root
 * FrameLayout at index 0.
 */
public final class CreateFolderBinding extends FolderBaseBinding {
    /**
     * Static and shared by every instance, and filled once before the first constructor call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.storage_path, 8);
        sViewsWithIds.put(R.id.create_folder, 9);
        sViewsWithIds.put(R.id.card_search, 10);
        sViewsWithIds.put(R.id.et, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }

    /**
     * A non-zero value means a rebind is pending; it is guarded by the instance lock.
     */
    public long dirtyFlags;

    public CreateFolderBinding(View view) {
        // The count 13 must stay one more than the highest slot number, which is 12 for rv.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private CreateFolderBinding(View view, Object[] bindings) {
        // The base-class views come from slots 9 (create_folder), 3 (iv_back), 0 (root), 11 (et),
        // 12 (rv) and 8 (storage_path); the remaining casts only check the widget types.
        this(view, (ImageView) bindings[9], (ImageView) bindings[3], (FrameLayout) bindings[0], (EditText) bindings[11], (ImageView) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[12], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[1], (CardView) bindings[10], (LinearLayout) bindings[2]);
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

    private CreateFolderBinding(View view, ImageView createFolder, ImageView ivBack, FrameLayout rootLayout, EditText et, ImageView imageView6, ImageView imageView7, RecyclerView rv, TextView storagePath, TextView tvTextScan, TextView tvTitle, RelativeLayout appBarLayout, CardView cardSearch, LinearLayout lyToolbar) {
        // The base stores the root as rootFrame, the create-folder image as createFolderButton, et
        // as pathField, iv_back as backButton, rv as recyclerView and storage_path as
        // storagePathView.
        super(view, rootLayout, createFolder, et, ivBack, rv, storagePath);
        // -1 sets every bit, so the binding counts as fully dirty during setup until the flag is
        // replaced below.
        this.dirtyFlags = -1;
        // Reads the root back through rootFrame, which the base constructor has just assigned, so
        // this line has to come after the super call.
        this.rootFrame.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues a rebind; executeBindings is empty, so no view is changed by it.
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
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
