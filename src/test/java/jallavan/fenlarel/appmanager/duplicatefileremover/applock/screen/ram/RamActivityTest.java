/*
 * A Robolectric test of the RAM screen installs fake packages, each with one resume usage event at
 * a chosen age. It grants usage access and opens the screen from main, then checks the grouped
 * list of recently used apps, the app total, the five-minute filter and a row's app-info link. The
 * list is built off the main thread, so the test polls the adapter's item count through
 * Background.await.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.adapter.NamedCount;
import app.features.Feature;

import apps.AppInfo;

import host.Background;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RamActivityTest {

    /**
     * Installs the package in the shadow PackageManager and records one ACTIVITY_RESUMED event
     * minutesAgo × 60000 ms before now; FLAG_SYSTEM in flags places the app in the system group.
     */
    private static void usedAppAgo(String packageName, String label, int flags, long minutesAgo) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(packageName,
                System.currentTimeMillis() - minutesAgo * 60000L, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    /** The list's rows as the screen shows them: headers as "name (count)", apps by label. */
    private static List<String> rows(RamActivity activity) {
        List<String> rows = new ArrayList<>();
        // Adapter items are either NamedCount group headers or AppInfo rows.
        for (Object item : activity.adapter.items) {
            rows.add(item instanceof NamedCount ? ((NamedCount) item).label + " (" + ((NamedCount) item).count + ")" : ((AppInfo) item).label);
        }
        return rows;
    }

    @Test
    public void listsRecentlyUsedAppsByGroupAndTheFiveMinuteFilterDropsAnOlderOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Allows the usage-stats app-op for this app's uid, so UsageStatsManager may be read.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Last used 2, 30, 3 and 180 minutes ago; Dialer carries FLAG_SYSTEM.
        usedAppAgo("com.example.notes", "Notes", 0, 2);
        usedAppAgo("com.example.maps", "Maps", 0, 30);
        usedAppAgo("com.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM, 3);
        usedAppAgo("com.example.old", "Old", 0, 3 * 60);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.RAM);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RamActivity.class.getName(), started.getComponent().getClassName());
        RamActivity activity = Robolectric.buildActivity(RamActivity.class, started).setup().get();
        // Five rows are expected: two headers and three apps; the app used 180 minutes ago is left
        // out even without a filter.
        Background.await(() -> activity.adapter.items.size() == 5);

        String user = activity.getString(R.string.user_app);
        String system = activity.getString(R.string.system_app);
        assertEquals(List.of(user + " (2)", "Maps", "Notes", system + " (1)", "Dialer"), rows(activity));
        // The total counts apps only: Notes, Maps and Dialer make 3.
        assertEquals("3", activity.binding.tvTotalApp.getText().toString());

        // The five-minute filter drops Maps, used 30 minutes ago, and keeps Notes (2) and Dialer
        // (3), leaving 4 rows.
        activity.binding.btnFilter5min.performClick();
        Background.await(() -> activity.adapter.items.size() == 4);
        assertEquals(List.of(user + " (1)", "Notes", system + " (1)", "Dialer"), rows(activity));
        assertEquals(true, activity.binding.btnFilter5min.isSelected());

        // Measuring and laying out at 480×800 makes the RecyclerView create child views; child 1
        // is the first app row under the user header.
        activity.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        View notesRow = activity.binding.recyclerView.getChildAt(1);
        assertEquals("Notes", ((TextView) notesRow.findViewById(R.id.tvName)).getText().toString());
        // The info button opens the system app-details settings with a package: URI for that app.
        notesRow.findViewById(R.id.tvInfoApp).performClick();
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        assertEquals("package:com.example.notes", appInfo.getDataString());
    }
}
