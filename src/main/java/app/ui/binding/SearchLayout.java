package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Layout binding for a search view with loader and results.
 */
public abstract class SearchLayout extends ViewDataBinding {

    public final LinearLayout noDataLayout;

    public final MKLoader loader;

    public final FrameLayout rootFrame;
    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    /**
     * Both containers share a type, so swapping rootFrame and container compiles but binds
     * them the wrong way round.
     */
    public SearchLayout(View view, FrameLayout rootFrame, FrameLayout container, EditText searchInput, MKLoader loader,
            LinearLayout noDataLayout, RecyclerView recyclerView) {
        // Fields are null while the base constructor runs.
        super(null, view, 0);

        this.rootFrame = rootFrame;
        this.container = container;
        this.searchInput = searchInput;
        this.loader = loader;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }
}
