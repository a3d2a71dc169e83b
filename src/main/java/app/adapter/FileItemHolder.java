/*
 * Pairs a file_item2 binding with its FolderListAdapter, whose context and callback type 1 row
 * bind code reads through this holder.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBaseBinding;

/**
 * Row holder for a storage file (file_item2).
 */
public final class FileItemHolder extends RecyclerView.ViewHolder {
    public final FolderListAdapter adapter;
    public final FileItemBaseBinding binding;

    public FileItemHolder(FolderListAdapter adapter, FileItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
