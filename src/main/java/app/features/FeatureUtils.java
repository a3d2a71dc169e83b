/*
 * Holds the feature arrays, a shared SharedPreferences handle, and small helpers for id lookup,
 * the usage-access check and opening a link.
 */
package app.features;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;

/**
 * The feature lists and the helpers the screens share. preferences is set by CleanMasterApp.
 */
public final class FeatureUtils {
    /**
     * Both arrays hold every constant in declaration order; values() returns a new array on each
     * call, so FEATURES and LST_SUGGEST are separate arrays.
     */
    public static final Feature[] FEATURES = Feature.values();
    public static final Feature[] LST_SUGGEST = Feature.values();
    public static SharedPreferences preferences;

    /**
     * Linear scan by id; an id outside 0 to 7, such as 8, returns null.
     */
    public static Feature findFeatureById(int id) {
        for (Feature feature : Feature.values()) {
            if (feature.id == id) {
                return feature;
            }
        }
        return null;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts, so MODE_DEFAULT and MODE_IGNORED both yield false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
