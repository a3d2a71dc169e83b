/*
 * Pairs a song row's FileInfoBinding with its FileListAdapter; the binding's root becomes the row
 * view, and both fields stay fixed after construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileInfoBinding;

/**
 * Row holder for a song (music_item).
 */
public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final FileInfoBinding binding;

    public MusicViewHolder(FileListAdapter adapter, FileInfoBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
