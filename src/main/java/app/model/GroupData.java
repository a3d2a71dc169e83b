package app.model;

import java.util.ArrayList;

/**
 * A titled group of items.
 */
public final class GroupData {
    public String title;
    /**
     * Starts as null; nothing in this class creates the list.
     */
    public ArrayList items;

    public GroupData() {
    }
}
