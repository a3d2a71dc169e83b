package app.filebrowser;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The song multi-select screen; the list and position come through the activity's view model.
 */
public class SongDetailFragment extends Fragment {
    public static ArrayList selectedFiles = new ArrayList();
}
