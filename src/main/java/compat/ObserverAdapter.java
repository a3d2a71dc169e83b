/*
 * Data-set observer that picks its target by kind: kind 0 is a DropDownPopup, kind 1 a ViewPager,
 * and any other value a TabLayout. The target is cast on each callback, so it must match the kind
 * passed to the constructor or a ClassCastException follows.
 */
package compat;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                // On change the popup is re-shown only when it is already visible, so data updates
                // never open a hidden popup; invalidation dismisses it instead.
                if (dropDownPopup.popup.isShowing()) {
                    dropDownPopup.show();
                    return;
                }
                return;
            case 1:
                ((ViewPager) this.target).e();
                return;
            default:
                ((TabLayout) this.target).e();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((DropDownPopup) this.target).dismiss();
                return;
            case 1:
                ((ViewPager) this.target).e();
                return;
            default:
                ((TabLayout) this.target).e();
                return;
        }
    }
}
