/*
 * Starts the app at SplashActivity through AppHost, which follows each activity the app starts,
 * and checks where each path ends and what it leaves in the "Preference" shared preferences. A
 * fresh install lands on the first-time screen, and accepting there leads on to MainActivity. A
 * stored FirstTimeStart of "Yes" goes straight to main. The privacy link asks for an outside view
 * of the privacy address.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.FirstTimeActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private SharedPreferences preferences() {
        // Robolectric gives each test a fresh application, so these preferences start empty unless
        // a test writes them first.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchShowsFirstTimeScreenAndAcceptLeadsToMain() {
        AppHost host = new AppHost();
        Activity first = host.launch(SplashActivity.class);
        assertTrue(first instanceof FirstTimeActivity);

        first.findViewById(R.id.btn_accept).performClick();
        // The click only queues the next start; settle runs the looper and starts each activity
        // that follows until the app rests.
        Activity main = host.settle();

        assertTrue(main instanceof MainActivity);
        assertEquals("Yes", preferences().getString("FirstTimeStart", ""));
        // The splash that follows the consent clears the session block on its way to main.
        assertFalse(preferences().getBoolean("BlockAoaThisSession", true));
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // apply updates the in-memory values at once, so the splash launched next already reads
        // "Yes".
        preferences().edit().putString("FirstTimeStart", "Yes").apply();
        Activity main = new AppHost().launch(SplashActivity.class);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void privacyLinkOpensTheBrowser() {
        AppHost host = new AppHost();
        Activity first = host.launch(SplashActivity.class);
        first.findViewById(R.id.privacypolicy).performClick();
        // Launch already drained the queue of started intents, so the intent read here is the one
        // the click produced.
        android.content.Intent view = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals(first.getString(R.string.privacy), view.getDataString());
    }
}
