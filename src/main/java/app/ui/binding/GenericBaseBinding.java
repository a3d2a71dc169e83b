/*
 * Forwards its three arguments to ViewDataBinding, reordered to component, root, field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends ViewDataBinding {
   public GenericBaseBinding(int fieldCount, View _root, Object _bindingComponent) {
      super(_bindingComponent, _root, fieldCount);
   }
}
