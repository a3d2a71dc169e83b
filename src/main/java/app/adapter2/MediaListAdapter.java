package app.adapter2;

import android.view.ViewGroup;

import c2.b1_2;
import c2.d0_2;

import java.io.File;
import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.filebrowser.SelectionState;
import app.listener.ActionClickListener;
import app.model.MediaFile;
import app.ui.binding.ItemIconLayout;
import app.ui.binding.SelectableItemBaseBinding;

/**
 * Shows MediaFile entries. viewType is fixed for each adapter, so every row uses the same holder
 * kind.
 */
public final class MediaListAdapter extends d0_2 {
    public final GroupAdapter groupAdapter;
    public final ArrayList files;
    public final int mode;
    public final o4.e_2 requestOptions;
    public final int viewType;

    public MediaListAdapter(ArrayList arrayList, int mode, int viewType, GroupAdapter groupAdapter, o4.e_2 requestOptions) {
        this.files = arrayList;
        this.viewType = viewType;
        this.mode = mode;
        this.groupAdapter = groupAdapter;
        this.requestOptions = requestOptions;
    }

    @Override // c2.d0_2
    public final int a() {
        return this.files.size();
    }

    @Override // c2.d0_2
    public final int c(int position) {
        // The position is ignored: viewType 0 maps to 0 and any other value to 1, matching the two
        // holders built in f.
        return this.viewType == 0 ? 0 : 1;
    }

    @Override // c2.d0_2
    public final void e(b1_2 holder, int position) {
        // Every list element must be a MediaFile, and the row binds its file.
        File file = ((MediaFile) this.files.get(position)).file;
        // Any holder type other than 0 is treated as a VideoViewHolder.
        if (holder.f != 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            com.bumptech.glide.b_2.d(videoViewHolder.a.getContext()).o(file.getPath()).a(videoViewHolder.adapter.requestOptions).C(videoViewHolder.binding.iconView);
            videoViewHolder.binding.iconView.setOnClickListener(new FileClickListener(file, 2));
            int adapterPosition = videoViewHolder.b();
            if (adapterPosition != -1) {
                videoViewHolder.binding.titleText.setText(null);
                return;
            }
            return;
        }
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        MediaListAdapter mediaListAdapter = imageViewHolder.adapter;
        // Selection icons change only while selection is on and a groupAdapter is set. A null
        // selectedFiles shows the unselected icon.
        if (SelectionState.selecting && mediaListAdapter.groupAdapter != null) {
            if (SelectionState.selectedFiles != null && SelectionState.selectedFiles.contains(file)) {
                imageViewHolder.binding.thumbnail.setImageResource(R.drawable.ic_checkbox);
            } else {
                imageViewHolder.binding.thumbnail.setImageResource(R.drawable.no_select);
            }
        }
        com.bumptech.glide.b_2.d(imageViewHolder.a.getContext()).o(file.getPath()).a(mediaListAdapter.requestOptions).C(imageViewHolder.binding.selectIcon);
        imageViewHolder.binding.selectIcon.setOnClickListener(new FileClickListener(file, 1));
        imageViewHolder.binding.thumbnail.setOnClickListener(new ActionClickListener(14, imageViewHolder, file));
    }

    @Override // c2.d0_2
    public final b1_2 f(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates image_item into an ImageViewHolder, and any other type inflates
        // video_item into a VideoViewHolder.
        return viewType == 0 ? new ImageViewHolder(this, (SelectableItemBaseBinding) s2.n_2.e(viewGroup, R.layout.image_item, viewGroup, false)) : new VideoViewHolder(this, (ItemIconLayout) s2.n_2.e(viewGroup, R.layout.video_item, viewGroup, false));
    }
}
