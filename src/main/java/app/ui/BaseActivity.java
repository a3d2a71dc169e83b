/*
 * Base for the app's activities. It draws screens edge-to-edge behind transparent system bars,
 * pads a layout_padding view by the status-bar height, and wires a toolbar back button. It also
 * registers each instance in a shared activity list from onCreate until onDestroy. openFeature
 * maps a Feature's ordinal either to a direct activity launch or to a FeatureTask that must first
 * pass a storage or usage-access check. While a GrantPermissionDialog is shown, gated work waits
 * in pendingAction (storage) or pendingCallbacks (usage access), and it runs later from onResume,
 * onActivityResult or onRequestPermissionsResult once the permission check passes.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dialog.GrantPermissionDialog;

import app.features.Feature;
import app.features.FeatureUtils;
import app.features.SystemUtils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.CleanMasterApp;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery.BatteryActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu.CPUInfoActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress.CompressImageActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result.ResultAcitvity;


public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null when the inflated layout has no im_back_toolbar view; it is assigned only by
     * setContentView(int).
     */
    public ImageView backButton;

    /**
     * Stays null when the layout has no layout_padding view; it gets top padding equal to the
     * status-bar height.
     */
    public View paddingView;

    /**
     * Callbacks waiting on usage access. runWithUsageAccess replaces the contents with a single
     * entry, and only the request-code 118 branch empties the list after running it.
     */
    public final ArrayList<Callable<?>> pendingCallbacks =
            new ArrayList<>();

    /**
     * The one action waiting on storage access, so a newer call to runWithStoragePermission
     * overwrites an older one. onResume and the 111 branch reset it to null after running it, even
     * if it throws; runWithStoragePermission resets it only after call() returns.
     */
    public Callable<?> pendingAction = null;


    /**
     * Final, so every subclass gets these lookups. The views can only be found after
     * super.setContentView has inflated the layout, so the order matters. A status-bar height of 0
     * leaves the padding untouched.
     */
    @Override
    public final void setContentView(int layoutId) {
        super.setContentView(layoutId);

        backButton = findViewById(
                R.id.im_back_toolbar);
        paddingView = findViewById(
                R.id.layout_padding);

        if (paddingView != null &&
                SystemUtils.getStatusBarHeight(this) > 0) {
            paddingView.setPadding(
                    0,
                    SystemUtils.getStatusBarHeight(this),
                    0,
                    0);
        }


        if (backButton != null) {

            // The listener is built with this activity and code 0.
            backButton.setOnClickListener(new ActivityClickListener(this, 0));
        }
    }

    /**
     * Passes feature.id under the extra key "data open result screen", so that exact string has to
     * be used wherever the extra is read. finish() then removes this activity, so going back from
     * the result screen does not return here.
     */
    public final void openResultScreen(Feature feature) {
        Intent intent = new Intent(this, ResultAcitvity.class);
        intent.putExtra("data open result screen",feature.id);
        startActivity(intent);
        finish();
    }

    /**
     * Dispatch is by enum position, not by constant, so reordering Feature constants changes which
     * screen opens, and ordinals above 7 do nothing. For example, ordinal 3 builds FeatureTask
     * index 2 behind the storage check, while ordinal 6 builds index 3 behind usage access.
     * Exceptions from the gated calls are printed and swallowed.
     */
    public final void openFeature(Feature feature) {

        switch (feature.ordinal()) {

            case 0: {
                try {
                    runWithStoragePermission(new FeatureTask(this, 0));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            case 1: {
                try {
                    runWithStoragePermission(new FeatureTask(this, 1));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            // Ordinals 2, 4, 5 and 7 need no permission and start their activity at once.
            case 2:
                startActivity(new Intent(this, BatteryActivity.class));
                break;

            case 3:
                try {
                    runWithStoragePermission(
                            new FeatureTask(
                                    this, 2));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 4:
                startActivity(new Intent(this, CPUInfoActivity.class));
                break;

            case 5:
                startActivity(new Intent(this, CompressImageActivity.class));
                break;
            case 6:
                try {
                    runWithUsageAccess(
                            new FeatureTask(
                                    this, 3));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 7:
                startActivity(new Intent(this, AppManagerActivity.class));
                break;
        }
    }

    /**
     * The action is stored before the check so it survives the trip through the dialog and system
     * settings. On Android 11 (R) and later the check is all-files access; below that, both READ
     * and WRITE external storage must be granted. When access is granted, the action runs
     * synchronously here and any exception it throws reaches the caller.
     */
    public final void runWithStoragePermission(Callable<?> action) throws Exception {

        pendingAction = action;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (android.os.Environment.isExternalStorageManager()) {

                action.call();
                pendingAction = null;

            } else {

                // Without access, the dialog carries the all-files-access settings action; the
                // stored action then runs from onResume once isExternalStorageManager() returns
                // true.
                GrantPermissionDialog dialog = new GrantPermissionDialog();
                dialog.callback = new PermissionResultCallback(this, 0);
                dialog.permission = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;

                dialog.show(getSupportFragmentManager(),
                        GrantPermissionDialog.class.getName());
            }

        } else {

            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                action.call();
                pendingAction = null;

            } else {

                // The dialog is given READ_EXTERNAL_STORAGE; onResume repeats the two-permission
                // check before running the stored action.
                GrantPermissionDialog dialog = new GrantPermissionDialog();
                dialog.callback = new PermissionResultCallback(this, 1);
                dialog.permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;

                dialog.show(getSupportFragmentManager(),
                        GrantPermissionDialog.class.getName());
            }
        }
    }

    /**
     * Clearing first keeps at most one pending callback. With access already granted, the callback
     * runs directly and stays in the list. Otherwise the dialog points at the usage-access
     * settings screen, and the callback runs from the 112 branch of onActivityResult on return.
     */
    public final void runWithUsageAccess(FeatureTask callback) {

        pendingCallbacks.clear();
        pendingCallbacks.add(callback);

        if (!FeatureUtils.hasUsageStatsPermission(this)) {

            GrantPermissionDialog dialog = new GrantPermissionDialog();
            dialog.callback = new PermissionResultCallback(this, 2);
            dialog.permission = Settings.ACTION_USAGE_ACCESS_SETTINGS;

            dialog.show(getSupportFragmentManager(),
                    GrantPermissionDialog.class.getName());

        } else {

            callback.call();
        }
    }

    /**
     * Runs every stored callback in order, printing and skipping any that throw so later ones
     * still run; the list is left unchanged.
     */
    public final void runPendingCallbacks() {

        for (Callable<?> callback : pendingCallbacks) {

            try {
                callback.call();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Each branch decides from a fresh permission check, not from resultCode. When the check
     * fails, nothing runs and the callbacks stay stored.
     */
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // usage access settings
            case 112:

                if (FeatureUtils.hasUsageStatsPermission(this)) {
                    runPendingCallbacks();
                }

                break;

            // overlay permission
            case 113:

                if (Settings.canDrawOverlays(this)) {
                    runPendingCallbacks();
                }

                break;

            // write settings permission
            case 115:

                if (Settings.System.canWrite(this)) {
                    runPendingCallbacks();
                }

                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);

        switch (requestCode) {

            case 111:

                // Only the first entry of grantResults is checked; an empty array, as a cancelled
                // request gives, runs nothing.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (pendingAction != null) {

                        try {

                            pendingAction.call();

                        } catch (Exception ex) {

                            ex.printStackTrace();

                        } finally {

                            // Cleared in finally so that a throwing action is not run again on the
                            // next onResume.
                            pendingAction = null;
                        }
                    }
                }

                break;

            // Unlike runPendingCallbacks, this branch clears the list after running it.
            case 118:

                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    for (Callable<?> callback : pendingCallbacks) {

                        try {

                            callback.call();

                        } catch (Exception ex) {

                            ex.printStackTrace();
                        }
                    }

                    pendingCallbacks.clear();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("onStart", "BaseActivity onCreate.");

        Log.d("bababababa", "doForCreate: ".concat(getClass().getSimpleName()));
        // Paired with the removal in onDestroy, so subclasses overriding either method must call
        // super to keep the shared list accurate.
        CleanMasterApp.activities.add(this);

        Window window = getWindow();
        // Drawing behind the system bars is why the status-bar padding in setContentView and the
        // spacer insets in onPostCreate are needed.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();


        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

        // Passing false asks for light icons on both bars, which suits dark content behind the
        // transparent bars.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("bababababa", "doForFinish: ".concat(getClass().getSimpleName()));
        CleanMasterApp.activities.remove(this);
    }


    /**
     * Runs after onCreate and the subclass's setContentView, so both views exist if the layout
     * defines them; the listener is attached only when both are found.
     */
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        View rootContainer = findViewById(R.id.root_container);
        View statusBarSpacer = findViewById(R.id.status_bar_spacer);

        if (rootContainer != null && statusBarSpacer != null) {

            StatusBarInsetListener listener = new StatusBarInsetListener(0, this, statusBarSpacer);

            ViewCompat.setOnApplyWindowInsetsListener(rootContainer, listener);
        }
    }


    /**
     * Handles the return from a storage settings screen. The stored action runs once the same
     * check as in runWithStoragePermission passes; otherwise it stays pending for the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pendingAction != null) {

            boolean permissionGranted;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionGranted = Environment.isExternalStorageManager();
            } else {

                permissionGranted =
                        ContextCompat.checkSelfPermission(
                                this,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED
                                &&
                                ContextCompat.checkSelfPermission(
                                        this,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED;
            }

            if (permissionGranted) {

                try {

                    pendingAction.call();

                } catch (Exception ex) {

                    // failures of the pending action are ignored here

                } finally {

                    pendingAction = null;
                }
            }
        }
    }

}
