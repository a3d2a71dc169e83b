/*
 * Binds a selectable item rooted at a CardView, passing its two image views to
 * SelectableItemBaseBinding. mapBindings fills a three-slot array, and the constructor casts slots
 * 2 and 1. It then clears the root tag, registers itself on the root, marks itself dirty and asks
 * for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SelectableItemBinding extends SelectableItemBaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.iv, 1);
      sViewsWithIds.put(R.id.ic_select, 2);
   }

   public SelectableItemBinding(View root) {
      // Three slots are the root CardView at 0 plus the two mapped ids.
      this(root,  mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private SelectableItemBinding(View root, Object[] bindings) {
      // Slot 2 (ic_select) goes first as the thumbnail view, and slot 1 (iv) second as the select view.
      super(root, (ImageView) bindings[2], (ImageView) bindings[1]);
      this.dirtyFlags = -1L;
      ((CardView) bindings[0]).setTag(null);
      // Stores this binding as a tag on the root view, after the root's own layout tag was cleared
      // in the step above.
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Zeroes the flag without a rebind, so hasPendingBindings returns false afterwards.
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
