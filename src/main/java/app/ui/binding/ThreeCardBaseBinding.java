/*
 * Holds three card layouts and a back button as final fields, set once by a constructor that gives
 * ViewDataBinding no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout cardDup;

  public final ConstraintLayout cardJunk;

  public final ConstraintLayout cardLarge;

  public final ImageView backButton;

  /**
   * All three cards are ConstraintLayouts, so argument order alone decides which field gets which
   * card.
   */
  public ThreeCardBaseBinding(View _root, ConstraintLayout cardDup,
      ConstraintLayout cardJunk, ConstraintLayout cardLarge, ImageView backButton) {
    super(null, _root, 0);
    this.cardDup = cardDup;
    this.cardJunk = cardJunk;
    this.cardLarge = cardLarge;
    this.backButton = backButton;
  }
}
