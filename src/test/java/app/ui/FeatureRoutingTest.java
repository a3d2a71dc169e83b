/*
 * Checks how MainActivity routes a feature request under Robolectric. A feature that needs special
 * app-op access first shows a GrantPermissionDialog. The dialog's positive button starts a guide
 * screen and the matching system setting, and the feature's screen opens only once access is
 * granted. Features with no such need open their screen at once. The helpers set app-op modes on
 * the shadow AppOpsManager for this app's uid and package, find the dialog by its class-name tag
 * after idling the main looper, and pop the class name of the next started activity from the
 * shadow application.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.features.Feature;

import dialog.GrantPermissionDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FeatureRoutingTest {

    /**
     * Sets the op's mode for this application's own uid and package, so the activity's access
     * checks see whichever of MODE_ALLOWED, MODE_IGNORED or MODE_ERRORED the test picks.
     */
    private static void setMode(String op, int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static GrantPermissionDialog grantDialog(MainActivity activity) {
        // Idling first lets the pending fragment transaction commit; without it the tag lookup can
        // return null.
        ShadowLooper.idleMainLooper();
        return (GrantPermissionDialog) activity.getSupportFragmentManager().findFragmentByTag(GrantPermissionDialog.class.getName());
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null both when no start is queued and when the queued intent has no component,
        // as with an implicit settings action, so one assertNull covers both cases.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void storageFeatureWaitsForAllFilesAccessThenRunsOnce() {
        // MODE_ERRORED leaves all-files access denied, so opening the feature must stop at the
        // dialog and start nothing.
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        activity.openFeature(Feature.FENLAREL);
        GrantPermissionDialog dialog = grantDialog(activity);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, dialog.permission);
        assertNull(nextStarted());

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The guide is started over the setting (the host hands out the newest start first).
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The guide receives the setting's action under the "permission name" extra.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, guide.getStringExtra("permission name"));
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        // Once access is allowed, the first resume starts the junk-file screen and a second resume
        // starts nothing, so the pending feature runs once.
        controller.pause().resume();
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity", nextStarted());
        controller.pause().resume();
        assertNull(nextStarted());
    }

    @Test
    public void usageFeatureRunsWhenTheSettingReturnsWithAccess() {
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.openFeature(Feature.RAM);
        GrantPermissionDialog dialog = grantDialog(activity);
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Here both starts go through the activity for a result, so they are read from the shadow
        // activity in the order guide, then setting.
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, guide.getStringExtra("permission name"));
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        // The settings start must carry request code 112; the result is delivered against that
        // start below.
        assertEquals(112, forResult.requestCode);
        Intent settings = forResult.intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        // Discards up to two starts left queued on the application, so that the next call returns
        // only the feature's screen.
        nextStarted();
        nextStarted();

        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // The result is cancelled yet the RAM screen still opens, because the op is now allowed;
        // the outcome follows the access, not the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity", nextStarted());
    }

    @Test
    public void screensWithoutAccessOpenAtOnce() {
        // No op mode is set for this test, and the CPU and app-manager features are expected to
        // start their screens directly.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openFeature(Feature.CPU);
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu.CPUInfoActivity", nextStarted());
        activity.openFeature(Feature.APP_MANAGER);
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity", nextStarted());
    }
}
