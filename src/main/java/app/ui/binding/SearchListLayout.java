/*
 * Holds a search field, a back button and a result list for a concrete binding to supply.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding for a searchable list view.
 */
public abstract class SearchListLayout extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final EditText searchInput;

    /**
     * The search field comes first among the arguments though backButton is declared first, and
     * SearchBarBinding passes views in this argument order.
     */
    public SearchListLayout(View view, EditText searchInput, ImageView backButton, RecyclerView recyclerView) {
        super(null, view, 0);

        this.searchInput = searchInput;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
