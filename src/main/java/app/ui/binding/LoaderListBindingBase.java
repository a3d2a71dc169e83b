package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MKLoader loader;
    public final LinearLayout noDataLayout;

    /**
     * Parameters run loader, noDataLayout, recyclerView, unlike the field order. Each has a
     * distinct type, so a swapped argument fails to compile.
     */
    public LoaderListBindingBase(View root, MKLoader loader, LinearLayout noDataLayout, RecyclerView recyclerView) {
        super(null, root, 0);
        this.loader = loader;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }
}
