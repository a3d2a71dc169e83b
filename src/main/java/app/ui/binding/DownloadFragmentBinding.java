/*
 * Binds a search-and-list screen rooted at a FrameLayout, which is kept as rootLayout. A search
 * field, a back button, an MKLoader progress view, an empty-state layout and a list go to
 * SearchScreenBaseBinding. The public constructor maps ten ids into an eleven-slot array, and the
 * private one casts the slots it needs, then flags the binding dirty and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class DownloadFragmentBinding extends SearchScreenBaseBinding {
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.ly_toolbar, 2);
      sViewsWithIds.put(R.id.iv_back, 3);
      sViewsWithIds.put(R.id.tv_title, 4);
      sViewsWithIds.put(R.id.tv_text_scan, 5);
      sViewsWithIds.put(R.id.card_search, 6);
      sViewsWithIds.put(R.id.et, 7);
      sViewsWithIds.put(R.id.loader, 8);
      sViewsWithIds.put(R.id.no_data, 9);
      sViewsWithIds.put(R.id.rv, 10);
   }

   public DownloadFragmentBinding(View root) {
      // Eleven slots are the root at 0 plus ten ids. Slots 1, 2, 4, 5 and 6 are found but not
      // kept.
      this(root,  mapBindings(null, root, 11, null, sViewsWithIds));
   }

   private DownloadFragmentBinding(View root, Object[] bindings) {
      super(root, (EditText) bindings[7], (ImageView) bindings[3], (MKLoader) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
      // All bits are set first. The synchronized block below narrows this to a single bit before
      // the rebind is requested.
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
         // Zeroes the flag without requesting a rebind, so after this call hasPendingBindings
         // returns false.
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
