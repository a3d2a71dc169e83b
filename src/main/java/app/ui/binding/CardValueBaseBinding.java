package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;

public abstract class CardValueBaseBinding extends BindingBase {
  public final ConstraintLayout constraintLayout;

  public final TextView tv;

  /**
   * Both fields are final and set only here, so the bound views never change afterwards.
   */
  public CardValueBaseBinding(View _root,
      ConstraintLayout constraintLayout, TextView tv) {
    super(0, _root, null);
    this.constraintLayout = constraintLayout;
    this.tv = tv;
  }
}
