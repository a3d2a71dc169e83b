package app.adapter2;

import c2.b1_2;

import app.ui.binding.FileDetailBaseBinding;

/**
 * Keeps the owning FileListAdapter2 and its binding so bind code can reach both.
 */
public final class FileDetailViewHolder extends b1_2 {
    public final FileListAdapter2 adapter;
    public final FileDetailBaseBinding binding;

    public FileDetailViewHolder(FileListAdapter2 fileListAdapter2, FileDetailBaseBinding fileDetailBaseBinding) {
        super(fileDetailBaseBinding.f);
        this.adapter = fileListAdapter2;
        this.binding = fileDetailBaseBinding;
    }
}
