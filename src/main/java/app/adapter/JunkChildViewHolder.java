/*
 * Holds one junk file child row's views; ChildCheckClickListener reads checkBox from it to learn
 * the row's new checked state.
 */
package app.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class JunkChildViewHolder {
    public CheckBox checkBox;
    public TextView nameView;
    public ImageView iconView;
    public TextView sizeView;
    public ImageView fileIconView;
    public RelativeLayout layoutView;
}
