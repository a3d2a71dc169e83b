/*
 * Resolves an installed package's icon and label through PackageManager, and checks whether the
 * usage-stats app-op is allowed for this app's own uid and package.
 */
package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Looks up installed apps for the lock header, and whether this app has usage access.
 */
public class AppInfoUtils {
    public static Drawable getAppIcon(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationIcon(packageName);
    }

    public static CharSequence getAppName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // getApplicationInfo with flags 0 throws NameNotFoundException for a package that is not
        // installed, and the caller must handle it; the label is read from the returned info.
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false;
        // checkOpNoThrow returns a mode instead of throwing.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
