/*
 * Binds a delete-confirmation layout rooted at a FrameLayout, which is kept as rootLayout. It
 * hands the confirm and cancel buttons, a trash checkbox and a disclaimer text to
 * DeleteDialogBaseBinding. Views are found by id through mapBindings and cast from fixed array
 * slots, and then the binding is flagged dirty and a rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DeleteConfirmBinding extends DeleteDialogBaseBinding {
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.tv_file_name, 1);
      sViewsWithIds.put(R.id.textView23, 2);
      sViewsWithIds.put(R.id.linearLayout2, 3);
      sViewsWithIds.put(R.id.cbTrash, 4);
      sViewsWithIds.put(R.id.disclamer, 5);
      sViewsWithIds.put(R.id.btn_delete, 6);
      sViewsWithIds.put(R.id.btn_cancel, 7);
   }

   public DeleteConfirmBinding(View root) {
      // Eight slots are the root at 0 plus the seven ids. Slots 1 to 3 are looked up but never
      // handed on.
      this(root,  mapBindings(null, root, 8, null, sViewsWithIds));
   }

   private DeleteConfirmBinding(View root, Object[] bindings) {
      // Slot 7 (btn_cancel) becomes cancelButton and slot 6 (btn_delete) becomes confirmButton,
      // which matches the base constructor's parameter order.
      super(root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (CheckBox) bindings[4], (TextView) bindings[5]);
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
         // Clears the flag to zero without scheduling a rebind, so hasPendingBindings returns
         // false afterwards.
         this.dirtyFlags = 0L;
      }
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
