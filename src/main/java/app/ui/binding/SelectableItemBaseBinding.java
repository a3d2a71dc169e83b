package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBaseBinding extends ViewDataBinding {
   public final ImageView selectIcon;
   public final ImageView thumbnail;

   /**
    * The select icon comes before the thumbnail, and subclasses must pass them in this order.
    */
   public SelectableItemBaseBinding(View _root, ImageView selectIcon, ImageView thumbnail) {
      super(null, _root, 0);
      this.selectIcon = selectIcon;
      this.thumbnail = thumbnail;
   }
}
