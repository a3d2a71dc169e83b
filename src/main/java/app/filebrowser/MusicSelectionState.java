package app.filebrowser;

/**
 * Whether the song list shows its select icons.
 */
public final class MusicSelectionState {
    public static boolean selectable;

    private MusicSelectionState() {
    }
}
