/*
 * Opens the system app details settings screen for the app at a group and child position when its
 * row is tapped.
 */
package app.adapter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;

import model.AppGroup;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final AppManagerAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public AppSettingsClickListener(AppManagerAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View view) {
        AppManagerActivity appManagerActivity = (AppManagerActivity) this.adapter.callback.activity;
        // Positions are looked up in the activity's groups, not the adapter's, so both lists must
        // hold the same entries in the same order.
        ArrayList groups = appManagerActivity.groups;
        // An app without a package name is skipped, and the tap then does nothing.
        if (((ApplicationInfo) ((AppGroup) groups.get(this.groupPosition)).apps.get(this.childPosition)).packageName != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI takes the form package: followed by the name, which the settings action
            // uses to pick the app.
            intent.setData(Uri.parse("package:" + ((ApplicationInfo) ((AppGroup) groups.get(this.groupPosition)).apps.get(this.childPosition)).packageName));
            appManagerActivity.startActivity(intent);
        }
    }
}
