package app.adapter;

import android.widget.LinearLayout;

import c2.b1_2;

import app.viewbinding.MenuItemBinding;

/**
 * Holder for one feature menu row. It keeps the adapter because binding reads the Context stored
 * in adapter.data.
 */
public final class MenuItemViewHolder extends b1_2 {
    public final HomeSectionAdapter adapter;

    public final MenuItemBinding binding;

    public MenuItemViewHolder(HomeSectionAdapter adapter, MenuItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
