package app.adapter2;

import c2.b1_2;

import app.adapter.HomeSectionAdapter;
import app.ui.binding.ContainerBindingBase;

/**
 * Row holder that pairs a ContainerBindingBase with its owning HomeSectionAdapter, both set once.
 */
public final class AudioItemHolder extends b1_2 {
    public final ContainerBindingBase binding;
    public final HomeSectionAdapter owner;
    public AudioItemHolder(final HomeSectionAdapter owner, final ContainerBindingBase binding) {
        super(binding.f);
        this.owner = owner;
        this.binding = binding;
    }

}
