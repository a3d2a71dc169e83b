package app.filebrowser;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The image multi-select screen: whether selection is on, the picked images and the count label.
 */
public class ImageDetailFragment extends Fragment {
    public static boolean selectable;
    public static ArrayList selectedFiles = new ArrayList();
    public static TextView selectedCount;
}
