package app.adapter2;

import c2.b1_2;

import app.adapter.HomeSectionAdapter;
import app.ui.binding.LoaderListBaseBinding;

/**
 * Row holder that pairs a LoaderListBaseBinding with its owning HomeSectionAdapter, both set once.
 */
public final class ImageItemHolder extends b1_2 {
    public final LoaderListBaseBinding binding;
    public final HomeSectionAdapter owner;
    public ImageItemHolder(final HomeSectionAdapter owner, final LoaderListBaseBinding binding) {
        super(binding.f);
        this.owner = owner;
        this.binding = binding;
    }

}
