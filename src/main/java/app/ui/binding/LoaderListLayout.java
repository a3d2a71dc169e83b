/*
 * Holds the views of a list screen with a loading indicator: app bar, loader, empty-state layout,
 * list and title, supplied by a subclass such as ScanListBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Layout binding for scan list view.
 */
public abstract class LoaderListLayout extends ViewDataBinding {

    public final LinearLayout noDataLayout;

    public final MKLoader loader;

    public final RelativeLayout appBarLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * The argument order (appBar, loader, noData, recycler, title) differs from the field order,
     * and ScanListBinding passes views in this argument order.
     */
    public LoaderListLayout(View view, RelativeLayout appBarLayout, MKLoader loader,
            LinearLayout noDataLayout, RecyclerView recyclerView, TextView titleText) {
        super(null, view, 0);

        this.appBarLayout = appBarLayout;
        this.loader = loader;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
