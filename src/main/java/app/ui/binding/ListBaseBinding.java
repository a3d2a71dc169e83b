package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;

/**
 * Holds only the list, with the reference stored as passed.
 */
public abstract class ListBaseBinding extends BindingBase {
    public final RecyclerView recyclerView;

    public ListBaseBinding(View view, RecyclerView recyclerView2) {
        super(0, view, null);
        this.recyclerView = recyclerView2;
    }
}
