/*
 * Holds five action layouts, a list and a counter text, set once by a subclass from its mapped
 * views. ViewDataBinding gets no component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuActionsBinding extends ViewDataBinding {

    public final LinearLayout copyAction;

    public final LinearLayout moveAction;

    public final LinearLayout favouriteAction;

    public final LinearLayout deleteAction;

    public final LinearLayout detailsAction;

    public final RecyclerView list;

    public final TextView counter;

    /**
     * The action parameters come in the order copy, delete, details, favourite, move, which
     * differs from the field order above. A subclass must pass its slots in this parameter order,
     * or one action's view lands in another action's field.
     */
    public MenuActionsBinding(final View rootView, final LinearLayout copyAction, final LinearLayout deleteAction, final LinearLayout detailsAction, final LinearLayout favouriteAction, final LinearLayout moveAction, final RecyclerView list, final TextView counter) {
        super(null, rootView, 0);
        this.copyAction = copyAction;
        this.deleteAction = deleteAction;
        this.detailsAction = detailsAction;
        this.favouriteAction = favouriteAction;
        this.moveAction = moveAction;
        this.list = list;
        this.counter = counter;
    }
}
