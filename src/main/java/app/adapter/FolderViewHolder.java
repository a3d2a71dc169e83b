package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.ui.binding.ImageTextBinding;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter2 adapter;
    public final ImageTextBinding binding;

    public FolderViewHolder(FileListAdapter2 fileListAdapter2, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        this.adapter = fileListAdapter2;
        this.binding = imageTextBinding;
        // The folder icon is set once at construction. Category "vid" gets the video folder icon
        // and anything else the music one, and category must be non-null.
        int i = R.drawable.ic_music_folder;
        if (fileListAdapter2.category.equals("vid")) {
            i = R.drawable.ic_vid_folder;
        }
        imageTextBinding.icon1.setImageResource(i);
    }
}
