package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Like the bottom action bar base, but with an exit icon first. Each field is final and stores
 * whatever reference is passed, null included.
 */
public abstract class ExitActionBarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView exitIcon;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout favouriteLayout;
    public final LinearLayout moveLayout;
    public final RecyclerView recyclerView;
    public final TextView counterView;

    static {
        // Always 0. Because it is assigned in a static block, it is not a compile-time constant.
        DEFAULT_FLAGS = 0;
    }

    public ExitActionBarBaseBinding(View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RecyclerView recyclerView2, TextView textView) {
        super(null, view, 0);
        this.exitIcon = imageView;
        this.copyLayout = linearLayout;
        this.deleteLayout = linearLayout2;
        this.detailsLayout = linearLayout3;
        this.favouriteLayout = linearLayout4;
        this.moveLayout = linearLayout5;
        this.recyclerView = recyclerView2;
        this.counterView = textView;
    }
}
