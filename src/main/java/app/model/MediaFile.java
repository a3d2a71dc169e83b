package app.model;

import java.io.File;

/**
 * An image, song or video found on the storage, with its date as "dd/MM/yyyy".
 */
public class MediaFile {
    public final File file;
    public final String date;

    public MediaFile(File file, String date) {
        this.file = file;
        this.date = date;
    }
}
