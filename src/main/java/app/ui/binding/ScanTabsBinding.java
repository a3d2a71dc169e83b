/*
 * Binds a tabbed screen layout by mapping nine views found by ID, plus the root, into slots. Five
 * slots go up to TabPagerBinding: container, back icon, tabs, title and pager. Four more are only
 * cast, and the root frame is kept. After mapping, the constructor sets mDirtyFlags to 1 and runs
 * the empty executeBindings. invalidateAll sets 1 again and asks ViewDataBinding to schedule a
 * pass.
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
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ScanTabsBinding extends TabPagerBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set; in this class it only ever holds -1 or 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.ly_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_text_scan, 6);
        sViewsWithIds.put(R.id.card_tabLayout, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public ScanTabsBinding(final View rootView) {
        // Count 10 is slot 0 for the root plus the nine IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ScanTabsBinding(final View rootView, final Object[] bindings) {
        // Slots 1, 4, 8, 5, 9 become container, backButton, tabLayout, title and viewPager,
        // matching TabPagerBinding's parameter order rather than slot order.
        super(rootView, (FrameLayout) bindings[1], (ImageView) bindings[4], (TabLayout) bindings[8], (TextView) bindings[5], (ViewPager) bindings[9]);
        // Checks the types of views that have no field.
        final RelativeLayout appBarLayout = (RelativeLayout) bindings[2];
        final CardView tabCard = (CardView) bindings[7];
        final LinearLayout toolbarLayout = (LinearLayout) bindings[3];
        final TextView scanText = (TextView) bindings[6];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read for slot 0; setRootTag then attaches this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // With the flag at 1, ViewDataBinding calls executeBindings, which is empty and changes no
        // view.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again, and requestRebind asks ViewDataBinding to schedule
            // a later pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is never 0 in this class, so this reports pending bindings every time.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the ID and value and reports them as handled, null included.
        return true;
    }
}
