package app.ui.binding;

import android.view.View;

import databinding.BindingBase;

/**
 * Unlike the other bases, lets the subclass choose the flag and the component.
 */
public abstract class ComponentBinding extends BindingBase {

    public ComponentBinding(final int flag, final View rootView, final Object dataBindingComponent) {
        super(flag, rootView, dataBindingComponent);
    }
}
