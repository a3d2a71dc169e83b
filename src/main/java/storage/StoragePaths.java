package storage;

import android.os.Environment;

/**
 * Folders of the duplicate finder.
 */
public final class StoragePaths {
    // The app's own folder on the shared storage, made once storage access is granted.
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DuplicateFileRemover";
}
