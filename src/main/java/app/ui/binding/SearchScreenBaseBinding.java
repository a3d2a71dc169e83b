/*
 * Keeps the views of a search screen as public final fields assigned once: a search field, a back
 * button, an MKLoader, an empty-state layout and a list. The constructor's parameter order differs
 * from the field order and puts the list last. Subclasses must follow the constructor: input,
 * back, loader, empty state, list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;

public abstract class SearchScreenBaseBinding extends ViewDataBinding {
   public final EditText searchInput;
   public final RecyclerView recyclerView;
   public final ImageView backButton;
   public final MKLoader loader;
   public final LinearLayout noDataLayout;

   public SearchScreenBaseBinding(View _root, EditText searchInput, ImageView backButton, MKLoader loader, LinearLayout noDataLayout, RecyclerView recyclerView) {
      // Zero is the last argument that ViewDataBinding takes as localFieldCount. No binding
      // component is given.
      super(null, _root, 0);
      this.searchInput = searchInput;
      this.backButton = backButton;
      this.loader = loader;
      this.noDataLayout = noDataLayout;
      this.recyclerView = recyclerView;
   }
}
