/*
 * Holds the views of a search screen as public final fields set once by a subclass constructor:
 * the text field, a back image, an MKLoader, an empty-state layout and the result list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final EditText searchField;
    public final ImageView backButton;
    public final MKLoader loaderView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public SearchBaseBinding(View view, EditText searchField, ImageView backButton, MKLoader loaderView, LinearLayout emptyLayout, RecyclerView recyclerView) {
        // Registers no binding component and zero observable local fields, so there is nothing to
        // observe.
        super(null, view, 0);
        this.searchField = searchField;
        this.backButton = backButton;
        this.loaderView = loaderView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
