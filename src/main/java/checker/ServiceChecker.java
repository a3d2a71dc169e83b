/*
 * Scans the system's running-service list for a class name; getInstance builds a new checker on
 * each call, holding the ActivityManager from the application context.
 */
package checker;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells whether one of this app's services is running.
 */
public class ServiceChecker {
    private final ActivityManager activityManager;

    private ServiceChecker(Context context) {
        activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ServiceChecker getInstance(Context context) {
        return new ServiceChecker(context);
    }

    public boolean isRunning(Class<?> serviceClass) {
        // Integer.MAX_VALUE asks for every entry reported; matching is by fully qualified class
        // name, returning true at the first equal name.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
