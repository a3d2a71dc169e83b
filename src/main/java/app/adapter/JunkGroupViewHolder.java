/*
 * Holds one junk group header's views; SelectAllClickListener reads checkBox from it to get the
 * group's new state and copy it to the items.
 */
package app.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class JunkGroupViewHolder {
    public CheckBox checkBox;
    public ImageView arrowView;
    public TextView titleView;
    public TextView sizeView;
    public ImageView typeIconView;
    public RelativeLayout layoutView;
}
