package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

    public final LinearLayout categoryLayout;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final LinearLayout headerLayout;

    /**
     * headerLayout and categoryLayout are both LinearLayout, so swapping them at a call site
     * compiles and binds each to the other's view.
     */
    public ToolbarListBindingBase(android.view.View root, LinearLayout headerLayout, LinearLayout categoryLayout,
                                  ImageView iconView, RecyclerView listView) {
        super(null, root, 0);
        this.headerLayout = headerLayout;
        this.categoryLayout = categoryLayout;
        this.iconView = iconView;
        this.listView = listView;
    }

    public static final int boundIndex = 0;

}
