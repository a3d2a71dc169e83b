/*
 * Holds one RecyclerView row whose view is the CardValueBaseBinding root, keeping the
 * HomeSectionAdapter that created it in owner.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardValueBaseBinding;

public final class RamCardHolder extends RecyclerView.ViewHolder {
    public final CardValueBaseBinding binding;
    public final HomeSectionAdapter owner;
    public RamCardHolder(final HomeSectionAdapter owner, final CardValueBaseBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
