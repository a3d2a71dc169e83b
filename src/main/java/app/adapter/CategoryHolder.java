/*
 * Holds one RecyclerView row; the constructor passes only the view, so binding is null until
 * assigned elsewhere.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBaseBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {


    public IconTextBaseBinding binding;

        public CategoryHolder(View view) {

            super(view);

        }


}
