/*
 * Holds one video row's ItemIconLayout binding plus its MediaListAdapter, which binding uses to
 * reach the shared Glide request options.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemIconLayout;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter adapter;
    public final ItemIconLayout binding;

    public VideoViewHolder(MediaListAdapter mediaListAdapter, ItemIconLayout itemIconLayout) {
        super(itemIconLayout.getRoot());
        this.adapter = mediaListAdapter;
        this.binding = itemIconLayout;
    }
}
