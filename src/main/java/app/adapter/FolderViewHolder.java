/*
 * Wraps one folder row and sets its icon once when the holder is created: the music-folder
 * drawable by default, or the video-folder drawable when the adapter's category equals "vid".
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.ui.binding.ImageTextBinding;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final FolderListAdapter adapter;
    public final ImageTextBinding binding;

    public FolderViewHolder(FolderListAdapter folderListAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        this.adapter = folderListAdapter;
        this.binding = imageTextBinding;
        int i = R.drawable.ic_music_folder;
        // equals is called on category, so the adapter's category must be set before any holder is
        // created.
        if (folderListAdapter.category.equals("vid")) {
            i = R.drawable.ic_vid_folder;
        }
        imageTextBinding.folderIcon.setImageResource(i);
    }
}
