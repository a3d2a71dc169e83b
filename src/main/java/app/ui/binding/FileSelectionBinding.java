/*
 * Binds the same file-selection layout ids as FileSelectionAltBinding but hands the views to
 * ToolbarListBaseBinding. Its root is a FrameLayout, kept as rootLayout. The public constructor
 * fills a twelve-slot array by id through mapBindings. The private one casts eight slots and
 * passes them up, then marks the binding dirty and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileSelectionBinding extends ToolbarListBaseBinding {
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

   public FileSelectionBinding(View root) {
      // Twelve slots are the root at 0 and eleven ids. The app bars and the toolbar row at slots
      // 1, 2 and 6 are looked up but not passed on.
      this(root, mapBindings(null, root, 12, null, sViewsWithIds));
   }

   private FileSelectionBinding(View root, Object[] bindings) {
      // The arguments run close, copy, delete, details, favourite, move, list, counter, taken from
      // slots 3, 7, 10, 11, 9, 8, 5 and 4.
      super(root, (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the flag to zero without a rebind, so hasPendingBindings returns false until the
         // flag is set again.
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
