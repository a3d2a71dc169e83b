package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.BindingBase;

/**
 * Holds one FrameLayout that a subclass maps and passes in.
 */
public abstract class ContainerBinding extends BindingBase {

    public final FrameLayout container;

    public ContainerBinding(final View rootView, final FrameLayout frameLayout) {
        super(0, rootView, null);
        container = frameLayout;
    }
}
