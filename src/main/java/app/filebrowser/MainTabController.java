package app.filebrowser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvono.filemanager.MainFileActivity;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listener.CategoryListener;
import app.adapter.HomeSectionAdapter;
import app.storage.scan.ScanState;
import app.ui.binding.LoadingScanBindingBase;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The file manager's home: the search bar, the category grid with sizes, the storage card, the RAM
 * card and the recent images. The storage scan runs first behind the loading overlay.
 */
public class MainTabController extends Fragment implements CategoryListener {
    public LoadingScanBindingBase binding;
    public HomeSectionAdapter sectionAdapter;
    public String[] titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanState.makeEdgeToEdge(requireActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
        titles = new String[]{getString(R.string.images), getString(R.string.audio), getString(R.string.videos),
                getString(R.string.zips), getString(R.string.apk), getString(R.string.document),
                getString(R.string.download), getString(R.string.more)};
        sectionAdapter = new HomeSectionAdapter();
        sectionAdapter.data = requireActivity();
        sectionAdapter.owner = this;
        sectionAdapter.items = new HomeSectionAdapter(requireActivity(), titles, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(sectionAdapter);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new HomeScanTask(this, 0));
        executor.shutdown();
        return binding.getRoot();
    }

    /**
     * Opens the picked category: images, audio and videos in their tabs, the other lists in their
     * own screens, and More in the full grid.
     */
    @Override
    public void onCategorySelected(String title) {
        int index = Arrays.asList(titles).indexOf(title);
        Fragment fragment;
        if (index >= 0 && index <= 2) {
            fragment = new MediaTabsFragment();
            Bundle args = new Bundle();
            args.putString("FILE", title);
            fragment.setArguments(args);
        } else if (index == 3) {
            fragment = new ZipFilesFragment();
        } else if (index == 4) {
            fragment = new ApkFilesFragment();
        } else if (index == 5) {
            fragment = new DocumentFragment();
        } else if (index == 6) {
            fragment = new DownloadFragment();
        } else {
            fragment = new MoreFragment();
        }
        open(fragment);
    }

    /**
     * The storage card: 0 browses internal storage, 1 the SD card, 2 (its clean button) opens the
     * cleaner hub and 3 the SD card's breakdown.
     */
    public void selectTab(int tab) {
        Fragment fragment;
        Bundle args = new Bundle();
        if (tab == 2) {
            fragment = new CleanerFragment();
        } else if (tab < 2) {
            fragment = new StorageFragment();
            args.putString("path", (tab == 0 ? ScanState.externalStorageDir : ScanState.sdCardDir).getAbsolutePath());
        } else {
            fragment = new StorageSpaceFragment();
            args.putInt("FROM", tab - 2);
        }
        fragment.setArguments(args);
        open(fragment);
    }

    private void open(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(MainFileActivity.contentViewId, fragment, null)
                .addToBackStack(null)
                .commit();
    }
}
