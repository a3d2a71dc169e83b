/*
 * Binds a file-selection screen rooted at a FrameLayout, which is kept as rootLayout. A close
 * button, a selection counter, a list and five action rows go to FileActionsBaseBinding. The
 * public constructor maps eleven ids into a twelve-slot array. The private one casts the needed
 * slots, then flags the binding dirty and requests a rebind. No variables are stored, and the
 * binding step does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileSelectionAltBinding extends FileActionsBaseBinding {
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.appBarLayout2, 1);
      sViewsWithIds.put(R.id.ly_toolbar, 2);
      sViewsWithIds.put(R.id.iv_close, 3);
      sViewsWithIds.put(R.id.tv_counter, 4);
      sViewsWithIds.put(R.id.rv, 5);
      sViewsWithIds.put(R.id.appBarLayout3, 6);
      sViewsWithIds.put(R.id.ly_copy, 7);
      sViewsWithIds.put(R.id.ly_move, 8);
      sViewsWithIds.put(R.id.ly_favourite, 9);
      sViewsWithIds.put(R.id.ly_delete, 10);
      sViewsWithIds.put(R.id.ly_details, 11);
   }

   public FileSelectionAltBinding(View root) {
      // Twelve slots are the root at 0 plus eleven ids. Slots 1, 2 and 6 (the two app bars and the
      // toolbar row) are found but not kept.
      this(root,  mapBindings(null, root, 12, null, sViewsWithIds));
   }

   private FileSelectionAltBinding(View root, Object[] bindings) {
      // Slots are passed in base-constructor order rather than slot order: 3, 7, 10, 11, 9, 8, 5,
      // 4.
      super(root, (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4]);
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
         // Zeroes the flag with no rebind, so hasPendingBindings returns false afterwards.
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
