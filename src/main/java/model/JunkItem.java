package model;

/**
 * What a junk list's checkboxes act on: an entry's size and whether it is checked.
 */
public class JunkItem {
    public long size;
    public boolean checked;
}
