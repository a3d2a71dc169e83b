package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import b1.e_2;

public abstract class FileIconItemBindingBase extends e_2 {

    public final TextView fileNameText;
    public final ImageView iconView;

    /**
     * The icon comes before the file name here, the reverse of the field order.
     */
    public FileIconItemBindingBase(android.view.View root, ImageView iconView, TextView fileNameText) {
        super(0, root, null);
        this.iconView = iconView;
        this.fileNameText = fileNameText;
    }

}
