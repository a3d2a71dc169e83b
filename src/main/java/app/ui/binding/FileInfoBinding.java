package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one image and four labels, stored in the order the subclass passes them.
 */
public abstract class FileInfoBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public FileInfoBinding(final View rootView, final ImageView imageView, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(null, rootView, 0);
        icon = imageView;
        label1 = textView;
        label2 = textView2;
        label3 = textView3;
        label4 = textView4;
    }
}
