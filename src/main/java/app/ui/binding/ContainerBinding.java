/*
 * Keeps one FrameLayout as a field for a subclass that maps it, giving ViewDataBinding no
 * component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ContainerBinding(final View rootView, final FrameLayout frameLayout) {
        super(null, rootView, 0);
        container = frameLayout;
    }
}
