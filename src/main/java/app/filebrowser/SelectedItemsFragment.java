package app.filebrowser;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A multi-select screen whose picked files a worker deletes.
 */
public class SelectedItemsFragment extends Fragment {
    public static ArrayList selectedFiles = new ArrayList();
}
