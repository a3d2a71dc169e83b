package app.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class JunkChildViewHolder {
    public CheckBox checkBox;
    public TextView name;
    public ImageView icon;
    public TextView size;
    public ImageView badge;
    public RelativeLayout layout;
}
