/*
 * Tests the battery screen by sending battery broadcasts and reading the text views it fills from
 * them, and checks that its receiver is unregistered after the screen is destroyed. Each broadcast
 * is delivered on the main looper, so idle() runs it before any checks.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.features.Feature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {

    private static BatteryActivity openBattery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.BATTERY);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BatteryActivity.class, started).setup().get();
    }

    /**
     * Scale is fixed at 200 and temperature is in tenths of a degree. A level of 84 is expected as
     * "42%" and 315 as 31.5 °C.
     */
    private static Intent batteryChanged(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT);
    }

    @Test
    public void showsTheBatteryBroadcast() {
        BatteryActivity activity = openBattery();
        // The broadcast is sent sticky, so the intent stays stored after delivery; the second test
        // relies on that stored state.
        activity.sendStickyBroadcast(batteryChanged(84, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("42%", activity.lvl.getText().toString());
        // The expected text is formatted in the default locale, so the screen's text must use the
        // same decimal separator.
        assertEquals(String.format("%.1f °C", 31.5f), activity.temperature.getText().toString());
        assertEquals("Charging", activity.status.getText().toString());
        assertEquals("3850 mV", activity.voltage.getText().toString());
        assertEquals("Li-ion", activity.tech.getText().toString());
        assertEquals("Overheat", activity.health.getText().toString());
    }

    @Test
    public void otherActionsShowTheLastBatteryState() {
        BatteryActivity activity = openBattery();
        activity.sendStickyBroadcast(batteryChanged(100, BatteryManager.BATTERY_STATUS_FULL));
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the level means the "50%" checked next can only come from handling the power
        // broadcast: 100 of 200 gives 50%.
        activity.lvl.setText("");

        // This broadcast carries no battery extras, so the expected texts can only come from the
        // sticky state sent above.
        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50%", activity.lvl.getText().toString());
        assertEquals("Full", activity.status.getText().toString());
    }

    @Test
    public void leavingTheScreenUnregistersItsReceiver() {
        // The screen is built directly, without MainActivity, because only its receiver
        // registration matters here.
        ActivityController<BatteryActivity> controller = Robolectric.buildActivity(BatteryActivity.class).setup();
        BroadcastReceiver receiver = controller.get().batteryReceiver;
        controller.destroy();
        // getReceiversForIntent lists receivers registered on the application for that action;
        // after destroy the screen's receiver must not be among them.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(receiver));
    }
}
