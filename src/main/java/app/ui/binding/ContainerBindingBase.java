/*
 * Stores one LinearLayout for a ViewDataBinding subclass, built with no binding component and zero
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBindingBase(View root, LinearLayout container) {
        super(null, root, 0);
        this.container = container;
    }

}
