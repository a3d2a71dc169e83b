package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingBase;

/**
 * Holds a list and a text view, as passed by a subclass.
 */
public abstract class EmptyListBinding extends BindingBase {

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public EmptyListBinding(final View rootView, final RecyclerView recyclerView, final TextView textView) {
        super(0, rootView, null);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }
}
