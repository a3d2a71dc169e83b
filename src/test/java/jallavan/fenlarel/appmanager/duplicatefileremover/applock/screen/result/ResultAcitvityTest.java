/*
 * Robolectric tests of the result screen. Opened from main for the battery feature, it shows that
 * feature's titles, records when the feature was last used and fades its text in. It lists
 * suggestions for the other features, and a tapped suggestion returns to main with an intent that
 * opens that feature. A second test checks that opening a result makes the home fragment reload
 * its storage figure.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.features.Feature;
import app.features.FeatureUtils;
import app.home.HomeFragment;

import host.Background;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultAcitvityTest {

    @Test
    public void resultShowsSuggestionsAndOneOpensItsFeatureFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the result screen finishes main and records the intent it started.
        main.openResultScreen(Feature.BATTERY);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(main.isFinishing());

        ResultAcitvity result = Robolectric.buildActivity(ResultAcitvity.class, intent).setup().get();
        assertEquals(result.getString(R.string.battery), result.tv_toolbar.getText().toString());
        assertEquals(result.getString(R.string.result_battery), result.tv_title.getText().toString());
        // The last-use time is stored under "last time used function" plus the feature key.
        assertTrue(FeatureUtils.preferences.getLong("last time used function" + Feature.BATTERY.key, 0L) > 0L);

        // The done animation ends and the result fades in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1f, result.box_text_result.getAlpha(), 0.01f);

        RecyclerView suggestions = result.rcv_function_suggest;
        assertEquals(FeatureUtils.LST_SUGGEST.length - 1, suggestions.getAdapter().getItemCount());
        // Battery is left out, so CPU sits one place earlier than its ordinal.
        suggestions.findViewHolderForAdapterPosition(Feature.CPU.ordinal() - 1).itemView.performClick();
        Intent toMain = shadowOf(result).getNextStartedActivity();
        // A tapped suggestion sends main the chosen feature's id under "data open function".
        assertEquals(Feature.CPU.id, toMain.getIntExtra("data open function", -1));

        // A new main built from that intent starts the CPU screen at once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals("jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu.CPUInfoActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingAResultReloadsTheHomeStats() throws InterruptedException {
        // 100 blocks with 50 free gives 50 used, which home shows as "50"; with 10 free the next
        // figure is 90.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 50, 50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(home, "50");

        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultAcitvity.class)
                .putExtra("data open result screen", Feature.FENLAREL.id);
        // Only the result screen is opened; home changing to "90" shows that this alone made it
        // reload.
        Robolectric.buildActivity(ResultAcitvity.class, intent).setup();
        waitFor(home, "90");
        assertEquals("90", home.storageText.getText().toString());
    }

    private static void waitFor(HomeFragment home, String storage) throws InterruptedException {
        // getText returns a CharSequence, hence contentEquals; Background.await polls until it
        // matches.
        Background.await(() -> storage.contentEquals(home.storageText.getText()));
    }
}
