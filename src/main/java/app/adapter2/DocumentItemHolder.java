package app.adapter2;

import c2.b1_2;

import app.adapter.HomeSectionAdapter;
import app.ui.binding.CardValueBaseBinding;

/**
 * Row holder that pairs a CardValueBaseBinding with its owning HomeSectionAdapter, both set once.
 */
public final class DocumentItemHolder extends b1_2 {
    public final CardValueBaseBinding binding;
    public final HomeSectionAdapter owner;
    public DocumentItemHolder(final HomeSectionAdapter owner, final CardValueBaseBinding binding) {
        super(binding.f);
        this.owner = owner;
        this.binding = binding;
    }

}
