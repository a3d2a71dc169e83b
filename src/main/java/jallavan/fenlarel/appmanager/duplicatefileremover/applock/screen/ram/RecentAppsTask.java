package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.tasks.TaskRunnable;

import apps.AppInfo;

/**
 * RamActivity's load, run on its own thread: the apps whose activities came to the front within
 * the screen's refreshInterval (usage events), as AppInfo with label and icon, handed to
 * TaskRunnable case 10 on the main thread. Packages no longer installed are left out.
 */
public final class RecentAppsTask implements Runnable {
    public final RamActivity activity;

    public RecentAppsTask(RamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents events = usageStatsManager.queryEvents(now - activity.refreshInterval, now);
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                packages.add(event.getPackageName());
            }
        }
        PackageManager packageManager = activity.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (String packageName : packages) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                AppInfo app = new AppInfo();
                app.packageName = packageName;
                app.label = info.loadLabel(packageManager).toString();
                app.icon = info.loadIcon(packageManager);
                apps.add(app);
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since it was used
            }
        }
        activity.runOnUiThread(new TaskRunnable(10, activity, apps));
    }
}
