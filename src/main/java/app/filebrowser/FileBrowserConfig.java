package app.filebrowser;

/**
 * Whether the image folder grid asks its screen for the select icons.
 */
public final class FileBrowserConfig {
    public static boolean thumbnailsEnabled;

    private FileBrowserConfig() {
    }
}
