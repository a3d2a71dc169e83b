package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBaseBinding;

/**
 * Holds a back-reference to the adapter, so binding reaches its activity and callback through
 * the holder.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ImageBaseBinding binding;

    public FileViewHolder(FileListAdapter fileListAdapter, ImageBaseBinding imageBaseBinding) {
        super(imageBaseBinding.getRoot());
        this.adapter = fileListAdapter;
        this.binding = imageBaseBinding;
    }
}
