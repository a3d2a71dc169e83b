/*
 * Holds the views of one duplicate-list row; the constructor only passes the row view to
 * RecyclerView, so every field stays null until the binding code assigns it.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the duplicate list (item_custom_row_dupicate); RowAdapter fills the views.
 */
public final class DuplicateViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView sizeView;
    public ImageView imageView;
    public AppCompatCheckBox checkedView;
    public ImageView playView;
    public RelativeLayout cardView;

    public DuplicateViewHolder(View view) {
        super(view);
    }
}
