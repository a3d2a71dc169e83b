/*
 * Pairs a search result row's binding with its FileListAdapter; the binding's root is passed up as
 * the row view, and both fields stay fixed afterward.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileIconItemBindingBase;

/**
 * Row holder for a search result (search_item).
 */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final FileIconItemBindingBase binding;

    public SearchViewHolder(FileListAdapter adapter, FileIconItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
