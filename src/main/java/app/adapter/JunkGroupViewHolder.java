package app.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class JunkGroupViewHolder {
    public CheckBox checkBox;
    public ImageView arrow;
    public TextView title;
    public TextView size;
    public ImageView icon;
    public RelativeLayout layout;
}
