/*
 * Shows each drawable id in themes and marks the one equal to currentTheme; a tap stores the
 * tapped id and rebinds every row so the mark moves.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** Lock-screen backgrounds; a tap selects one, and the selected one is marked. */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    private final Context context;
    private final ArrayList<Integer> themes;
    /**
     * Public so the chosen id can be read back; an id missing from themes leaves no row marked.
     */
    public int currentTheme;

    public ThemeAdapter(Context context, ArrayList<Integer> themes, int currentTheme) {
        this.context = context;
        this.themes = themes;
        this.currentTheme = currentTheme;
    }

    static class ThemeHolder extends RecyclerView.ViewHolder {
        final ImageView imTheme;
        final ImageView imSelected;

        ThemeHolder(View itemView) {
            super(itemView);
            imTheme = itemView.findViewById(R.id.im_theme);
            imSelected = itemView.findViewById(R.id.im_selected);
        }
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_theme_lock, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        int theme = themes.get(position);
        holder.imTheme.setImageResource(theme);
        // Compared as unboxed ints, so duplicate ids in themes are all marked together.
        holder.imSelected.setVisibility(theme == currentTheme ? View.VISIBLE : View.GONE);
        // Each bind replaces the listener, so a recycled row selects the id it shows now.
        holder.itemView.setOnClickListener(v -> {
            currentTheme = theme;
            // A full refresh, since the previously marked row's position is not kept.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
