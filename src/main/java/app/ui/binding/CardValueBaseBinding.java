/*
 * Holds a card's ConstraintLayout and its value TextView as final fields, set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardValueBaseBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final TextView ramText;

  public CardValueBaseBinding(View _root,
      ConstraintLayout constraintLayout, TextView ramText) {
    // super gets a null binding component and zero local field ids, so no observable field is
    // watched.
    super(null, _root, 0);
    this.constraintLayout = constraintLayout;
    this.ramText = ramText;
  }
}
