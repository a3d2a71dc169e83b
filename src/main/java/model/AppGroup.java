package model;

import java.util.List;

/**
 * One group of the app manager's list: its title, type (0 user apps, 1 system apps), the
 * ApplicationInfo entries and their count.
 */
public final class AppGroup {
    public String name;
    public int type;
    public int count;
    public List apps;
}
