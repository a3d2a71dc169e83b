package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPairBaseBinding extends ViewDataBinding {
  public final ImageView selectIcon;

  public final ImageView thumbnail;

  public final TextView countText;

  public final TextView nameText;

  /**
   * selectIcon and thumbnail, and countText and nameText, share types, so swapped arguments compile and bind the
   * wrong view.
   */
  public DetailPairBaseBinding(View _root, ImageView selectIcon,
      ImageView thumbnail, TextView countText, TextView nameText) {
    super(null, _root, 0);
    this.selectIcon = selectIcon;
    this.thumbnail = thumbnail;
    this.countText = countText;
    this.nameText = nameText;
  }
}
