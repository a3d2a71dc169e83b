package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCountBindingBase extends ViewDataBinding {

    public final TextView countText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView sizeText;
    public final TextView titleText;

    /**
     * Two ImageViews and three TextViews: swapping titleText, sizeText or countText at a call site
     * still compiles, so callers must follow this parameter order.
     */
    public ItemCountBindingBase(View root, ImageView leftImage, ImageView rightImage, TextView titleText,
                                TextView sizeText, TextView countText) {
        super(null, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.countText = countText;
    }

}
