/*
 * Binds a storage overview layout with two parallel sets of eight category rows, the pr_ set and
 * the pr_sd_ set. Views are handed to the constructor rather than found there. bindViews finds
 * them in 31 slots, and the caller maps slots to the 27 view parameters. The dirty flag starts at
 * 0 and nothing raises it, so hasPendingBindings reports nothing pending and executeBindings only
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class StorageScanBinding extends StorageBinding {

    /**
     * Maps thirty ids to slots 1 to 30; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.linearLayout1, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        // The eight pr_ rows take slots 5 to 12, in the same category order as the pr_sd_ rows in
        // slots 20 to 27.
        sViewsWithIds.put(R.id.pr_image, 5);
        sViewsWithIds.put(R.id.pr_audio, 6);
        sViewsWithIds.put(R.id.pr_video, 7);
        sViewsWithIds.put(R.id.pr_zips, 8);
        sViewsWithIds.put(R.id.pr_apps, 9);
        sViewsWithIds.put(R.id.pr_document, 10);
        sViewsWithIds.put(R.id.pr_others, 11);
        sViewsWithIds.put(R.id.pr_blank, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.tv_pr, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.sd, 16);
        sViewsWithIds.put(R.id.ic_sd, 17);
        sViewsWithIds.put(R.id.ly_sd1, 18);
        sViewsWithIds.put(R.id.ly_sd, 19);
        sViewsWithIds.put(R.id.pr_sd_image, 20);
        sViewsWithIds.put(R.id.pr_sd_audio, 21);
        sViewsWithIds.put(R.id.pr_sd_video, 22);
        sViewsWithIds.put(R.id.pr_sd_zips, 23);
        sViewsWithIds.put(R.id.pr_sd_apps, 24);
        sViewsWithIds.put(R.id.pr_sd_document, 25);
        sViewsWithIds.put(R.id.pr_sd_others, 26);
        sViewsWithIds.put(R.id.pr_sd_blank, 27);
        sViewsWithIds.put(R.id.tv_sd, 28);
        sViewsWithIds.put(R.id.sd_pr, 29);
        sViewsWithIds.put(R.id.iv_sd_next, 30);
    }

    /**
     * Some parameter names, such as imageView4, imageView5, linearLayout47 and textView16, are not
     * ids in the map. So which found view fills each parameter is set by the caller's slot order,
     * not by name.
     */
    public StorageScanBinding(View view, ConstraintLayout constraintLayout1, CardView card, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout47, LinearLayout pr_image, LinearLayout pr_audio, LinearLayout pr_video, LinearLayout pr_zips, LinearLayout pr_apps, LinearLayout pr_document, LinearLayout pr_others, LinearLayout pr_blank, LinearLayout ly_sd1, LinearLayout pr_sd_image, LinearLayout pr_sd_audio, LinearLayout pr_sd_video, LinearLayout pr_sd_zips, LinearLayout pr_sd_apps, LinearLayout pr_sd_document, LinearLayout pr_sd_others, LinearLayout pr_sd_blank, ConstraintLayout iv_sd_next, TextView tv_pr, TextView textView16, TextView tv_sd, TextView sd_pr) {
        // Forwards all 27 views to StorageBinding in the same order.
        super(view, constraintLayout1, card, imageView4, imageView5, linearLayout47, pr_image, pr_audio, pr_video, pr_zips, pr_apps, pr_document, pr_others, pr_blank, ly_sd1, pr_sd_image, pr_sd_audio, pr_sd_video, pr_sd_zips, pr_sd_apps, pr_sd_document, pr_sd_others, pr_sd_blank, iv_sd_next, tv_pr, textView16, tv_sd, sd_pr);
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
     * Empty, so dirtyFlags stays at 0.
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

    /**
     * Finds the layout's views for DataBinderMapperImpl, which builds this binding from them.
     */
    public static Object[] bindViews(View view) {
        // 31 slots: the root at 0 plus ids 1 through 30.
        return mapBindings(null, view, 31, null, sViewsWithIds);
    }
}
