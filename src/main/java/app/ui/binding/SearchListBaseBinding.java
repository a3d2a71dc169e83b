/*
 * Holds six views of a searchable list screen as final fields assigned once by the constructor: an
 * input, back and filter buttons, an MKLoader, an empty-state layout and a list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  public final EditText et;

  public final ImageView ivBack;

  public final ImageView ivFilter;

  public final MKLoader loader;

  public final LinearLayout noData;

  public final RecyclerView rv;

  /**
   * ivBack and ivFilter share the ImageView type, so swapped arguments compile and bind the wrong
   * button.
   */
  public SearchListBaseBinding(View _root, EditText et,
      ImageView ivBack, ImageView ivFilter, MKLoader loader, LinearLayout noData,
      RecyclerView rv) {
    super(null, _root, 0);
    this.et = et;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.loader = loader;
    this.noData = noData;
    this.rv = rv;
  }
}
