/*
 * Robolectric tests of the main screen cover the two-page pager switched by bottom navigation and
 * the back-press exit dialog. They also cover the days-since-install header on the personal page
 * and starting the storage scan only once all-files access is granted. Each test builds its own
 * MainActivity, and the last one resets the static ScanState flags itself.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.features.FeatureUtils;
import app.home.HomeFragment;
import app.storage.scan.ScanState;

import dialog.GrantPermissionDialog;

import host.Background;

import host.PhoneApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ExitActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal.FragmentPersional;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationSwitchesBetweenHomeAndPersonalTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager holds two pages, and page 0 is the home fragment.
        assertEquals(2, activity.mViewPagerHome.getAdapter().getCount());
        Fragment home = ((androidx.fragment.app.FragmentPagerAdapter) activity.mViewPagerHome.getAdapter()).getItem(0);
        assertTrue(home instanceof HomeFragment);

        // Selecting a navigation item moves the pager: personal to page 1, home back to 0.
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_personal);
        assertEquals(1, activity.mViewPagerHome.getCurrentItem());
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, activity.mViewPagerHome.getCurrentItem());
    }

    @Test
    public void backShowsTheExitDialogWhoseConfirmFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Each back press shows a new dialog, so the latest one is fetched again.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // Confirming starts ExitActivity, which is already finishing right after create.
        android.content.Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
    }

    @Test
    public void personalTabCountsTheDaysSinceInstall() {
        // One second more than three days before now, so the elapsed whole days come to 3.
        long threeDaysAgo = System.currentTimeMillis() - 3L * 86400000L - 1000L;
        // commit writes synchronously, so the install time is stored before the activity is built
        // and reads it.
        FeatureUtils.preferences.edit().putLong("time install app", threeDaysAgo).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_personal);
        // Idling lets the personal fragment be created and its header text set.
        ShadowLooper.idleMainLooper();

        FragmentPersional personal = (FragmentPersional) ((androidx.fragment.app.FragmentPagerAdapter) activity.mViewPagerHome.getAdapter()).getItem(1);
        TextView header = personal.tvPersionalHeader;
        assertEquals(activity.getString(R.string.has_protected_your_phone, activity.getString(R.string.app_name), "3"), header.getText().toString());
    }

    @Test
    public void storageScanStartsOnceAccessIsGiven() throws InterruptedException {
        PhoneApp.allFilesAccess(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // These are static flags; resetting them after setup means only a scan started from here
        // on can set hasDoneFirstHomeScan.
        ScanState.fileScanDone = false;
        ScanState.hasDoneFirstHomeScan = false;
        ShadowLooper.idleMainLooper();
        // Without access, the grant dialog is shown as a fragment tagged with its class name, and
        // no home scan has run.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(GrantPermissionDialog.class.getName()));
        assertFalse(ScanState.hasDoneFirstHomeScan);

        PhoneApp.allFilesAccess(true);
        // Pausing and resuming lets the screen check access again; Background.await then waits for
        // the scan flag.
        controller.pause().resume();
        Background.await(() -> ScanState.hasDoneFirstHomeScan);
    }
}
