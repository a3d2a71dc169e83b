/*
 * Holds a row's icon and two text views as final fields, set once in the constructor with no
 * binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
  public final ImageView img;

  public final TextView size;

  public final TextView txt;

  public IconTextBaseBinding(View _root, ImageView img, TextView size,
      TextView txt) {
    super(null, _root, 0);
    this.img = img;
    this.size = size;
    this.txt = txt;
  }
}
