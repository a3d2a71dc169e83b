/*
 * Holds the four views of a file row as public final fields set once by a subclass: a thumbnail
 * image, a selection image, and name and size texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final ImageView selectView;
    public final TextView nameView;
    public final TextView sizeView;

    public FileItemBaseBinding(View view, ImageView thumbnailView, ImageView selectView, TextView nameView, TextView sizeView) {
        // No binding component and no observable fields are registered.
        super(null, view, 0);
        this.thumbnailView = thumbnailView;
        this.selectView = selectView;
        this.nameView = nameView;
        this.sizeView = sizeView;
    }
}
