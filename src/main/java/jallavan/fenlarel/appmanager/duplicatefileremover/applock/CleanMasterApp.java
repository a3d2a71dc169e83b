package jallavan.fenlarel.appmanager.duplicatefileremover.applock;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

import app.ads.ActivityTracker;
import app.ads.AppOpenAdObserver;
import app.features.FeatureUtils;

/**
 * The application: holds the live screens (BaseActivity adds and removes itself) and the shared
 * preferences, where the first run stores its install time. It also starts the app-open ad
 * observer, which shows an ad when the app comes back to the front.
 */
public class CleanMasterApp extends Application {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("cleaner_preferences", MODE_PRIVATE);
        FeatureUtils.preferences = preferences;
        if (!preferences.contains("time install app")) {
            preferences.edit().putLong("time install app", System.currentTimeMillis()).apply();
        }
        registerActivityLifecycleCallbacks(new ActivityTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenAdObserver(this));
    }
}
