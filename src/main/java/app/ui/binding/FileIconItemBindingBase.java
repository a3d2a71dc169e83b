/*
 * Holds the icon and file-name views of a file row; the constructor takes the ImageView before the
 * TextView, the reverse of field declaration order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileIconItemBindingBase extends ViewDataBinding {

    public final TextView fileNameText;
    public final ImageView iconView;

    public FileIconItemBindingBase(android.view.View root, ImageView iconView, TextView fileNameText) {
        super(null, root, 0);
        this.iconView = iconView;
        this.fileNameText = fileNameText;
    }

}
