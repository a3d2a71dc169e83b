/*
 * Holds one RecyclerView row; its public binding field stays null until something outside the
 * constructor assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListBaseBinding;

public final class CategoryGridHolder extends RecyclerView.ViewHolder {

    public ListBaseBinding binding;


    public CategoryGridHolder(final View view) {
        super(view);
    }
}
