package app.model;

import java.io.File;

/**
 * A folder and the number of matching files (images, songs or videos) found in it.
 */
public final class FolderItem {
    public final File file;
    public final int fileCount;

    public FolderItem(File file, int fileCount) {
        this.file = file;
        this.fileCount = fileCount;
    }
}
