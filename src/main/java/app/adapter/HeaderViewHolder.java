/*
 * Holds a header row's name, size, icon and layout views; the constructor only passes the row view
 * up, so all four start null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView sizeView;
    public ImageView iconView;
    public RelativeLayout layoutView;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
