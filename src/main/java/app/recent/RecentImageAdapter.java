/*
 * Binds a list of image files to grid cells: each cell loads its file into the thumbnail with
 * Glide and opens it on tap through FileClickListener.
 */
package app.recent;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.adapter.FileClickListener;
import app.ui.binding.SelectableItemBaseBinding;
import app.util.FileUtils;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The home card's grid of recent images; a tap opens the image.
 */
public final class RecentImageAdapter extends RecyclerView.Adapter<RecentImageAdapter.Holder> {
    /**
     * Must be assigned before the adapter is queried, because getItemCount reads its size; entries
     * are read as File.
     */
    public ArrayList images;

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((SelectableItemBaseBinding) FileUtils.inflate(parent, R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind sets a new click listener, so a recycled cell opens the file it now shows and
        // not the one it showed before.
        File file = (File) images.get(position);
        Glide.with(holder.itemView.getContext()).load(file).into(holder.binding.thumbnailView);
        holder.itemView.setOnClickListener(new FileClickListener(file, 1));
    }

    /**
     * One recent image.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final SelectableItemBaseBinding binding;

        public Holder(SelectableItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
