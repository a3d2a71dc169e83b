package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import databinding.BindingBase;

/**
 * Holds two buttons; which is which depends on the order a subclass passes them.
 */
public abstract class ButtonPairBinding extends BindingBase {

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public ButtonPairBinding(final View rootView, final AppCompatButton appCompatButton, final AppCompatButton appCompatButton2) {
        super(0, rootView, null);
        button1 = appCompatButton;
        button2 = appCompatButton2;
    }
}
