/*
 * Holds a group header's views; AppManagerAdapter.getGroupView stores it as the row tag to skip
 * repeated lookups.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GroupViewHolder {
    public RelativeLayout header;
    public ImageView check;
    public TextView title;
    public TextView size;
    public ImageView icon;
}
