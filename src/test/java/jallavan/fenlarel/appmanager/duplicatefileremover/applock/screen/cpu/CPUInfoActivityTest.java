/*
 * Opens the CPU screen through MainActivity's feature entry and checks three things. The static
 * info list has six rows, there is one core row labelled "CPU 0" upward for each processor, and
 * the chart gains a point when the main looper runs one second later.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.features.Feature;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CPUInfoActivityTest {

    @Test
    public void listsInfoAndEveryCoreAndRefreshesEachSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.CPU);
        Intent started = shadowOf(main).getNextStartedActivity();
        CPUInfoActivity activity = Robolectric.buildActivity(CPUInfoActivity.class, started).setup().get();

        RecyclerView info = activity.findViewById(R.id.recyclerCpuStaticInfo);
        assertEquals(6, info.getAdapter().getItemCount());
        // The count comes from the JVM running the test, so the expected number of rows follows
        // the machine it runs on.
        int cores = Runtime.getRuntime().availableProcessors();
        assertEquals(cores, activity.coresAdapter.getItemCount());
        for (int i = 0; i < cores; i++) {
            assertEquals("CPU " + i, activity.coresAdapter.items.get(i).label);
            // A core whose frequency file can't be read shows "0 MHz".
            assertTrue(activity.coresAdapter.items.get(i).value.matches("\\d+ MHz"));
        }
        // Setup adds exactly one chart point.
        assertEquals(1, activity.cpuChart.getData().getDataSetByIndex(0).getEntryCount());

        // Advancing the main looper by one second runs the scheduled refresh once, which takes the
        // chart from one point to two.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, activity.cpuChart.getData().getDataSetByIndex(0).getEntryCount());
    }
}
