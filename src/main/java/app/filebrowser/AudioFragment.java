package app.filebrowser;

import androidx.fragment.app.Fragment;

/**
 * The audio folder multi-select screen; the list and position come through the activity's view model.
 */
public class AudioFragment extends Fragment {
}
