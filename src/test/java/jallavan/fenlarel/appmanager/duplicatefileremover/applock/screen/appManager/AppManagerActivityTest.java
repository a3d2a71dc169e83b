/*
 * Tests the app manager screen against packages placed in Robolectric's package manager. Each
 * package points at a temporary file of a chosen length, and the row sizes the test expects follow
 * those lengths. The first test opens the screen through MainActivity's feature entry and waits
 * until loading ends. It checks the user and system groups, the total, a row's size, the intents
 * for a tap and an uninstall, and that an uninstall result removes the app from its group. The
 * second test checks that a group header view reused for another group toggles that other group.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.features.Feature;

import host.Background;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import model.AppGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    private void install(String packageName, String label, int flags, int apkBytes) throws Exception {
        // The file holds apkBytes zero bytes and becomes publicSourceDir, so 2048 gives a 2 KB
        // app.
        File apk = File.createTempFile(packageName, ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // FLAG_SYSTEM puts a package in the system group and 0 puts it in the user group, as the
        // assertions below require.
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> packages(AppGroup group) {
        List<String> names = new ArrayList<>();
        // The group holds its apps as plain objects, so each one is cast to ApplicationInfo to
        // read its package name.
        for (Object app : group.apps) {
            names.add(((ApplicationInfo) app).packageName);
        }
        return names;
    }

    /** The visible child row whose name is label. */
    private static View row(AppManagerActivity activity, String label) {
        // Only the rows the list has as children right now are searched, so a row in a collapsed
        // group is not found.
        for (int i = 0; i < activity.mRecyclerView.getChildCount(); i++) {
            View child = activity.mRecyclerView.getChildAt(i);
            TextView name = child.findViewById(R.id.tvName);
            // findViewById gives null for a child without tvName, and that child is skipped.
            if (name != null && label.contentEquals(name.getText())) {
                return child;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void listsUserAndSystemAppsAndDropsAnUninstalledOne() throws Exception {
        install("com.example.notes", "Notes", 0, 2048);
        install("com.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.APP_MANAGER);
        // openFeature must start AppManagerActivity as a new screen; the queued intent is then
        // used to build it, so whatever it carries reaches the screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), started.getComponent().getClassName());
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class, started).setup().get();
        // Loading runs off the main thread, and the progress bar is hidden once it ends; await
        // keeps running the main looper so the posted results are applied.
        Background.await(() -> activity.mGoogleProgressBar.getVisibility() == View.GONE);

        // Index 0 is the user group and index 1 is the system group.
        AppGroup user = (AppGroup) activity.groups.get(0);
        AppGroup system = (AppGroup) activity.groups.get(1);
        assertEquals(activity.getString(R.string.user_app), user.name);
        assertTrue(packages(user).contains("com.example.notes"));
        // The app itself is installed but must not appear among the user apps.
        assertFalse(packages(user).contains(activity.getPackageName()));
        assertFalse(packages(user).contains("com.example.dialer"));
        assertTrue(packages(system).contains("com.example.dialer"));
        assertEquals(String.valueOf(user.count + system.count), activity.tv_total_app.getText().toString());

        View notes = row(activity, "Notes");
        // 2048 bytes shows as "2 KB", so the size is counted in units of 1024 bytes.
        assertEquals("2 KB", ((TextView) notes.findViewById(R.id.tvSize)).getText().toString());
        notes.performClick();
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        // A tap on the row body opens the system's app details page for that package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", appInfo.getAction());
        assertEquals("package:com.example.notes", appInfo.getDataString());

        notes.findViewById(R.id.btnUninstall).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals("package:com.example.notes", uninstall.intent.getDataString());
        // Request code 1 is the code the screen must recognise when the uninstall result comes
        // back.
        assertEquals(1, uninstall.requestCode);
        // The count is recorded first so that a drop of exactly one can be checked.
        int before = user.count;
        // The package is removed before the result is delivered, as the system does before it
        // returns; receiveResult then runs the screen's result handling with RESULT_OK.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.notes");
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);

        assertFalse(packages(user).contains("com.example.notes"));
        assertEquals(before - 1, user.count);
        assertEquals(String.valueOf(user.count + system.count), activity.tv_total_app.getText().toString());
    }

    @Test
    public void aRecycledGroupHeaderTogglesItsNewGroup() throws Exception {
        install("com.example.notes", "Notes", 0, 2048);
        install("com.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM, 100);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        Background.await(() -> activity.mGoogleProgressBar.getVisibility() == View.GONE);
        assertTrue(activity.mRecyclerView.isGroupExpanded(0));

        // A view made for group 0 is passed as the reusable view for group 1, as a list does when
        // it recycles rows.
        View header = activity.adapter.getGroupView(0, true, null, activity.mRecyclerView);
        // Clicking the reused header must expand group 1 and leave group 0 expanded, so the header
        // has to act on its new position and not its old one.
        activity.adapter.getGroupView(1, false, header, activity.mRecyclerView).performClick();
        assertTrue(activity.mRecyclerView.isGroupExpanded(1));
        assertTrue(activity.mRecyclerView.isGroupExpanded(0));
    }
}
