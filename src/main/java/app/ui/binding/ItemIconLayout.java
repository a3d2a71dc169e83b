package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Layout binding for an item icon and text.
 */
public abstract class ItemIconLayout extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;

    /**
     * Passes flag 0. Fields are set only after the base constructor returns.
     */
    public ItemIconLayout(View view, ImageView iconView, TextView titleText) {
        super(null, view, 0);

        this.iconView = iconView;
        this.titleText = titleText;
    }
}
