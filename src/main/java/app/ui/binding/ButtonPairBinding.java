/*
 * Holds the two buttons of a two-button layout, set once by a subclass from views it has already
 * mapped. ViewDataBinding gets no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatButton deleteButton;

    public ButtonPairBinding(final View rootView, final AppCompatButton appCompatButton, final AppCompatButton appCompatButton2) {
        super(null, rootView, 0);
        cancelButton = appCompatButton;
        deleteButton = appCompatButton2;
    }
}
