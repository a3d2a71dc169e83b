package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BindingBase;

public abstract class IconTextBaseBinding extends BindingBase {
  public final ImageView img;

  public final TextView size;

  public final TextView txt;

  /**
   * size comes before txt. Both are TextView, so swapped arguments compile.
   */
  public IconTextBaseBinding(View _root, ImageView img, TextView size,
      TextView txt) {
    super(0, _root, null);
    this.img = img;
    this.size = size;
    this.txt = txt;
  }
}
