package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCountBindingBase extends ViewDataBinding {

    public final TextView countText;
    public final ImageView folderIcon;
    public final ImageView selectIcon;
    public final TextView nameText;
    public final TextView dateText;

    /**
     * Two ImageViews and three TextViews: swapping dateText, nameText or countText at a call site
     * still compiles, so callers must follow this parameter order.
     */
    public ItemCountBindingBase(View root, ImageView folderIcon, ImageView selectIcon, TextView dateText,
                                TextView nameText, TextView countText) {
        super(null, root, 0);
        this.folderIcon = folderIcon;
        this.selectIcon = selectIcon;
        this.dateText = dateText;
        this.nameText = nameText;
        this.countText = countText;
    }

}
