/*
 * Holds the views of a file-action screen: a close button, a counter text, a list and five action
 * rows for copy, move, favourite, delete and details. The constructor's parameter order differs
 * from the order the fields are declared in. Subclasses must therefore follow the constructor:
 * close, copy, delete, details, favourite, move, list, counter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FileActionsBaseBinding extends ViewDataBinding {
   public final LinearLayout deleteLayout;
   public final ImageView closeButton;
   public final RecyclerView list;
   public final LinearLayout favouriteLayout;
   public final LinearLayout moveLayout;
   public final LinearLayout detailsLayout;
   public final LinearLayout copyLayout;
   public final TextView counterText;

   public FileActionsBaseBinding(View _root, ImageView closeButton, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout detailsLayout, LinearLayout favouriteLayout, LinearLayout moveLayout, RecyclerView list, TextView counterText) {
      super(null, _root, 0);
      this.closeButton = closeButton;
      this.copyLayout = copyLayout;
      this.deleteLayout = deleteLayout;
      this.detailsLayout = detailsLayout;
      this.favouriteLayout = favouriteLayout;
      this.moveLayout = moveLayout;
      this.list = list;
      this.counterText = counterText;
   }
}
