package app.filebrowser;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The storage browser's multi-select screen: whether selection is on and the picked files.
 */
public class AppSettings extends Fragment {
    public static boolean selectionMode;
    public static ArrayList items = new ArrayList();
}
