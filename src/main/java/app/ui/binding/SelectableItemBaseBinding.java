package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBaseBinding extends ViewDataBinding {
   public final ImageView thumbnailView;
   public final ImageView selectView;

   /**
    * The thumbnail view comes before the select view, and subclasses must pass them in this order.
    */
   public SelectableItemBaseBinding(View _root, ImageView thumbnailView, ImageView selectView) {
      super(null, _root, 0);
      this.thumbnailView = thumbnailView;
      this.selectView = selectView;
   }
}
