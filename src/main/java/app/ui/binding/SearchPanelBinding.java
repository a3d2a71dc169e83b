/*
 * Holds the views of a search panel: an outer container and a separate search frame, a search
 * input, an MKLoader, an empty-state layout and a RecyclerView. They are set once from a
 * subclass's mapped views, with no component and no observed fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class SearchPanelBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final FrameLayout searchContainer;

    public final EditText searchInput;

    public final MKLoader loader;

    public final LinearLayout emptyContainer;

    public final RecyclerView recyclerView;

    /**
     * The two FrameLayout parameters share a type, so swapping container and searchContainer
     * compiles but swaps the fields.
     */
    public SearchPanelBinding(final View rootView, final FrameLayout container, final FrameLayout searchContainer, final EditText searchInput, final MKLoader loader, final LinearLayout emptyContainer, final RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.container = container;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.loader = loader;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }
}
