package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPairBaseBinding extends ViewDataBinding {
  public final ImageView img1;

  public final ImageView img2;

  public final TextView name1;

  public final TextView name2;

  /**
   * img1 and img2, and name1 and name2, share types, so swapped arguments compile and bind the
   * wrong view.
   */
  public DetailPairBaseBinding(View _root, ImageView img1,
      ImageView img2, TextView name1, TextView name2) {
    super(null, _root, 0);
    this.img1 = img1;
    this.img2 = img2;
    this.name1 = name1;
    this.name2 = name2;
  }
}
