package app.adapter2;

import c2.b1_2;

import app.ui.binding.ItemIconLayout;

/**
 * Keeps the owning MediaListAdapter and its binding for use in bind code.
 */
public final class VideoViewHolder extends b1_2 {
    public final MediaListAdapter adapter;
    public final ItemIconLayout binding;

    public VideoViewHolder(MediaListAdapter mediaListAdapter, ItemIconLayout itemIconLayout) {
        super(itemIconLayout.f);
        this.adapter = mediaListAdapter;
        this.binding = itemIconLayout;
    }
}
