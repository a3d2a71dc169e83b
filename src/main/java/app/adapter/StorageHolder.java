/*
 * Holds one storage card row whose view is the StorageBinding root; StorageBarUpdater and
 * TabClickListener reach the adapter and its fields through owner.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StorageBinding;

public final class StorageHolder extends RecyclerView.ViewHolder {
    public final StorageBinding binding;
    public final HomeSectionAdapter owner;

    public StorageHolder(final HomeSectionAdapter owner, final StorageBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
