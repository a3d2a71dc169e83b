package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileDetailBaseBinding;

/**
 * Keeps the owning FolderListAdapter and its binding so bind code can reach both.
 */
public final class FileDetailViewHolder extends RecyclerView.ViewHolder {
    public final FolderListAdapter adapter;
    public final FileDetailBaseBinding binding;

    public FileDetailViewHolder(FolderListAdapter folderListAdapter, FileDetailBaseBinding fileDetailBaseBinding) {
        super(fileDetailBaseBinding.getRoot());
        this.adapter = folderListAdapter;
        this.binding = fileDetailBaseBinding;
    }
}
