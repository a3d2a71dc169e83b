/*
 * Robolectric tests for MainActivity's home tab. phoneStats seeds fake storage and memory figures
 * before the activity is built and resumed. openHome then waits until both percentages are shown.
 * Each test clicks views and checks the class of the next started activity.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.features.Feature;
import app.features.FeatureUtils;

import host.Background;

import host.PhoneApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The home tab of a started main screen, once both stats tasks have delivered. */
    static HomeFragment openHome(MainActivity activity) throws InterruptedException {
        // Takes the first fragment in the support fragment manager as the home tab; the cast fails
        // if it is anything else.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Passes Background.await a condition that both texts read 75 and 60, the values
        // phoneStats produces.
        Background.await(() -> "75".contentEquals(home.storageText.getText()) && "60".contentEquals(home.memoryText.getText()));
        return home;
    }

    static void phoneStats() {
        // A total of 100 blocks with 25 free leaves 75 used, which the test expects to show as 75.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1000 total with 400 available leaves 600 in use, which is 60 percent.
        memory.totalMem = 1000L;
        memory.availMem = 400L;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    @Test
    public void homeShowsComputedUsageAndAFeatureTapOpensIt() throws InterruptedException {
        phoneStats();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);

        assertEquals("75", home.storageText.getText().toString());
        assertEquals(75, home.storageProgress.getProgress());
        assertEquals("60", home.memoryText.getText().toString());
        assertEquals(60, home.memoryProgress.getProgress());

        RecyclerView list = home.getView().findViewById(R.id.rcv_home_horizontal);
        // The list has one item for each FEATURES entry.
        assertEquals(FeatureUtils.FEATURES.length, list.getAdapter().getItemCount());
        // The item is found by Feature.BATTERY.ordinal(), so the list order must follow the enum
        // order.
        list.findViewHolderForAdapterPosition(Feature.BATTERY.ordinal()).itemView.performClick();
        // getNextStartedActivity returns the next recorded intent and removes it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery.BatteryActivity",
                started.getComponent().getClassName());
    }

    @Test
    public void shortcutsOpenJunkFileManagerAndRam() throws InterruptedException {
        phoneStats();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);
        String[] expected = {
                "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity",
                "com.lorvono.filemanager.MainFileActivity",
                "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity"};
        int[] views = {R.id.btn_clean, R.id.storage_us, R.id.memory_us};
        // Called before the loop, so every click below runs with all-files access set to true.
        PhoneApp.allFilesAccess(true);
        // views and expected are paired by index: btn_clean gives JunkFileActivity, storage_us
        // gives the file manager and memory_us gives RamActivity.
        for (int i = 0; i < views.length; i++) {
            home.getView().findViewById(views[i]).performClick();
            assertEquals(expected[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
