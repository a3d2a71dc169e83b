/*
 * Decides the route out of the splash screen. If the FirstTimeStart preference is not exactly
 * "Yes", onCreate posts a SplashRunnable with code 0 after one second and stops there. Otherwise
 * it starts a background storage scan when storage access is already granted, records startTime,
 * and hands MultiHolder's consent request a SplashLoadCallback that carries the session's
 * BlockAoaThisSession flag and a main-thread Handler. navigateToMain clears that flag and replaces
 * the splash with MainActivity.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ads.MultiHolder;

import app.listener.StorageScanRunnable;

import app.ui.BaseActivity;

import callback.SplashLoadCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import splash.SplashRunnable;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

public class SplashActivity extends BaseActivity {
    /**
     * Wall-clock milliseconds, set in onCreate just before the consent request.
     */
    public long startTime;
    public boolean blockAoa = Boolean.FALSE;

    /**
     * The flag is written back only when it is currently true, which avoids a needless preference
     * write. The intent flags open MainActivity in a new task and clear activities above it, and
     * finish() removes the splash from the back stack. The fade transition is requested after both
     * calls.
     */
    public final void navigateToMain() {
        SharedPreferences preferences = getSharedPreferences("Preference", MODE_PRIVATE);
        if (preferences.getBoolean("BlockAoaThisSession", Boolean.FALSE))
            preferences.edit().putBoolean("BlockAoaThisSession", Boolean.FALSE).apply();
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_1);
        // A missing key reads as "", so a first launch, or any value other than exactly "Yes",
        // takes the delayed path.
        if (!"Yes".equals(getSharedPreferences("Preference", MODE_PRIVATE).getString("FirstTimeStart", ""))) {
            // In onCreate, myLooper() is the main looper, so the runnable runs on the UI thread
            // after 1000 ms.
            new Handler(Looper.myLooper()).postDelayed(new SplashRunnable(this, 0), 1000L);
            return;
        }
        // API 30+ needs all-files access; older versions need both read and write permission.
        // Without access the task is skipped and no prompt is shown.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager())
                executor.execute(new StorageScanRunnable(0, this));
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
             executor.execute(new StorageScanRunnable(0, this));
        // shutdown() still lets a queued scan run to completion; afterwards the executor accepts
        // no new tasks and its thread ends.
        executor.shutdown();

        startTime = System.currentTimeMillis();
        final Handler handler = new Handler(Looper.getMainLooper());

        SharedPreferences sharedPreferences = getSharedPreferences("Preference", MODE_PRIVATE);
        boolean blockAoaThisSession = sharedPreferences.getBoolean("BlockAoaThisSession", false);

        // The callback gets this activity, the flag read above (false when absent) and the
        // main-thread handler.
        MultiHolder.getInstance().requestConsentInfo(this, new SplashLoadCallback(this,blockAoaThisSession,handler));
    }
}
