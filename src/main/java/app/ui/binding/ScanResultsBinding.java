/*
 * Binds a scan results screen with a back-button toolbar, a status text and three cards. Each card
 * has an icon card, a title, a text and a clean button. mapBindings walks the inflated tree once
 * into 21 slots. The three cards and the back button go to ThreeCardBaseBinding, the root is kept
 * as rootLayout, and every other slot is only cast. Creation flags one rebind, which
 * executeBindings clears without binding data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ScanResultsBinding extends ThreeCardBaseBinding {
    /**
     * Each card block takes five consecutive slots in the order card, icon card, title, text,
     * button (6 to 10, 11 to 15, 16 to 20). Slot 0 is the root, hence size 21.
     */
    public static final SparseIntArray sViewsWithIds = 
            new SparseIntArray();

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.card_junk, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.textView31, 8);
        sViewsWithIds.put(R.id.textView32, 9);
        sViewsWithIds.put(R.id.btn_clean_junk_file, 10);
        sViewsWithIds.put(R.id.card_dupplicate, 11);
        sViewsWithIds.put(R.id.imageView20, 12);
        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.textView42, 14);
        sViewsWithIds.put(R.id.btn_clean_duplicate, 15);
        sViewsWithIds.put(R.id.card_large, 16);
        sViewsWithIds.put(R.id.imageView30, 17);
        sViewsWithIds.put(R.id.textView51, 18);
        sViewsWithIds.put(R.id.textView52, 19);
        sViewsWithIds.put(R.id.btn_clean_large_file, 20);
    }

    public ScanResultsBinding(View root) {
        this(root, mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private ScanResultsBinding(View rootView, Object[] bindings) {
        // ThreeCardBaseBinding expects dup, junk, large, so slot 11 (card_dupplicate) comes before
        // slot 6 (card_junk). All three are ConstraintLayouts, so a swapped index compiles but
        // binds the wrong card.
        super(rootView, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[16], (ImageView) bindings[3]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        // The clean buttons are cast to ImageView and the icon holders to CardView, so the layout
        // must use those widget types or construction throws ClassCastException.
        ImageView cleanDuplicateButton = (ImageView) bindings[15];
        ImageView cleanJunkButton = (ImageView) bindings[10];
        ImageView cleanLargeButton = (ImageView) bindings[20];
        CardView junkIconCard = (CardView) bindings[7];
        CardView duplicateIconCard = (CardView) bindings[12];
        CardView largeIconCard = (CardView) bindings[17];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView junkTitle = (TextView) bindings[8];
        TextView junkText = (TextView) bindings[9];
        TextView duplicateTitle = (TextView) bindings[13];
        TextView duplicateText = (TextView) bindings[14];
        TextView largeTitle = (TextView) bindings[18];
        TextView largeText = (TextView) bindings[19];
        TextView scanText = (TextView) bindings[5];
        TextView titleText = (TextView) bindings[4];
        this.dirtyFlags = -1L;
        // The root must be a FrameLayout; it is kept in rootLayout and its tag cleared, then
        // setRootTag stores this binding on the view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // The flag is written under the same lock that executeBindings and hasPendingBindings
        // take, so writes and reads of this long stay consistent across threads.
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
