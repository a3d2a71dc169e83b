/*
 * Finds the image gallery screen's views by id and passes four of them to the loader-list base
 * class: the loader, the list, a header text and the no-image text. The public constructor maps
 * the tree into eleven slots, the next constructor casts each slot, and the last stores the four
 * views, marks the binding dirty and requests a rebind. The other icons, texts and the card are
 * cast but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds the image gallery screen. Slot 0 is the root ConstraintLayout, and slots 1 to 10 follow
 * sViewsWithIds.
 */
public final class ImageGalleryBinding extends LoaderListBaseBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_time, 1);
        sViewsWithIds.put(R.id.textView25, 2);
        sViewsWithIds.put(R.id.gallery_items, 3);
        sViewsWithIds.put(R.id.textView26, 4);
        sViewsWithIds.put(R.id.imageView9, 5);
        sViewsWithIds.put(R.id.textView27, 6);
        sViewsWithIds.put(R.id.textView28, 7);
        sViewsWithIds.put(R.id.tv_no_image, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    /**
     * A non-zero value means a rebind is pending; it is read and written under the instance lock.
     */
    public long dirtyFlags;

    public ImageGalleryBinding(View view) {
        // Eleven slots are one more than the highest slot, 10 for rv.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ImageGalleryBinding(View view, Object[] bindings) {
        // textView27 at slot 6 becomes the base's headerView and tv_no_image at slot 8 its
        // emptyMessageView; loader is slot 9 and rv is slot 10.
        this(view, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (MKLoader) bindings[9], (RecyclerView) bindings[10], (CardView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingBindings return false.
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

    private ImageGalleryBinding(View view, TextView textView27, TextView tvNoImage, TextView textView28, MKLoader loader, RecyclerView rv, CardView galleryItems, ImageView icTime, ImageView imageView9, TextView textView25, TextView textView26, ConstraintLayout rootLayout) {
        // The base stores loader as loaderView, rv as recyclerView, textView27 as headerView and
        // tvNoImage as emptyMessageView.
        super(view, loader, rv, textView27, tvNoImage);
        // -1 sets every bit during setup, and the flag becomes 1 below.
        this.dirtyFlags = -1;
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
     * Returns true for every variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
