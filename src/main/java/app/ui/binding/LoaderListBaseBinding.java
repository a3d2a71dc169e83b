/*
 * Holds the views of a list screen with a loading indicator as public final fields that a subclass
 * sets once: an MKLoader, the list, a header text and an empty-state text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderListBaseBinding extends ViewDataBinding {
    public final MKLoader loaderView;
    public final RecyclerView recyclerView;
    public final TextView headerView;
    public final TextView emptyMessageView;

    public LoaderListBaseBinding(View view, MKLoader loaderView, RecyclerView recyclerView, TextView headerView, TextView emptyMessageView) {
        // No binding component and no observable fields are registered.
        super(null, view, 0);
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.emptyMessageView = emptyMessageView;
    }
}
