/*
 * Holds one RecyclerView row built from an ImageBaseBinding, using the binding's root as the row
 * view and keeping the owning FileListAdapter beside it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBaseBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final ImageBaseBinding binding;
    public final FileListAdapter adapter;
    public DocumentViewHolder(final FileListAdapter adapter, final ImageBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
