package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.guildPermission.GuildPermissionActivity;

/**
 * What GrantPermissionDialog's button does. kind 0 opens the all-files access setting (checked
 * again in onResume), 1 asks for storage at run time (request 111), 2 opens the usage access
 * setting (result 112). Over a setting, the permission guide tells what to switch on.
 */
public final class PermissionResultCallback {
    public final BaseActivity activity;
    public final int kind;

    public PermissionResultCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onGrant() {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
                showGuide(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                return;
            case 1:
                activity.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                return;
            default:
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 112);
                showGuide(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        }
    }

    private void showGuide(String permission) {
        activity.startActivity(new Intent(activity, GuildPermissionActivity.class).putExtra("permission name", permission));
    }
}
