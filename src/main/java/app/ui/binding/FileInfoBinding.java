/*
 * Holds an icon and four text views of a file row. A subclass sets them once from its mapped
 * views, and ViewDataBinding gets no component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileInfoBinding extends ViewDataBinding {

    public final ImageView selectIcon;

    public final TextView dateText;

    public final TextView nameText;

    public final TextView sizeText;

    public final TextView timeText;

    /**
     * After the root, the arguments fill selectIcon, dateText, nameText, sizeText and timeText in
     * that order. Since all four texts share one type, passing them in the wrong order still
     * compiles.
     */
    public FileInfoBinding(final View rootView, final ImageView imageView, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(null, rootView, 0);
        selectIcon = imageView;
        dateText = textView;
        nameText = textView2;
        sizeText = textView3;
        timeText = textView4;
    }
}
