package app.filebrowser;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Tab screen for the category passed under "FILE". Only images, audio and videos get tabs; the
 * other categories set only the title.
 */
public class MediaTabsFragment extends n1.p_2 {
    public app.ui.binding.TabPagerBinding binding;
    /**
     * Static so ImageFolderFragment can open ImagePagerFragment in this screen's container. It
     * holds the id from the most recent G call.
     */
    public static int containerId;

    public String category;
    public String[] categoryNames =new String[8];
    @Override
    public void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // category is set only when arguments exist. G calls equals on it, so it must be non-null
        // by then.
        BaseBundle arguments = z;
        if (arguments != null) {
            category = arguments.getString("FILE");
        }
        app.storage.scan.ScanState.makeEdgeToEdge(p());
    }

    @Override
    public View G(LayoutInflater inflater, ViewGroup container) {
        binding = (app.ui.binding.TabPagerBinding) b1.b_2.b(inflater, R.layout.fragment_image, null, false);
        containerId = binding.container.getId();
        // Categories are matched against localized strings, so the caller must pass the text from
        // these same resources, for example getString(R.string.images), not a fixed key.
        categoryNames[0] = U().getString(R.string.images);
        categoryNames[1] = U().getString(R.string.audio);
        categoryNames[2] = U().getString(R.string.videos);
        categoryNames[3] = U().getString(R.string.zips);
        categoryNames[4] = U().getString(R.string.apk);
        categoryNames[5] = U().getString(R.string.document);
        categoryNames[6] = U().getString(R.string.download);
        categoryNames[7] = U().getString(R.string.more);
        app.adapter.FragmentPagerTabAdapter adapter = new app.adapter.FragmentPagerTabAdapter(q(), 1);
        // Both lists must exist before any addFragment call.
        adapter.fragments = new ArrayList<>();
        adapter.titles = new ArrayList<>();
        if (category.equals(categoryNames[0])) {
            binding.title.setText(categoryNames[0]);
            adapter.addFragment(new ImageFragment(), v(R.string.image));
            adapter.addFragment(new ImageFolderFragment(), v(R.string.album));
        } else if (category.equals(categoryNames[1])) {
            binding.title.setText(categoryNames[1]);
            adapter.addFragment(new AudioFolderFragment(), v(R.string.audio));
            adapter.addFragment(new SongFolderFragment(), v(R.string.albums));
        } else if (category.equals(categoryNames[2])) {
            binding.title.setText(categoryNames[2]);
            adapter.addFragment(new VideoFragment(), v(R.string.video));
            adapter.addFragment(new VideoFolderFragment(), v(R.string.folders));
        } else if (category.equals(categoryNames[3])) {
            binding.title.setText(categoryNames[3]);
        } else if (category.equals(categoryNames[4])) {
            binding.title.setText(categoryNames[4]);
        } else if (category.equals(categoryNames[5])) {
            binding.title.setText(categoryNames[5]);
        } else if (category.equals(categoryNames[6])) {
            binding.title.setText(categoryNames[6]);
        } else if (category.equals(categoryNames[7])) {
            binding.title.setText(categoryNames[7]);
        } 
        // If no category matches, the title is left unchanged and the pager gets an adapter with
        // no tabs.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.icon.setOnClickListener(v -> p().onBackPressed());
        return binding.f;
    }
}
