/*
 * Caches a child row's views so recycled rows skip findViewById lookups.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ChildViewHolder {
    public TextView name;
    public TextView size;
    public ImageView icon;
    public TextView uninstallButton;
}
