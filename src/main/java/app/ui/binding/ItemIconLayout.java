/*
 * Holds a thumbnail image and a length text for one item view.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Layout binding for an item icon and text.
 */
public abstract class ItemIconLayout extends ViewDataBinding {

    public final ImageView thumbnail;
    public final TextView lengthText;

    public ItemIconLayout(View view, ImageView thumbnail, TextView lengthText) {
        // Observes no fields, so nothing here triggers a rebind.
        super(null, view, 0);

        this.thumbnail = thumbnail;
        this.lengthText = lengthText;
    }
}
