package apps;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the RAM list shows it.
 */
public class AppInfo {
    public String label;
    public Drawable icon;
    public String packageName;
    public long size;
}
