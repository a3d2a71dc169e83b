/*
 * Pairs a folder_item binding with its FolderListAdapter, whose callback type 0 row bind code
 * reaches through this holder for folder rows.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCountBindingBase;

/**
 * Row holder for a storage folder (folder_item).
 */
public final class FolderCountHolder extends RecyclerView.ViewHolder {
    public final FolderListAdapter adapter;
    public final ItemCountBindingBase binding;

    public FolderCountHolder(FolderListAdapter adapter, ItemCountBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
