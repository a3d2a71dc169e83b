package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionListBaseBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  public final ImageView ic;

  public final LinearLayout lyAction;

  public final LinearLayout lyCancel;

  public final RecyclerView rv;

  public final TextView tvAction;

  /**
   * Parameter order is ic, lyAction, lyCancel, rv, tvAction. Both layouts are LinearLayout, so
   * swapping them compiles but binds the wrong row.
   */
  public ActionListBaseBinding(View _root, ImageView ic,
      LinearLayout lyAction, LinearLayout lyCancel, RecyclerView rv, TextView tvAction) {
    super(null, _root, 0);
    this.ic = ic;
    this.lyAction = lyAction;
    this.lyCancel = lyCancel;
    this.rv = rv;
    this.tvAction = tvAction;
  }
}
