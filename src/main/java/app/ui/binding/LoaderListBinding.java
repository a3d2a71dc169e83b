/*
 * Holds a container frame, an MKLoader indicator, a no-data layout and a RecyclerView, set once by
 * a subclass from its mapped views. ViewDataBinding gets no component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class LoaderListBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final MKLoader loader;

    public final LinearLayout noDataLayout;

    public final RecyclerView recyclerView;

    /**
     * Arguments after the root fill container, loader, noDataLayout and recyclerView, in that
     * order.
     */
    public LoaderListBinding(final View rootView, final FrameLayout frameLayout, final MKLoader mkLoader, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        super(null, rootView, 0);
        container = frameLayout;
        loader = mkLoader;
        noDataLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
