package app.adapter2;

import android.view.View;

import c2.b1_2;

import app.ui.binding.ListBaseBinding;

/**
 * The constructor leaves binding null, so it stays null until something assigns it.
 */
public final class BannerHolder extends b1_2 {

    public ListBaseBinding binding;


    public BannerHolder(final View view) {
        super(view);
    }
}
