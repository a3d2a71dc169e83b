/*
 * Holds a root view's two ConstraintLayout cards, a FrameLayout container and a close button,
 * supplied by a concrete subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout binding for dual card layout.
 */
public abstract class DualCardLayout extends ViewDataBinding {

    public final ConstraintLayout leftCard;
    public final ConstraintLayout rightCard;
    public final FrameLayout container;
    public final ImageView closeButton;

    /**
     * leftCard and rightCard share a type, so passing them in the wrong order compiles but binds
     * each card to the other's field.
     */
    public DualCardLayout(View view, ConstraintLayout leftCard, ConstraintLayout rightCard, FrameLayout container, ImageView closeButton) {
        // Null component and zero observed local fields, as in the other bindings here.
        super(null, view, 0);

        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.container = container;
        this.closeButton = closeButton;
    }
}
