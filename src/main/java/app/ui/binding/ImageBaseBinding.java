/*
 * Holds the four views of an image row as public final fields: a thumbnail image, a selection
 * image, and name and size texts. It has the same shape as the file-row holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final ImageView selectView;
    public final TextView nameView;
    public final TextView sizeView;

    public ImageBaseBinding(View view, ImageView thumbnailView, ImageView selectView, TextView nameView, TextView sizeView) {
        // No binding component and no observable fields are registered.
        super(null, view, 0);
        this.thumbnailView = thumbnailView;
        this.selectView = selectView;
        this.nameView = nameView;
        this.sizeView = sizeView;
    }
}
