package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionListBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final LinearLayout lyAction;

  public final LinearLayout lyCancel;

  public final RecyclerView rv;

  public final TextView counterText;

  /**
   * Parameter order is closeButton, lyAction, lyCancel, rv, counterText. Both layouts are LinearLayout, so
   * swapping them compiles but binds the wrong row.
   */
  public ActionListBaseBinding(View _root, ImageView closeButton,
      LinearLayout lyAction, LinearLayout lyCancel, RecyclerView rv, TextView counterText) {
    super(null, _root, 0);
    this.closeButton = closeButton;
    this.lyAction = lyAction;
    this.lyCancel = lyCancel;
    this.rv = rv;
    this.counterText = counterText;
  }
}
