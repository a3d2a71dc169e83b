/*
 * Pairs an image folder row's binding, whose root becomes the row view, with the
 * HomeSectionAdapter that created it; both stay fixed.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.DetailPairBaseBinding;

/**
 * Row holder for an image folder (image_folder_item).
 */
public final class ImageFolderItemHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final DetailPairBaseBinding binding;

    public ImageFolderItemHolder(HomeSectionAdapter adapter, DetailPairBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
