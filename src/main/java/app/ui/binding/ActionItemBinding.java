/*
 * Binds a layout whose root is a ConstraintLayout holding a list, a cancel row and an action row
 * with an icon and a label. The public constructor finds the views by id through mapBindings. The
 * private one casts each array slot and passes it to ActionScreenBaseBinding, then marks the
 * binding dirty and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ActionItemBinding extends ActionScreenBaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.rv, 1);
      sViewsWithIds.put(R.id.appBarLayout3, 2);
      sViewsWithIds.put(R.id.ly_cancel, 3);
      sViewsWithIds.put(R.id.ly_action, 4);
      sViewsWithIds.put(R.id.ic_action, 5);
      sViewsWithIds.put(R.id.tv_action, 6);
   }

   public ActionItemBinding(View root) {
      // Seven slots are slot 0 for the root plus the six mapped ids, so this count must stay one
      // above the highest slot number.
      this(root,  mapBindings(null, root, 7, null, sViewsWithIds));
   }

   private ActionItemBinding(View root, Object[] bindings) {
      super(root, (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[6]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding as a tag on the root view, after the root's own layout tag was cleared
      // in the step above.
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the flag back to 1 and schedules a rebind. executeBindings is empty and nothing in
         // this class clears the flag, so hasPendingBindings keeps returning true.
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
