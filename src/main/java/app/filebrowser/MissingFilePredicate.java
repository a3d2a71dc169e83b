/*
 * Matches a MediaFile when the item is null, has no file, or its file no longer exists on disk. A
 * present, existing file gives false, and a non-MediaFile argument fails the cast.
 */
package app.filebrowser;

import java.io.File;
import java.util.function.Predicate;

import app.model.MediaFile;

public final class MissingFilePredicate implements Predicate {
    public MissingFilePredicate() {
    }

    @Override
    public final boolean test(Object o) {
        MediaFile item = (MediaFile) o;
        if (item != null) {
            File file = item.file;
            if (file != null && file.exists()) {
                return false;
            }
        }
        return true;
    }
}
