package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBaseBinding;

/**
 * The constructor leaves binding null until something assigns it.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {


    public IconTextBaseBinding binding;

        public ItemHolder(View view) {

            super(view);

        }


}
