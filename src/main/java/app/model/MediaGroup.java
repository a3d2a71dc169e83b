package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The media files of one date, under that date's title.
 */
public final class MediaGroup {
    public final String title;
    public final ArrayList<MediaFile> items;

    public MediaGroup(String title, List<MediaFile> items) {
        this.title = title;
        this.items = new ArrayList<>(items);
    }
}
