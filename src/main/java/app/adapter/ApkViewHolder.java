/*
 * Holds one inflated ImageBaseBinding row and the FileListAdapter that created it, so row binding
 * and click listeners can reach that adapter's activity and callback.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBaseBinding;

public final class ApkViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ImageBaseBinding binding;

    public ApkViewHolder(FileListAdapter fileListAdapter, ImageBaseBinding imageBaseBinding) {
        super(imageBaseBinding.getRoot());
        this.adapter = fileListAdapter;
        this.binding = imageBaseBinding;
    }
}
