/*
 * Holds one RecyclerView row whose view is the ContainerBindingBase root, keeping the owning
 * HomeSectionAdapter so code given the holder can reach it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContainerBindingBase;

public final class SearchBarHolder extends RecyclerView.ViewHolder {
    public final ContainerBindingBase binding;
    public final HomeSectionAdapter owner;
    public SearchBarHolder(final HomeSectionAdapter owner, final ContainerBindingBase binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
