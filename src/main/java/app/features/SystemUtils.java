/*
 * Reads two values from resources: the platform status bar height and the app's progress color
 * array.
 */
package app.features;

import android.content.Context;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class SystemUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is missing, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int[] getProgressColors(Context context) {
        return context.getResources().getIntArray(R.array.progress_colors);
    }
}
