/*
 * Ties one selectable image row to its MediaListAdapter and binding; MediaListAdapter builds it
 * for view type 0 and reads the adapter's request options through it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectableItemBaseBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter adapter;
    public final SelectableItemBaseBinding binding;

    public ImageViewHolder(MediaListAdapter mediaListAdapter, SelectableItemBaseBinding selectableItemBaseBinding) {
        super(selectableItemBaseBinding.getRoot());
        this.adapter = mediaListAdapter;
        this.binding = selectableItemBaseBinding;
    }
}
