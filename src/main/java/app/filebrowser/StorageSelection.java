package app.filebrowser;

import android.content.Context;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;

import java.util.ArrayList;

/**
 * The shared state of the storage browser's multi-select screen (SelectStorageFragment): whether
 * selection is on and the picked files.
 */
public class StorageSelection extends Fragment {
    public static boolean selectionMode;
    public static ArrayList items = new ArrayList();

    /**
     * Deletes a file that File.delete could not remove through the media store, and tells whether
     * it is gone.
     */
    public static boolean forceDelete(Context context, File file) {
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
        return !file.exists();
    }
}
