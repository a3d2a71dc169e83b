package model;

import java.util.ArrayList;

/**
 * One group of the junk cleaner's list: its title, type (0 obsolete APKs, 1 downloads, 2 large
 * files), whether it is checked, its JunkFileItem entries and their total size.
 */
public final class JunkGroup {
    public String title;
    public boolean checked;
    public int type;
    public ArrayList items;
    public long totalSize;
}
