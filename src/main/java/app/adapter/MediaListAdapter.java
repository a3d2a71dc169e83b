/*
 * Shows a list of MediaFile entries as RecyclerView thumbnails, loading each file path with Glide
 * and the adapter's RequestOptions. The constructor's viewType fixes one row kind for the whole
 * list: 0 builds ImageViewHolder rows with a selection indicator, and any other value builds
 * VideoViewHolder rows. Selection state comes from static fields on SelectImagesFragment, so the
 * indicator shows whatever that fragment holds when a row is bound.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import app.util.FileUtils;
import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.filebrowser.SelectImagesFragment;
import app.listener.ActionClickListener;
import app.model.MediaFile;
import app.ui.binding.ItemIconLayout;
import app.ui.binding.SelectableItemBaseBinding;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public final GroupAdapter groupAdapter;
    public final ArrayList files;
    public final int mode;
    public final RequestOptions requestOptions;
    public final int viewType;
    public int position;

    /**
     * The constructor stores the given list itself rather than a copy, so later changes to it
     * appear once the adapter is notified.
     */
    public MediaListAdapter(ArrayList arrayList, int mode, int viewType, GroupAdapter groupAdapter, RequestOptions requestOptions) {
        this.files = arrayList;
        this.viewType = viewType;
        this.mode = mode;
        this.groupAdapter = groupAdapter;
        this.requestOptions = requestOptions;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.files.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The position is ignored: viewType 0 maps to 0 and any other value to 1, matching the two
        // holders built in onCreateViewHolder.
        return this.viewType == 0 ? 0 : 1;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each entry must be a MediaFile, or this cast throws.
        File file = ((MediaFile) this.files.get(position)).file;
        // The holder type follows getItemViewType, so a non-zero type means a VideoViewHolder from
        // onCreateViewHolder.
        if (holder.getItemViewType() != 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            com.bumptech.glide.Glide.with(videoViewHolder.itemView.getContext()).load(file.getPath()).apply(videoViewHolder.adapter.requestOptions).into(videoViewHolder.binding.thumbnail);
            videoViewHolder.binding.thumbnail.setOnClickListener(new FileClickListener(file, 2));
            // The length label is cleared only while the holder still has an adapter position;
            // either way, binding a video row ends here.
            int adapterPosition = videoViewHolder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                videoViewHolder.binding.lengthText.setText(null);
                return;
            }
            return;
        }
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        MediaListAdapter mediaListAdapter = imageViewHolder.adapter;
        // The indicator is set only when the fragment's selectable flag is on and a group adapter
        // was given; otherwise it keeps its current image, which on a recycled row comes from its
        // last bind.
        if (SelectImagesFragment.selectable && mediaListAdapter.groupAdapter != null) {
            if (SelectImagesFragment.selectedFiles != null && SelectImagesFragment.selectedFiles.contains(file)) {
                imageViewHolder.binding.selectView.setImageResource(R.drawable.ic_checkbox);
            } else {
                imageViewHolder.binding.selectView.setImageResource(R.drawable.no_select);
            }
        }
        com.bumptech.glide.Glide.with(imageViewHolder.itemView.getContext()).load(file.getPath()).apply(mediaListAdapter.requestOptions).into(imageViewHolder.binding.thumbnailView);
        imageViewHolder.binding.thumbnailView.setOnClickListener(new FileClickListener(file, 1));
        // The select listener is attached whether or not selection is on; image rows pass 1 to
        // FileClickListener, while video rows pass 2.
        imageViewHolder.binding.selectView.setOnClickListener(new ActionClickListener(14, imageViewHolder, file));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated bindings are cast, so image_item must yield a SelectableItemBaseBinding and
        // video_item an ItemIconLayout.
        return viewType == 0 ? new ImageViewHolder(this, (SelectableItemBaseBinding) FileUtils.inflate(viewGroup, R.layout.image_item, viewGroup, false)) : new VideoViewHolder(this, (ItemIconLayout) FileUtils.inflate(viewGroup, R.layout.video_item, viewGroup, false));
    }
}
