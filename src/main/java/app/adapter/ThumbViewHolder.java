/*
 * Holds a title, a count and a thumbnail view; all three start null and callers must assign them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView countView;

    public ImageView thumbView;

    public ThumbViewHolder(View view) {
        super(view);
    }
}
