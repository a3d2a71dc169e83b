package host;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.CleanMasterApp;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.content.FileProvider;

import app.storage.scan.ScanState;

import java.lang.reflect.Field;
import java.util.Map;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The app as a phone runs it: its shared storage is mounted before it starts (Robolectric mounts
 * none, and then Environment.isExternalStorageManager() fails), and every volume added with
 * ShadowEnvironment.addExternalDir has its app files folder (Robolectric lists only the first).
 */
public class PhoneApp extends CleanMasterApp {
    /** A phone starts each app process afresh; the host keeps classes loaded from test to test, so the
     * storage roots FileProvider cached for an earlier test's storage, and the file manager's
     * process-wide scan state and singletons, are dropped before it is set up. */
    @Override
    protected void attachBaseContext(Context base) {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ScanState.externalStorageDir = null;
        ScanState.fileScanDone = false;
        ScanState.hasDoneFirstHomeScan = false;
        ScanState.sdCardMounted = false;
        ScanState.sdCardDir = null;
        ScanState.sdCardTotalSize = 0;
        ScanState.sdCardFreeSize = 0;
        database.FavouritesDatabase.instance = null;
        common.FileOpener.instance = null;
        super.attachBaseContext(base);
    }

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

    /** Context.getExternalFilesDirs as Android runs it: one folder per volume (robolectric.properties). */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class Volumes extends ShadowContextImpl {
        @RealObject private Object context;

        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return reflector(ContextImpl.class, context).getExternalFilesDirs(type);
        }
    }

    @ForType(className = ShadowContextImpl.CLASS_NAME)
    interface ContextImpl {
        @Direct
        File[] getExternalFilesDirs(String type);
    }
}
