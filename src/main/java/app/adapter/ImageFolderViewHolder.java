package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c2.b1_2;

public final class ImageFolderViewHolder extends b1_2 {
    public TextView nameView;
    public TextView sizeView;
    public ImageView iconView;
    public RelativeLayout layoutView;

    public ImageFolderViewHolder(View view) {
        super(view);
    }
}
