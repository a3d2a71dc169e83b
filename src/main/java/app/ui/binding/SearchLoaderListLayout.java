/*
 * Holds the same five views, in the same constructor order, as SearchLoaderLayout, under a
 * separate base type.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Layout binding for search with loader and list.
 */
public abstract class SearchLoaderListLayout extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the number of locally observed fields; zero means none.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final LinearLayout noDataLayout;
    public final MKLoader loader;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final ImageView backButton;

    /**
     * Arguments run search field, back button, loader, no-data layout, list, not in field order.
     */
    public SearchLoaderListLayout(View view, EditText searchInput, ImageView backButton,
            MKLoader loader, LinearLayout noDataLayout, RecyclerView recyclerView) {
        super(null, view, DEFAULT_FLAGS);

        this.searchInput = searchInput;
        this.backButton = backButton;
        this.loader = loader;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }
}
