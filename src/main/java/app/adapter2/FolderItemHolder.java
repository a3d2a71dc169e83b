package app.adapter2;

import c2.b1_2;

import app.ui.binding.ImageBaseBinding;

/**
 * Row holder that pairs an ImageBaseBinding with its owning FileListAdapter, both fixed at
 * construction.
 */
public final class FolderItemHolder extends b1_2 {

     public final ImageBaseBinding binding;
     public final FileListAdapter adapter;

        public FolderItemHolder(final FileListAdapter adapter, final ImageBaseBinding binding) {
            super(binding.f);
            this.adapter = adapter;
            this.binding = binding;
        }

}
