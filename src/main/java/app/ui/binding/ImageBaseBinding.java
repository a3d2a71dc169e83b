package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the same four views as FileItemBaseBinding: thumbnail, select icon, name and size. Each is
 * stored as passed.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final ImageView selectView;
    public final TextView nameView;
    public final TextView sizeView;

    public ImageBaseBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.thumbnailView = imageView;
        this.selectView = imageView2;
        this.nameView = textView;
        this.sizeView = textView2;
    }
}
