/*
 * Holds a menu row's view binding and the HomeSectionAdapter that created it, which its bind reads
 * for the Context.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.MenuItemBinding;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;

    public final MenuItemBinding binding;

    public MenuItemViewHolder(HomeSectionAdapter adapter, MenuItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
