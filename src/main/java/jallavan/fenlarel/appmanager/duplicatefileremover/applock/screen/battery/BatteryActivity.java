/*
 * Shows battery details in six text views and keeps them tied to system broadcasts. onCreate
 * inflates the layout, looks up the views and loads a banner ad. It then registers one
 * BatteryReceiver, built with this activity, for screen, power and battery intents. onDestroy
 * unregisters that same receiver instance.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import receiver.BatteryReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.AdManager;

import app.ui.BaseActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class BatteryActivity extends BaseActivity {
    public TextView lvl;
    public TextView temperature;
    public TextView status;
    public TextView voltage;
    public TextView tech;
    public TextView health;
    /**
     * Created once per activity and final, so the object registered in onCreate is the same object
     * unregistered in onDestroy.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        lvl = findViewById(R.id.lvl);
        temperature = findViewById(R.id.temperature);
        status = findViewById(R.id.status);
        voltage = findViewById(R.id.voltage);
        tech = findViewById(R.id.technology);
        health = findViewById(R.id.health);
        AdManager.loadMediumBanner(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the last
        // battery state at once instead of waiting for the next change.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
    }
}
