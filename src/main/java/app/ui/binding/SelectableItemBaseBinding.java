package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import core.BindingBase;

public abstract class SelectableItemBaseBinding extends BindingBase {
   public final ImageView selectIcon;
   public final ImageView thumbnail;

   /**
    * The select icon comes before the thumbnail, and subclasses must pass them in this order.
    */
   public SelectableItemBaseBinding(View _root, ImageView selectIcon, ImageView thumbnail) {
      super(0, _root, null);
      this.selectIcon = selectIcon;
      this.thumbnail = thumbnail;
   }
}
