package app.adapter2;

import android.view.View;

import c2.b1_2;

import app.ui.binding.IconTextBaseBinding;

/**
 * The constructor leaves binding null until something assigns it.
 */
public final class ItemHolder extends b1_2 {


    public IconTextBaseBinding binding;

        public ItemHolder(View view) {

            super(view);

        }


}
