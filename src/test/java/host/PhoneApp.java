package host;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.CleanMasterApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as a phone runs it: its shared storage is mounted before it starts (Robolectric mounts
 * none, and then Environment.isExternalStorageManager() fails).
 */
public class PhoneApp extends CleanMasterApp {
    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("storage");
        super.onCreate();
    }

    /** Gives or takes the app's all-files access, as the user does in the system setting. */
    public static void allFilesAccess(boolean allowed) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
