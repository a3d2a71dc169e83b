package app.filebrowser;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

/**
 * The folder multi-select screen (video and audio folders): the picked folders, the folders to
 * delete, and the screens that opened it.
 */
public class FenlaRelFragment extends Fragment {
    public static ArrayList items = new ArrayList();
    public static ArrayList<File> filesToDelete = new ArrayList<>();
    public Fragment callerFragment;
    public Fragment callback;
}
