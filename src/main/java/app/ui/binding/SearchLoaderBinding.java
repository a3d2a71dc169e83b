/*
 * Holds a container frame, a search input, an MKLoader, an empty-state layout and a RecyclerView.
 * A subclass sets these once from its mapped views, and ViewDataBinding gets no component and no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class SearchLoaderBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final EditText searchInput;

    public final MKLoader loader;

    public final LinearLayout emptyContainer;

    public final RecyclerView recyclerView;

    /**
     * Arguments after the root fill container, searchInput, loader, emptyContainer and
     * recyclerView in that order, so a subclass must pass its slots in this order.
     */
    public SearchLoaderBinding(final View rootView, final FrameLayout frameLayout, final EditText editText, final MKLoader mkLoader, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        super(null, rootView, 0);
        container = frameLayout;
        searchInput = editText;
        loader = mkLoader;
        emptyContainer = linearLayout;
        this.recyclerView = recyclerView;
    }
}
