/*
 * Maps fragment_video's loader, empty view and RecyclerView into LoaderListBindingBase.
 * mapBindings collects the views once, and each is cast by slot: 0 is the FrameLayout root, 1 the
 * loader, 2 no_data and 3 rv. The dirty flag is set to 1 at construction and cleared when the
 * scheduled executeBindings runs; no data is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;


import app.ui.binding.LoaderListBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds fragment_video: the video list with its loader and empty view.
 */
public final class VideoFragmentBinding extends LoaderListBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.no_data, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public VideoFragmentBinding(View rootView) {
        // Four slots: the root at 0 plus the three ids above. Adding an id means raising this
        // count with it.
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private VideoFragmentBinding(View rootView, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException.
        super(rootView, (MKLoader) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Left empty, so invalidateAll neither marks the flag nor schedules a rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
