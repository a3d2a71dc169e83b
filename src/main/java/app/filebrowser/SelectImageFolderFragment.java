package app.filebrowser;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.viewmodel.ImageFolderViewModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The image folder multi-select screen (fragment_img_folder): the folder screen of FenlaRelFragment
 * over the image folders the albums tab left in ImageFolderViewModel.
 */
public class SelectImageFolderFragment extends FenlaRelFragment {
    @Override
    protected ArrayList folders() {
        callerFragment = ImageFolderFragment.instance;
        return new ViewModelProvider(requireActivity()).get(ImageFolderViewModel.class).items;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_img_folder;
    }
}
