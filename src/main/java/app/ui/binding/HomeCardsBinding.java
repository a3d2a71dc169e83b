/*
 * Binds a screen with a toolbar holding a close button and a counter, a container, and two cards
 * that each hold an image. mapBindings fills a ten-slot array in one pass over the inflated tree.
 * Four views go to the superclass and the rest are only cast. Creation flags one rebind and
 * executeBindings clears it; invalidateAll does not set it again, so hasPendingBindings turns
 * false after the first binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class HomeCardsBinding extends DualCardLayout {
    /**
     * Nine ids fill slots 1 to 9 and the root takes slot 0, which is why mapBindings is called
     * with 10.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }

    public HomeCardsBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private HomeCardsBinding(View rootView, Object[] bindings) {
        // Cards at 6 and 8, container at 5 and close button at 3, in superclass parameter order.
        super(rootView, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[5], (ImageView) bindings[3]);
        // views without a field are still checked for their type
        RelativeLayout appBarLayout = (RelativeLayout) bindings[1];
        ImageView firstImage = (ImageView) bindings[7];
        ImageView secondImage = (ImageView) bindings[9];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView counterText = (TextView) bindings[4];
        // This -1 is replaced by 1 inside the lock below before requestRebind, and
        // hasPendingBindings only tests zero against nonzero.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be a ConstraintLayout for the cast above; its tag is cleared, then
        // setRootTag puts this binding there.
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
