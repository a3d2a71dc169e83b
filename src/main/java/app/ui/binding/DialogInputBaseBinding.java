/*
 * Holds a dialog's two buttons and its text input as final fields, assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBaseBinding extends ViewDataBinding {
  public final AppCompatButton cancel;

  public final AppCompatButton ok;

  public final EditText nameField;

  /**
   * cancel and ok share a type, so swapped arguments compile and bind the wrong button.
   */
  public DialogInputBaseBinding(View _root, AppCompatButton cancel,
      AppCompatButton ok, EditText nameField) {
    super(null, _root, 0);
    this.cancel = cancel;
    this.ok = ok;
    this.nameField = nameField;
  }
}
