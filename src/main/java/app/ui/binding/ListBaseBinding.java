/*
 * Holds one RecyclerView as a public final field, for layouts whose only bound view is a list; it
 * registers no binding component and no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBaseBinding(View view, RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
