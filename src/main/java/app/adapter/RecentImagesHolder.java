/*
 * Holds one RecyclerView row whose view is the LoaderListBaseBinding root; binding must be
 * non-null, since getRoot() is called before the fields are set.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoaderListBaseBinding;

public final class RecentImagesHolder extends RecyclerView.ViewHolder {
    public final LoaderListBaseBinding binding;
    public final HomeSectionAdapter owner;
    public RecentImagesHolder(final HomeSectionAdapter owner, final LoaderListBaseBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
