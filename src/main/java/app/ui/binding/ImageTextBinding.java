/*
 * Holds two image views and two text views for a subclass that maps them, with no binding
 * component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView folderIcon;

    public final ImageView selectIcon;

    public final TextView nameText;

    public final TextView countText;

    /**
     * After the root, the arguments fill folderIcon, selectIcon, nameText and countText in order.
     * Swapping the two ImageViews or the two TextViews compiles but swaps the fields.
     */
    public ImageTextBinding(final View rootView, final ImageView imageView, final ImageView imageView2, final TextView textView, final TextView textView2) {
        super(null, rootView, 0);
        folderIcon = imageView;
        selectIcon = imageView2;
        nameText = textView;
        countText = textView2;
    }
}
