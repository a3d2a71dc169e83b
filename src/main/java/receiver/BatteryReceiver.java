/*
 * Fills BatteryActivity's level, temperature, voltage, technology, status and health views from a
 * battery intent. onReceive first picks that intent: the one received when it is
 * ACTION_BATTERY_CHANGED, otherwise the current sticky one. It then turns the raw extras into
 * display text and maps status and health codes to string resources. Codes without their own case
 * show battery_unknown.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery.BatteryActivity;

/**
 * Receiver that BatteryActivity registers as kind 2: shows the battery state in its six text
 * views. Actions other than ACTION_BATTERY_CHANGED carry no battery extras, so the last sticky
 * battery broadcast is read for them.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final BatteryActivity activity;
    public final int kind;

    public BatteryReceiver(BatteryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Passing a null receiver registers nothing and returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        Intent battery = Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())
                ? intent : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no battery intent, the views keep their previous text.
        if (battery == null) {
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // A missing scale defaults to 100, so the level is then read as a percentage already.
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer arithmetic truncates: level 45 with scale 50 gives 90%, and level 2 with scale 3
        // gives 66%. A scale of 0 or below shows the raw level, avoiding a division by zero.
        activity.lvl.setText((scale > 0 ? level * 100 / scale : level) + "%");
        // The extra is in tenths of a degree, so 253 becomes 25.3 °C. String.format without a
        // locale uses the default one, so the decimal separator can be a comma.
        activity.temperature.setText(String.format("%.1f °C", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        // The raw extra is shown with the suffix mV, for example 4200 mV.
        activity.voltage.setText(battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        // If the technology extra is absent, getStringExtra returns null and the view shows empty
        // text.
        activity.tech.setText(battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        int statusRes;
        // A missing status extra defaults to UNKNOWN and falls through to the default branch.
        switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                statusRes = R.string.battery_charging;
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                statusRes = R.string.battery_discharging;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                statusRes = R.string.battery_not_charging;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                statusRes = R.string.battery_full;
                break;
            default:
                statusRes = R.string.battery_unknown;
        }
        activity.status.setText(statusRes);
        int healthRes;
        // Health codes with no case here, including UNKNOWN, share the battery_unknown string with
        // the status switch.
        switch (battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                healthRes = R.string.battery_good;
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                healthRes = R.string.battery_overheat;
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                healthRes = R.string.battery_dead;
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                healthRes = R.string.battery_over_voltage;
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                healthRes = R.string.battery_failure;
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                healthRes = R.string.battery_cold;
                break;
            default:
                healthRes = R.string.battery_unknown;
        }
        activity.health.setText(healthRes);
    }
}
