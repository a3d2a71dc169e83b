package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileDetailBaseBinding;

/**
 * Keeps the owning FileListAdapter2 and its binding so bind code can reach both.
 */
public final class FileDetailViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter2 adapter;
    public final FileDetailBaseBinding binding;

    public FileDetailViewHolder(FileListAdapter2 fileListAdapter2, FileDetailBaseBinding fileDetailBaseBinding) {
        super(fileDetailBaseBinding.getRoot());
        this.adapter = fileListAdapter2;
        this.binding = fileDetailBaseBinding;
    }
}
