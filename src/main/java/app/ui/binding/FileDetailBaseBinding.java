/*
 * Keeps the views of one file row as public final fields assigned once in the constructor: a
 * thumbnail, a select icon, and name, path and size texts. Subclasses must pass them in
 * constructor order, which is not the order the fields are declared in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileDetailBaseBinding extends ViewDataBinding {
   public final ImageView selectIcon;
   public final TextView sizeText;
   public final TextView nameText;
   public final TextView pathText;
   public final ImageView thumbnail;

   public FileDetailBaseBinding(View _root, ImageView thumbnail, ImageView selectIcon, TextView nameText, TextView pathText, TextView sizeText) {
      super(null, _root, 0);
      this.thumbnail = thumbnail;
      this.selectIcon = selectIcon;
      this.nameText = nameText;
      this.pathText = pathText;
      this.sizeText = sizeText;
   }
}
