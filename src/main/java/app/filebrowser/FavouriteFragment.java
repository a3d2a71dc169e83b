package app.filebrowser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvono.filemanager.MainFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import a5.ActionCallback;
import a5.FileActionListener;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Lists the paths in ScanState.favoritePaths. Folders open in a StorageFragment, other files go to
 * FileOpener, and a list tap opens SelectFavouriteFragment. Action result 4 reloads the list.
 */
public class FavouriteFragment extends n1.p_2 implements FileActionListener, ActionCallback {

    public d5.FileViewModel viewModel;
    public static FavouriteFragment instance;

    public app.ui.binding.ListScreenBaseBinding binding;

    public app.adapter2.FileListAdapter2 adapter;

    public final ArrayList<File> items = new ArrayList<>();


    @Override
    public View G(LayoutInflater inflater,
                  ViewGroup container) {
        app.storage.scan.ScanState.makeEdgeToEdge(p());
        binding = (app.ui.binding.ListScreenBaseBinding) b1.b_2.b(inflater, R.layout.fragment_favourite, null, false);
        instance = this;
        viewModel = (d5.FileViewModel) new ic.c_2((androidx.lifecycle.w0_2) T()).h(d5.FileViewModel.class);
        binding.list.setLayoutManager(new LinearLayoutManager(1));
        adapter = new app.adapter2.FileListAdapter2(p(), this, "storage");
        binding.list.setAdapter(adapter);
        // The list fills asynchronously, so the adapter must be set on the RecyclerView before
        // reloadFiles posts its update.
        reloadFiles();
        binding.backButton.setOnClickListener(v -> p().onBackPressed());
        return binding.f;
    }

    @Override
    public void onFileIconBound(ImageView iconView, File file) {

    }

    @Override
    public void onFileClick(ImageView iconView, File file) {
        // Directories are passed on by absolute path under the "path" key; anything that is not a
        // directory goes to FileOpener.
        if (file.isDirectory()) {
            Bundle args = new Bundle();
            args.putString("path", file.getAbsolutePath());
            n1.p_2 fragment = new StorageFragment();
            fragment.X(args);
            n1.a_2 transaction = new n1.a_2(T().p());
            transaction.f(MainFileActivity.contentViewId, fragment, null, 1);
            transaction.c();
            transaction.e(false);
        } else {
            a2.FileOpener.open(file);
        }
    }

    @Override
    public void onGalleryClick(ArrayList<File> items, int index, ImageView imageView) {

    }

    @Override
    public void onItemClick(ArrayList<File> items, int position, ImageView iconView) {
        // SelectFavouriteFragment gets the list, the tapped position and the "Fav" source through
        // the shared view model; the position is also sent in the arguments.
        viewModel.setFiles(items);
        viewModel.position = position;
        viewModel.source = "Fav";
        Bundle args = new Bundle();
        args.putInt("position", position);
        n1.p_2 fragment = new SelectFavouriteFragment();
        fragment.X(args);
        n1.a_2 transaction = new n1.a_2(T().p());
        transaction.f(MainFileActivity.contentViewId, fragment, null, 1);
        transaction.c();
        transaction.e(false);
    }

    @Override
    public void onActionResult(int index) {
        // Only result 4 reloads; every other code is ignored.
        if (index == 4) reloadFiles();
    }

    public void reloadFiles() {
        items.clear();
        Executors.newSingleThreadExecutor().execute(() -> {
            // Snapshot of the favourites taken off the main thread, so the list handed to the main
            // thread does not change while items is refilled.
            List<File> favs = new ArrayList<>(app.storage.scan.ScanState.favoritePaths);

            new Handler(Looper.getMainLooper()).post(() -> {
                // Cleared again just before refilling, so two overlapping reloads each replace the
                // list rather than append to it.
                items.clear();
                items.addAll(favs);
                adapter.updateList(items, this, binding.loader, binding.emptyContainer);
            });
        });
    }

}
