package app.adapter2;

import c2.b1_2;

import app.ui.binding.ImageBaseBinding;

/**
 * Keeps the owning FileListAdapter and its binding for use in bind code.
 */
public final class ThumbnailViewHolder extends b1_2 {
    public final FileListAdapter adapter;
    public final ImageBaseBinding binding;

    public ThumbnailViewHolder(FileListAdapter fileListAdapter, ImageBaseBinding imageBaseBinding) {
        super(imageBaseBinding.f);
        this.adapter = fileListAdapter;
        this.binding = imageBaseBinding;
    }
}
