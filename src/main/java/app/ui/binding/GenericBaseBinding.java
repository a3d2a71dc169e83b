package app.ui.binding;

import android.view.View;

import core.BindingBase;

public abstract class GenericBaseBinding extends BindingBase {
   /**
    * Forwards all three arguments unchanged, so subclasses choose the field count.
    */
   public GenericBaseBinding(int fieldCount, View _root, Object _bindingComponent) {
      super(fieldCount, _root, _bindingComponent);
   }
}
