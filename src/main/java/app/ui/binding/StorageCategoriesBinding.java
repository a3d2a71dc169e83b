/*
 * Binds a storage breakdown screen: a 51-entry id map sends each view to its slot in a 52-slot
 * array, and the constructor passes 32 of those slots to the superclass, clears the root tag,
 * marks itself dirty and requests a rebind. executeBindings only resets the flag, and
 * invalidateAll, setVariable and onFieldChange leave it untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class StorageCategoriesBinding extends StorageCategoriesBindingBase {

    /**
     * Each category card takes a run of five slots: card, main_*, seek_* and two TextViews, e.g.
     * cardView2 at 18, main_image 19, seek_image 20, textView7 21, textView8 22; slots 9 to 16 are
     * the pr_* views in one run.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ly_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text_scan, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.pr_image, 9);
        sViewsWithIds.put(R.id.pr_audio, 10);
        sViewsWithIds.put(R.id.pr_video, 11);
        sViewsWithIds.put(R.id.pr_zips, 12);
        sViewsWithIds.put(R.id.pr_apps, 13);
        sViewsWithIds.put(R.id.pr_document, 14);
        sViewsWithIds.put(R.id.pr_others, 15);
        sViewsWithIds.put(R.id.pr_blank, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.cardView2, 18);
        sViewsWithIds.put(R.id.main_image, 19);
        sViewsWithIds.put(R.id.seek_image, 20);
        sViewsWithIds.put(R.id.textView7, 21);
        sViewsWithIds.put(R.id.textView8, 22);
        sViewsWithIds.put(R.id.cardView3, 23);
        sViewsWithIds.put(R.id.main_audio, 24);
        sViewsWithIds.put(R.id.seek_audio, 25);
        sViewsWithIds.put(R.id.textView9, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.cardView4, 28);
        sViewsWithIds.put(R.id.main_video, 29);
        sViewsWithIds.put(R.id.seek_video, 30);
        sViewsWithIds.put(R.id.textView12, 31);
        sViewsWithIds.put(R.id.textView13, 32);
        sViewsWithIds.put(R.id.cardView5, 33);
        sViewsWithIds.put(R.id.main_zips, 34);
        sViewsWithIds.put(R.id.seek_zips, 35);
        sViewsWithIds.put(R.id.textView14, 36);
        sViewsWithIds.put(R.id.textView15, 37);
        sViewsWithIds.put(R.id.cardView6, 38);
        sViewsWithIds.put(R.id.main_apps, 39);
        sViewsWithIds.put(R.id.seek_apps, 40);
        sViewsWithIds.put(R.id.textView16, 41);
        sViewsWithIds.put(R.id.textView17, 42);
        sViewsWithIds.put(R.id.cardView7, 43);
        sViewsWithIds.put(R.id.main_doc, 44);
        sViewsWithIds.put(R.id.seek_doc, 45);
        sViewsWithIds.put(R.id.textView18, 46);
        sViewsWithIds.put(R.id.textView19, 47);
        sViewsWithIds.put(R.id.cardView8, 48);
        sViewsWithIds.put(R.id.main_other, 49);
        sViewsWithIds.put(R.id.seek_other, 50);
        sViewsWithIds.put(R.id.textView20, 51);
    }

    public long dirtyFlags = -1;

    public StorageCategoriesBinding(View rootView) {
        // 52 covers slot 0, which the map leaves out and the constructor reads as the root
        // ConstraintLayout, plus slots 1 to 51.
        this(rootView, mapBindings(null, rootView, 52, null, sViewsWithIds));
    }

    private StorageCategoriesBinding(View rootView, Object[] bindings) {
        // Arguments are grouped by type, ImageView, then LinearLayout, then TextView, and within a
        // group ordered by id name as text: main_apps (39) precedes main_audio (24), and
        // textView20 (51) precedes textView4 (6). Since 23 arguments share the LinearLayout type,
        // a misplaced slot still compiles. For each card only the first TextView is passed
        // (textView7 at 21 yes, textView8 at 22 no), and slots 1, 2, 4, 5 and every cardView are
        // not passed.
        super(rootView, (ImageView) bindings[3],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[35],
                (TextView) bindings[31],
                (TextView) bindings[36],
                (TextView) bindings[41],
                (TextView) bindings[46],
                (TextView) bindings[51],
                (TextView) bindings[6],
                (TextView) bindings[21],
                (TextView) bindings[26]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; only executeBindings sets it back to 0.
            dirtyFlags = 1;
        }
        // Schedules, through the ViewDataBinding base, the pass that calls executeBindings.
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

    /**
     * Empty: dirtyFlags is left as it is, so after the first rebind this call does not make
     * hasPendingBindings true again.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
