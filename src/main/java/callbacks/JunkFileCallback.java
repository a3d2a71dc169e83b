package callbacks;

/**
 * Holds the screen the junk list's row listeners act on (JunkFileExpandableAdapter keeps its
 * JunkFileActivity here).
 */
public final class JunkFileCallback {
    public final Object activity;

    public JunkFileCallback(Object activity) {
        this.activity = activity;
    }
}
