/*
 * Keeps the four interactive views of a delete dialog as public final fields, each set once in the
 * constructor. Subclasses pass them in the order cancel button, confirm button, trash checkbox,
 * disclaimer text. No binding component is given, and zero is passed up as the field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {
   public final AppCompatButton cancelButton;
   public final AppCompatButton confirmButton;
   public final CheckBox trashCheckBox;
   public final TextView disclaimerText;

   public DeleteDialogBaseBinding(View _root, AppCompatButton cancelButton, AppCompatButton confirmButton, CheckBox trashCheckBox, TextView disclaimerText) {
      super(null, _root, 0);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.trashCheckBox = trashCheckBox;
      this.disclaimerText = disclaimerText;
   }
}
