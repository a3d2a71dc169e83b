package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and two labels, in the order the subclass passes them to the constructor.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon1;

    public final ImageView icon2;

    public final TextView label1;

    public final TextView label2;

    public ImageTextBinding(final View rootView, final ImageView imageView, final ImageView imageView2, final TextView textView, final TextView textView2) {
        super(null, rootView, 0);
        icon1 = imageView;
        icon2 = imageView2;
        label1 = textView;
        label2 = textView2;
    }
}
