package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five action layouts, a list and a counter; each field gets whichever view the subclass
 * passes in that position, so the names rest on the caller's order.
 */
public abstract class MenuActionsBinding extends ViewDataBinding {

    public static final int sFlag = 0;

    public final LinearLayout copyAction;

    public final LinearLayout moveAction;

    public final LinearLayout favouriteAction;

    public final LinearLayout deleteAction;

    public final LinearLayout detailsAction;

    public final RecyclerView list;

    public final TextView counter;

    public MenuActionsBinding(final View rootView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final RecyclerView recyclerView, final TextView textView) {
        super(null, rootView, 0);
        this.copyAction = linearLayout;
        this.deleteAction = linearLayout2;
        this.detailsAction = linearLayout3;
        this.favouriteAction = linearLayout4;
        this.moveAction = linearLayout5;
        this.list = recyclerView;
        this.counter = textView;
    }
}
