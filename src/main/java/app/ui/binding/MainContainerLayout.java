package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base layout for main container.
 */
public abstract class MainContainerLayout extends databinding.BindingBase {

    public final FrameLayout mainContainer;

    public MainContainerLayout(View view, FrameLayout mainContainer) {
        // Same 0 flag value the other layouts keep in DEFAULT_FLAGS.
        super(0, view, null);

        this.mainContainer = mainContainer;
    }
}
