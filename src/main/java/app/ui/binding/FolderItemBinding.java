/*
 * Binds a folder row rooted at a ConstraintLayout, passing its select icon, image, counter text
 * and folder-name text to DetailPairBaseBinding. Views come from a six-slot array filled by
 * mapBindings. After wiring, the binding is marked dirty and a rebind is requested, though its
 * binding step does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FolderItemBinding extends DetailPairBaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.cardView9, 1);
      sViewsWithIds.put(R.id.iv, 2);
      sViewsWithIds.put(R.id.ic_select, 3);
      sViewsWithIds.put(R.id.tv_folder, 4);
      sViewsWithIds.put(R.id.tv_counter, 5);
   }

   public FolderItemBinding(View root) {
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private FolderItemBinding(View root, Object[] bindings) {
      // The arguments run ic_select (3), iv (2), tv_counter (5), tv_folder (4). Slot 1, cardView9,
      // is found but not passed.
      super(root, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Zeroes the flag and requests no rebind, so hasPendingBindings returns false afterwards.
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
