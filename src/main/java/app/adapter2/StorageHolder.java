package app.adapter2;

import c2.b1_2;

import app.adapter.HomeSectionAdapter;
import app.ui.binding.StorageBinding;

/**
 * Row holder pairing a StorageBinding with its HomeSectionAdapter. StorageBarUpdater and
 * TabClickListener reach both through it.
 */
public final class StorageHolder extends b1_2 {
    public final StorageBinding binding;
    public final HomeSectionAdapter owner;

    public StorageHolder(final HomeSectionAdapter owner, final StorageBinding binding) {
        super(binding.f);
        this.owner = owner;
        this.binding = binding;
    }

}
