/*
 * Holds one RecyclerView row whose view is the ImageBaseBinding root; binding must be non-null
 * because getRoot() is read before either field is set.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBaseBinding;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {

     public final ImageBaseBinding binding;
     public final FileListAdapter adapter;

        public DownloadViewHolder(final FileListAdapter adapter, final ImageBaseBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

}
