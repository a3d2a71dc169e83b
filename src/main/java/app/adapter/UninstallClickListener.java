/*
 * Starts the system uninstall flow for the app behind a row's uninstall button and asks for a
 * result back.
 */
package app.adapter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;

import model.AppGroup;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;

public final class UninstallClickListener implements View.OnClickListener {
    public final AppManagerAdapter adapter;
    public final int childPosition;
    public final int groupPosition;

    public UninstallClickListener(AppManagerAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View view) {
        AppManagerActivity appManagerActivity = (AppManagerActivity) this.adapter.callback.activity;
        // The positions are kept on the activity and read back from there for the lookup, so the
        // activity holds the last chosen app when the request starts.
        appManagerActivity.groupPosition = this.groupPosition;
        appManagerActivity.childPosition = this.childPosition;
        ApplicationInfo applicationInfo = (ApplicationInfo) ((AppGroup) appManagerActivity.groups.get(appManagerActivity.groupPosition)).apps.get(appManagerActivity.childPosition);
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + applicationInfo.packageName));
        // EXTRA_RETURN_RESULT asks the uninstaller to report success or failure to
        // onActivityResult under request code 1.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        appManagerActivity.startActivityForResult(intent, 1);
    }
}
