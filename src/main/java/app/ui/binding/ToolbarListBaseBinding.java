/*
 * Holds a close button, five action rows, a list and a counter as final fields, all assigned once
 * in the constructor with a null binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final LinearLayout lyCopy;

  public final LinearLayout lyDelete;

  public final LinearLayout lyDetails;

  public final LinearLayout lyFavourite;

  public final LinearLayout lyMove;

  public final RecyclerView rv;

  public final TextView tvCounter;

  /**
   * The five row parameters are all LinearLayouts, ordered copy, delete, details, favourite, move;
   * swapped arguments compile and bind the wrong row.
   */
  public ToolbarListBaseBinding(View _root, ImageView ivClose,
      LinearLayout lyCopy, LinearLayout lyDelete, LinearLayout lyDetails, LinearLayout lyFavourite,
      LinearLayout lyMove, RecyclerView rv, TextView tvCounter) {
    super(null, _root, 0);
    this.ivClose = ivClose;
    this.lyCopy = lyCopy;
    this.lyDelete = lyDelete;
    this.lyDetails = lyDetails;
    this.lyFavourite = lyFavourite;
    this.lyMove = lyMove;
    this.rv = rv;
    this.tvCounter = tvCounter;
  }
}
