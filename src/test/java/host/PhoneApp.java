package host;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.CleanMasterApp;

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
}
