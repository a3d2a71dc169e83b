/*
 * Shows a four-column grid of file categories plus back, favourites and large-files controls. Each
 * grid tap comes back through onCategorySelected, which matches the tapped title against the
 * localized titles array and swaps the activity's content for the matching screen. Every
 * navigation replaces MainFileActivity.contentViewId and adds a back-stack entry, so Back returns
 * here. The titles array must be built in onCreateView before any selection arrives, since the
 * matching reads it by index.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.listener.CategoryListener;
import app.adapter.HomeSectionAdapter;
import app.storage.scan.ScanState;
import app.ui.binding.ToolbarListBindingBase;
import androidx.databinding.DataBindingUtil;
import com.lorvono.filemanager.MainFileActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class MoreFragment extends Fragment implements CategoryListener {

    /**
     * Set in onCreateView, so it is null until the view has been created.
     */
    public ToolbarListBindingBase binding;
    /**
     * The order is fixed: index 0 images, 1 audio, 2 videos, 3 zips, 4 apk, 5 document, 6
     * download, 7 more. onCategorySelected depends on these positions.
     */
    public String[] titles;

    public MoreFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanState.makeEdgeToEdge(getActivity());

        // Inflated with no parent, so the root gets no layout params from the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, null, false);

        Context context = requireContext();
        titles = new String[]{context.getString(R.string.images), context.getString(R.string.audio), context.getString(R.string.videos),
                context.getString(R.string.zips), context.getString(R.string.apk), context.getString(R.string.document),
                context.getString(R.string.download), context.getString(R.string.more)};

        // Four columns, so the eight titles fill two rows.
        binding.listView.setLayoutManager(new GridLayoutManager(null, 4));
        HomeSectionAdapter adapter = new HomeSectionAdapter(getActivity(), titles, this);
        binding.listView.setAdapter(adapter);

        // Modes 0, 1 and 2 in MoreClickListener mean back, favourites and large files.
        binding.backButton.setOnClickListener(new MoreClickListener(this, 0));
        binding.favouritesLayout.setOnClickListener(new MoreClickListener(this, 1));
        binding.largeFilesLayout.setOnClickListener(new MoreClickListener(this, 2));

        return binding.getRoot();
    }

    @Override
    public final void onCategorySelected(String category) {

        String argument;

        if (!this.titles[0].equals(category)) {
            // Audio reuses the shared MediaTabsFragment path below, just like images.
            if (this.titles[1].equals(category)) {
                argument = category;
            } else {
                // Videos builds its own MediaTabsFragment here, but the outcome matches the shared
                // path: the title is passed under "FILE".
                if (this.titles[2].equals(category)) {
                    Fragment fragment = new MediaTabsFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("FILE", category);
                    fragment.setArguments(bundle);
                    FragmentTransaction tx = this.getActivity().getSupportFragmentManager().beginTransaction();
                    tx.replace(MainFileActivity.contentViewId, fragment, null);
                    tx.addToBackStack(null);
                    tx.commit();
                    return;
                }
                if (this.titles[3].equals(category)) {
                    FragmentTransaction tx2 = this.getActivity().getSupportFragmentManager().beginTransaction();
                    tx2.replace(MainFileActivity.contentViewId, new ZipFilesFragment(), null);
                    tx2.addToBackStack(null);
                    tx2.commit();
                    return;
                }
                if (this.titles[4].equals(category)) {
                    FragmentTransaction tx3 = this.getActivity().getSupportFragmentManager().beginTransaction();
                    tx3.replace(MainFileActivity.contentViewId, new ApkFilesFragment(), null);
                    tx3.addToBackStack(null);
                    tx3.commit();
                    return;
                }
                if (this.titles[5].equals(category)) {
                    FragmentTransaction tx4 = this.getActivity().getSupportFragmentManager().beginTransaction();
                    tx4.replace(MainFileActivity.contentViewId, new DocumentFragment(), null);
                    tx4.addToBackStack(null);
                    tx4.commit();
                    return;
                }
                if (this.titles[6].equals(category)) {
                    FragmentTransaction tx5 = this.getActivity().getSupportFragmentManager().beginTransaction();
                    tx5.replace(MainFileActivity.contentViewId, new DownloadFragment(), null);
                    tx5.addToBackStack(null);
                    tx5.commit();
                    return;
                }
                // Reached for titles[7] or any other text, leaving the screen unchanged.
                return;
            }
        } else {
            argument = category;
        }
        // Shared path for index 0 and 1. Example: tapping the audio title puts that exact string
        // under "FILE" for MediaTabsFragment to read.
        Bundle bundle = new Bundle();
        bundle.putString("FILE", argument);
        Fragment fragment = new MediaTabsFragment();
        fragment.setArguments(bundle);
        FragmentTransaction tx = this.getActivity().getSupportFragmentManager().beginTransaction();
        tx.replace(MainFileActivity.contentViewId, fragment, null);
        tx.addToBackStack(null);
        tx.commit();
    }
}
