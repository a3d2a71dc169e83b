/*
 * Holds the single FrameLayout container of the main screen for MainBinding to supply.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base layout for main container.
 */
public abstract class MainContainerLayout extends ViewDataBinding {

    public final FrameLayout mainContainer;

    public MainContainerLayout(View view, FrameLayout mainContainer) {
        // Null component and zero observed fields.
        super(null, view, 0);

        this.mainContainer = mainContainer;
    }
}
