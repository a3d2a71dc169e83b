package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for list screens with a back button, an empty-state layout and a list.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {
   public final ImageView backButton;
   public final LinearLayout noDataLayout;
   public final RecyclerView list;

   public ListScreenBaseBinding(View _root, ImageView backButton, LinearLayout noDataLayout, RecyclerView list) {
      // Uses the same zero last argument and null component as the sibling base bindings.
      super(null, _root, 0);
      this.backButton = backButton;
      this.noDataLayout = noDataLayout;
      this.list = list;
   }
}
