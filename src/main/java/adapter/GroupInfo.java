package adapter;

/**
 * Animation state of one group of an AnimatedExpandableListView, kept by its adapter.
 */
public final class GroupInfo {
    public boolean animating;
    public boolean expanding;
    /** First child the animation covers; the rows above it stay as they are. */
    public int position;
    /** Present height of the animated rows, or -1 when it is not known. */
    public int targetHeight = -1;
}
