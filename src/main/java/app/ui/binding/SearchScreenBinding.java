/*
 * Binds a search screen with a back button, a title, a status text, a search card with an input, a
 * loader, an empty-state view and a result list. mapBindings fills eleven slots in one walk of the
 * inflated tree. Five go to the SearchLoaderListLayout constructor, the root is kept as
 * rootLayout, and the rest are only type-checked. Creation flags one rebind, and executeBindings
 * clears it and binds no data.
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

public final class SearchScreenBinding extends SearchLoaderListLayout {
    /**
     * Ten ids fill slots 1 to 10 and the root takes slot 0, so mapBindings is sized 11; unlike
     * SearchFilterBinding, there is no filter id here.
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
        sViewsWithIds.put(R.id.card_search, 6);
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public SearchScreenBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private SearchScreenBinding(View rootView, Object[] bindings) {
        // Arguments are passed in the order input 7, back 3, loader 8, empty view 9, list 10.
        super(rootView, (EditText) bindings[7], (ImageView) bindings[3],
                (MKLoader) bindings[8], (LinearLayout) bindings[9],
                (RecyclerView) bindings[10]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        CardView searchCard = (CardView) bindings[6];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView scanText = (TextView) bindings[5];
        TextView titleText = (TextView) bindings[4];
        this.dirtyFlags = -1L;
        // A root that is not a FrameLayout makes this cast throw; its tag is cleared before
        // setRootTag stores this binding on it.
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
