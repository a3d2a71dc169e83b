/*
 * Runs one of four updates for an ImageFragment, picked by mode: 0 starts image loading, 1 shows
 * the app bar, 2 hides it, and any other value publishes the fragment's current image groups.
 * Publishing copies the fragment's groups and folder path into the shared ImageModel, then hands
 * the same groups to the adapter along with the loader and no-data views.
 */
package app.filebrowser;

import android.view.View;

import java.util.ArrayList;

import app.adapter.GroupAdapter;
import app.ui.binding.LoaderListLayout;
import app.viewmodel.ImageModel;

public final class FolderUpdateTask implements Runnable {
    public final int mode;
    public final ImageFragment owner;

    public FolderUpdateTask(ImageFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ImageFragment.loadImages(owner);
                return;
            case 1:
                owner.binding.appBarLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                owner.binding.appBarLayout.setVisibility(View.GONE);
                return;
            default:
                ImageFragment fragment = owner;
                ImageModel vm = fragment.viewModel;
                ArrayList data = fragment.imageGroups;
                String path = fragment.folderPath;

                ArrayList current = vm.items;
                // The model's list is cleared before refilling, so a null groups list leaves it
                // empty and loaded false.
                current.clear();
                if (data != null) current.addAll(data);

                vm.folderPath = path;
                // Example: three groups copied gives loaded true, while an empty or null list
                // gives false.
                vm.loaded = !current.isEmpty();

                GroupAdapter adapter = fragment.imageAdapter;
                LoaderListLayout binding = fragment.binding;
                // The adapter gets the fragment's own list, which may be null, not the model's
                // copy.
                adapter.updateGroups(data, fragment, binding.loader, binding.noDataLayout);
                return;
        }
    }
}
