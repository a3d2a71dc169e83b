/*
 * Builds a titled tab screen for one media category passed as the "FILE" argument, matched against
 * localized category names. Images, audio and videos each get two tabs; the other five known
 * categories only set the title and leave the pager empty. Each view creation records its
 * container id in a static field that ImageFolderFragment reads to place previews.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class MediaTabsFragment extends Fragment {
    public app.ui.binding.TabPagerBinding binding;
    /**
     * Static so ImageFolderFragment can open SelectImageFolderFragment in this screen's container. It
     * holds the id from the most recent onCreateView call.
     */
    public static int containerId;

    public String category;
    /**
     * Filled in onCreateView in a fixed order: images, audio, videos, zips, apk, document,
     * download, more. Index 0 to 7 is what the if-chain below tests.
     */
    public String[] categoryNames =new String[8];
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // category is set only when arguments exist. onCreateView calls equals on it, so it must
        // be non-null by then.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Matched by exact string equality against the localized names, so the caller must
            // pass the string resource text for the current locale. A value that matches no name
            // leaves both the title and the pager empty.
            category = arguments.getString("FILE");
        }
        app.storage.scan.ScanState.makeEdgeToEdge(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, null, false);
        containerId = binding.container.getId();
        categoryNames[0] = requireContext().getString(R.string.images);
        categoryNames[1] = requireContext().getString(R.string.audio);
        categoryNames[2] = requireContext().getString(R.string.videos);
        categoryNames[3] = requireContext().getString(R.string.zips);
        categoryNames[4] = requireContext().getString(R.string.apk);
        categoryNames[5] = requireContext().getString(R.string.document);
        categoryNames[6] = requireContext().getString(R.string.download);
        categoryNames[7] = requireContext().getString(R.string.more);
        app.adapter.FragmentPagerTabAdapter adapter = new app.adapter.FragmentPagerTabAdapter(getChildFragmentManager(), 1);
        // Fresh lists are set before any addFragment call, so each view creation starts with no
        // tabs.
        adapter.fragments = new ArrayList<>();
        adapter.titles = new ArrayList<>();
        // Example: passing the localized images string as FILE sets that title and adds two tabs,
        // ImageFragment under "image" and ImageFolderFragment under "album".
        if (category.equals(categoryNames[0])) {
            binding.title.setText(categoryNames[0]);
            adapter.addFragment(new ImageFragment(), getString(R.string.image));
            adapter.addFragment(new ImageFolderFragment(), getString(R.string.album));
        } else if (category.equals(categoryNames[1])) {
            binding.title.setText(categoryNames[1]);
            adapter.addFragment(new AudioFolderFragment(), getString(R.string.audio));
            adapter.addFragment(new SongFolderFragment(), getString(R.string.albums));
        } else if (category.equals(categoryNames[2])) {
            binding.title.setText(categoryNames[2]);
            adapter.addFragment(new VideoFragment(), getString(R.string.video));
            adapter.addFragment(new VideoFolderFragment(), getString(R.string.folders));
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
        // The adapter is set even when no tab was added, and the tab layout builds its tabs from
        // the pager's pages.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(v -> getActivity().onBackPressed());
        return binding.getRoot();
    }
}
