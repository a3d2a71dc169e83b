/*
 * Binds a search screen to its views: a toolbar with back and filter buttons, a status text, a
 * search card with an input, a loader, an empty-state view and a result list. mapBindings fills
 * twelve slots in one pass. Six go to SearchListBaseBinding, the root is kept as rootLayout, and
 * the rest are cast only to check their type. One rebind is flagged on creation and
 * executeBindings clears it.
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

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SearchFilterBinding extends SearchListBaseBinding {
    /**
     * iv_filter sits at slot 5, between the title and the status text, so every later index here
     * is one higher than in SearchScreenBinding, which has no filter id.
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
        sViewsWithIds.put(R.id.iv_filter, 5);
        sViewsWithIds.put(R.id.tv_text_scan, 6);
        sViewsWithIds.put(R.id.card_search, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.no_data, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }

    public SearchFilterBinding(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private SearchFilterBinding(View rootView, Object[] bindings) {
        // The order matches SearchListBaseBinding: input 8, back 3, filter 5, loader 9, empty view
        // 10, list 11. Back and filter are both ImageViews, so swapping 3 and 5 compiles.
        super(rootView, (EditText) bindings[8], (ImageView) bindings[3],
                (ImageView) bindings[5], (MKLoader) bindings[9], (LinearLayout) bindings[10],
                (RecyclerView) bindings[11]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        CardView searchCard = (CardView) bindings[7];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView scanText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[4];
        this.dirtyFlags = -1L;
        // The root must be a FrameLayout for this cast; its tag is cleared so setRootTag can store
        // this binding there.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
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
