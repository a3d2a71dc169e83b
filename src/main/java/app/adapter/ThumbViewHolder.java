package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c2.b1_2;

public final class ThumbViewHolder extends b1_2 {
    public TextView titleView;
    public TextView countView;

    public ImageView thumbView;

    public ThumbViewHolder(View view) {
        super(view);
    }
}
