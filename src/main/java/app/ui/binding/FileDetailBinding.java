/*
 * Binds a file row rooted at a ConstraintLayout, passing its thumbnail, selection icon and name,
 * path and size texts to FileDetailBaseBinding. Views are found by id through mapBindings and cast
 * from fixed slots, and then the binding is marked dirty and a rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileDetailBinding extends FileDetailBaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.imageView4, 1);
      sViewsWithIds.put(R.id.tv_file_name, 2);
      sViewsWithIds.put(R.id.tv_path, 3);
      sViewsWithIds.put(R.id.tv_size, 4);
      sViewsWithIds.put(R.id.iv_select, 5);
   }

   public FileDetailBinding(View root) {
      // Six slots are the root at 0 plus the five ids, and every slot from 1 to 5 is used.
      this(root,  mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private FileDetailBinding(View root, Object[] bindings) {
      // Slot 1 (imageView4) becomes the thumbnail and slot 5 (iv_select) becomes the select icon.
      super(root, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the flag to zero and requests no rebind, so hasPendingBindings then returns false.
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
