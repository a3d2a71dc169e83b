/*
 * RecyclerView adapter for a grid of InfoItem label/value pairs. Every row uses the static-info
 * layout when mode is 1 and the per-core layout for any other mode. The adapter holds the caller's
 * list itself, so after items changes it must be notified before the grid redraws.
 */
package cpuinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Grid of InfoItems. Mode 1 is the static info card, mode 0 the per-core frequencies that
 * CpuRefreshTask replaces in items on each run.
 */
public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoHolder> {
    public final List<InfoItem> items;
    public final int mode;

    public InfoAdapter(List<InfoItem> items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    /**
     * Caches both TextViews once per holder; both layouts must contain tv_label and tv_value.
     */
    static final class InfoHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        InfoHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_label);
            value = itemView.findViewById(R.id.tv_value);
        }
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The mode applies to every row, and viewType is not consulted.
        int layout = mode == 1 ? R.layout.item_cpu_info : R.layout.item_cpu_core;
        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        InfoItem item = items.get(position);
        holder.label.setText(item.label);
        holder.value.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
