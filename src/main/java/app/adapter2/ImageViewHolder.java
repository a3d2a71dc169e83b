package app.adapter2;

import c2.b1_2;

import app.ui.binding.SelectableItemBaseBinding;

/**
 * Keeps the owning MediaListAdapter and its binding so bind code can reach both.
 */
public final class ImageViewHolder extends b1_2 {
    public final MediaListAdapter adapter;
    public final SelectableItemBaseBinding binding;

    public ImageViewHolder(MediaListAdapter mediaListAdapter, SelectableItemBaseBinding selectableItemBaseBinding) {
        super(selectableItemBaseBinding.f);
        this.adapter = mediaListAdapter;
        this.binding = selectableItemBaseBinding;
    }
}
