package app.model;

import java.io.File;

/**
 * A file with a selection flag and an int kind.
 */
public final class FileEntry {
    /**
     * file starts null and selected starts false until assigned.
     */
    public File file;
    public int kind;

    public boolean selected;
}
