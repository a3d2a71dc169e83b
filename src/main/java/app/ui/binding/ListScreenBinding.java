/*
 * Binds a list screen rooted at a ConstraintLayout, passing its back button, empty-state layout
 * and list to ListScreenBaseBinding. The public constructor maps seven ids into an eight-slot
 * array through mapBindings. The private one casts three slots, then marks the binding dirty and
 * requests a rebind. It stores no variables, and its binding step is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ListScreenBinding extends ListScreenBaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.ly_toolbar, 2);
      sViewsWithIds.put(R.id.iv_back, 3);
      sViewsWithIds.put(R.id.tv_title, 4);
      sViewsWithIds.put(R.id.tv_text_scan, 5);
      sViewsWithIds.put(R.id.no_data, 6);
      sViewsWithIds.put(R.id.rv, 7);
   }

   public ListScreenBinding(View root) {
      // Eight slots are the root at 0 plus seven ids. Only slots 3, 6 and 7 are passed on; the
      // toolbar, title and scan-text views are not.
      this(root,  mapBindings(null, root, 8, null, sViewsWithIds));
   }

   private ListScreenBinding(View root, Object[] bindings) {
      super(root, (ImageView) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[7]);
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
         // Zeroes the flag with no rebind, so hasPendingBindings then returns false.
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
