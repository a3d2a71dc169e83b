package app.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

import app.model.MediaGroup;
import app.scheduler.DispatchRunnable;
import app.ui.binding.EmptyListBinding;
import app.util.FileUtils;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The date groups of the image or video list (viewType 0 images, 1 videos): one row per date with
 * its title and a grid of the group's files. Mode 9 is the image selection screen.
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {
    public final FragmentActivity host;
    public final int viewType;
    public final int mode;
    public final ArrayList items = new ArrayList();
    public final RequestOptions options = new RequestOptions().transform(new CenterCrop());

    public GroupAdapter(FragmentActivity host, int viewType, int mode) {
        this.host = host;
        this.viewType = viewType;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new GroupHolder((EmptyListBinding) FileUtils.inflate(parent, R.layout.nest_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        MediaGroup group = (MediaGroup) items.get(position);
        holder.binding.emptyText.setText(group.title);
        holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), viewType == 0 ? 4 : 3));
        MediaListAdapter adapter = new MediaListAdapter(group.items, mode, viewType, this, options);
        adapter.position = position;
        holder.binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the groups on the main thread (DispatchRunnable kind 2), then hides the loader and
     * shows the empty view only when there are none.
     */
    public void updateGroups(ArrayList groups, Fragment fragment, MKLoader loader, LinearLayout emptyView) {
        host.runOnUiThread(new DispatchRunnable(this, new ArrayList(groups), loader, emptyView, 2));
    }

    /**
     * One date row.
     */
    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final EmptyListBinding binding;

        public GroupHolder(EmptyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
