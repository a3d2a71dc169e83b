package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import b1.e_2;

public abstract class ContainerBindingBase extends e_2 {

    public final LinearLayout container;

    /**
     * Stores the one LinearLayout this binding exposes; final, set once.
     */
    public ContainerBindingBase(View root, LinearLayout container) {
        super(0, root, null);
        this.container = container;
    }

}
