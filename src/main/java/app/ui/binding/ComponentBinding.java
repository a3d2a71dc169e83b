/*
 * Passes its arguments through to ViewDataBinding in a new order, with flag going in as the count
 * of observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBinding extends ViewDataBinding {

    public ComponentBinding(final int flag, final View rootView, final Object dataBindingComponent) {
        super(dataBindingComponent, rootView, flag);
    }
}
