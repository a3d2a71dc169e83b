/*
 * Binds a rename dialog rooted at a FrameLayout, which is kept as rootLayout. It passes the
 * dialog's cancel and OK buttons and its text field to DialogInputBaseBinding. A five-slot array
 * from mapBindings is cast slot by slot, and then the binding is marked dirty and a rebind is
 * requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class RenameDialogBinding extends DialogInputBaseBinding {
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.textView21, 1);
      sViewsWithIds.put(R.id.editText, 2);
      sViewsWithIds.put(R.id.btn_ok, 3);
      sViewsWithIds.put(R.id.btn_cancel, 4);
   }

   public RenameDialogBinding(View root) {
      this(root,  mapBindings(null, root, 5, null, sViewsWithIds));
   }

   private RenameDialogBinding(View root, Object[] bindings) {
      // Slot 4 (btn_cancel) goes first, then slot 3 (btn_ok) and slot 2 (editText). Slot 1,
      // textView21, is not passed.
      super(root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (EditText) bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Resets the flag to 1 and schedules a rebind. With an empty executeBindings nothing here
         // clears the flag, so hasPendingBindings stays true.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
