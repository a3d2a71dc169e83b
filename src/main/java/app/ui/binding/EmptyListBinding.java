package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a list and a text view, as passed by a subclass.
 */
public abstract class EmptyListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public EmptyListBinding(final View rootView, final RecyclerView recyclerView, final TextView emptyText) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
