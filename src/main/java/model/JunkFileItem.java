package model;

import android.graphics.drawable.Drawable;

/**
 * One file of a junk group. Type 0 is an APK, 2 a download, 3 a large file.
 */
public final class JunkFileItem extends JunkItem {
    public final String name;
    public final Drawable icon;
    public final int type;
    public final String path;

    public JunkFileItem(String name, Drawable icon, long size, int type, String path, boolean checked) {
        this.name = name;
        this.icon = icon;
        this.size = size;
        this.type = type;
        this.path = path;
        this.checked = checked;
    }
}
