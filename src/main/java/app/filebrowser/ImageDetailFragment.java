package app.filebrowser;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The image multi-select screen: whether selection is on and the picked images.
 */
public class ImageDetailFragment extends Fragment {
    public static boolean selectable;
    public static ArrayList selectedFiles = new ArrayList();
}
