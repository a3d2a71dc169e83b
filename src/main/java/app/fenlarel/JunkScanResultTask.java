/*
 * Handles each scan result for JunkFileActivity, with kind choosing the branch. Kinds 1, 2 and 0
 * turn APK, download-folder and large-file scan results into JunkGroup entries in the activity's
 * shared junkGroups list. Kinds 1 and 2 then queue the next JunkScanTask, so the steps run in the
 * order APKs, downloads, large files. Kind 0 ends the chain and switches the screen to the
 * results. Any other kind deletes the listed items and posts a NoJunkNotifyTask with the outcome.
 */
package app.fenlarel;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.features.Feature;
import model.JunkFileItem;
import model.JunkGroup;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

public final class JunkScanResultTask implements Runnable {
    /**
     * Chooses the branch in run: 0 for large files, 1 for APKs, 2 for downloads, and any other
     * value for deletion.
     */
    public final int kind;
    public final JunkFileActivity activity;
    /**
     * Raw list whose element type depends on kind: File objects for the scan branches and
     * JunkFileItem objects for the deletion branch, each cast when read.
     */
    public final ArrayList files;

    public JunkScanResultTask(JunkFileActivity activity, ArrayList files, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void run() {
        // Starts at 0 on each run, so a group's totalSize covers only the files added in that
        // branch.
        long totalSize = 0;

        switch (this.kind) {
            case 0:
                // Large files: last scan step, shows the results
                JunkFileActivity junkActivity = this.activity;
                ArrayList<File> files = this.files;
                // If the activity was destroyed while the scan ran, nothing is added or shown.
                if (!junkActivity.destroyed) {
                    // An empty large-file result adds no group, but the result screen below is
                    // still set up.
                    if (!files.isEmpty()) {
                        JunkGroup group = new JunkGroup();
                        group.title = junkActivity.getString(R.string.large_files);
                        group.checked = false;
                        // Large files start unselected, with group type 2 and 3 as the fourth
                        // JunkFileItem argument, which sets them apart from the APK (0, 0) and
                        // download (1, 2) entries.
                        group.type = 2;
                        ArrayList<JunkFileItem> items = new ArrayList<>();
                        Iterator it = files.iterator();
                        while (it.hasNext()) {
                            File file = (File) it.next();
                            // Every entry gets the ic_type_apk icon, whatever kind of file it is.
                            items.add(new JunkFileItem(file.getName(), ContextCompat.getDrawable(junkActivity, R.drawable.ic_type_apk), file.length(), 3, file.getAbsolutePath(), false));
                            totalSize += file.length();
                        }
                        group.items = items;
                        group.totalSize = totalSize;
                        junkActivity.junkGroups.add(group);
                    }
                    // The total is recomputed after this group has been added, so it covers all
                    // three steps.
                    junkActivity.largeFilesLoading.stopLoading();
                    junkActivity.updateTotalSize();
                    // Checks every group gathered by the three steps, not only this one: a single
                    // APK group is enough to show the list.
                    if (!junkActivity.junkGroups.isEmpty()) {
                        // Toggles group 0, collapsing it if it is already expanded and otherwise
                        // expanding it.
                        if (junkActivity.expandableListView.isGroupExpanded(0)) {
                            junkActivity.expandableListView.collapseGroupWithAnimation(0);
                        } else {
                            junkActivity.expandableListView.expandGroupWithAnimation(0);
                        }

                        YoYo.with(Techniques.FadeInUp).duration(1000L).playOn(junkActivity.expandableListView);
                        junkActivity.noJunkText.setVisibility(View.GONE);
                        junkActivity.cleanUpButton.setVisibility(View.VISIBLE);
                        // Refreshes the adapter so that it shows the groups added during the scan.
                        junkActivity.junkAdapter.notifyDataSetChanged();
                    } else {
                        junkActivity.expandableListView.setVisibility(View.GONE);
                        junkActivity.cleanUpButton.setVisibility(View.GONE);
                        junkActivity.noJunkText.setVisibility(View.VISIBLE);
                        // With no groups the result screen opens straight away.
                        Toast.makeText(junkActivity, junkActivity.getString(R.string.no_junk), Toast.LENGTH_LONG).show();
                        junkActivity.openResultScreen(Feature.FENLAREL);
                    }

                    // Runs for both outcomes: it hides the loader, fades in the totals and sets
                    // the header to the selection prompt.
                    junkActivity.loadingView.setVisibility(View.GONE);
                    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(junkActivity.totalSizeText);
                    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(junkActivity.typeText);
                    junkActivity.calculatingText.setText(junkActivity.getString(R.string.select_the_files));
                    // The flash animation is stopped and then cleared, so this branch does not
                    // stop it a second time.
                    if (junkActivity.flashAnimation != null) {
                        junkActivity.flashAnimation.stop(true);
                        junkActivity.flashAnimation = null;
                    }

                    // Back navigation is enabled once the final scan step has shown its results.
                    junkActivity.backAllowed = true;
                    return;
                }
                return;
            case 2:
                // Files in the download folder
                JunkFileActivity downloadActivity = this.activity;
                ArrayList<File> downloadFiles = this.files;
                if (!downloadActivity.destroyed) {
                    if (!downloadFiles.isEmpty()) {
                        JunkGroup downloadGroup = new JunkGroup();
                        downloadGroup.title = downloadActivity.getString(R.string.downloader_files);
                        downloadGroup.checked = false;
                        // Download entries start unselected, with group type 1 and item code 2,
                        // and every listed child is taken whatever its name.
                        downloadGroup.type = 1;
                        ArrayList downloadItems = new ArrayList();
                        Iterator downloadIt = downloadFiles.iterator();
                        while (downloadIt.hasNext()) {
                            File fileItem = (File) downloadIt.next();
                            downloadItems.add(new JunkFileItem(fileItem.getName(), ContextCompat.getDrawable(downloadActivity, R.drawable.ic_type_apk), fileItem.length(), 2, fileItem.getAbsolutePath(), false));
                            totalSize += fileItem.length();
                        }

                        downloadGroup.items = downloadItems;
                        downloadGroup.totalSize = totalSize;
                        downloadActivity.junkGroups.add(downloadGroup);
                    }

                    downloadActivity.downloadLoading.stopLoading();
                    // Queues the next step with runOnIo: kind 3 takes JunkScanTask's default
                    // branch, the large-file walk.
                    downloadActivity.runOnIo(new JunkScanTask(downloadActivity, 3));
                    return;
                }
                return;
            case 1:
                // Obsolete APK files
                JunkFileActivity apkActivity = this.activity;
                ArrayList<File> apkFiles = this.files;
                if (!apkActivity.destroyed) {
                    if (!apkFiles.isEmpty()) {
                        JunkGroup apkGroup = new JunkGroup();
                        apkGroup.title = apkActivity.getString(R.string.obsolete_apk);
                        // Obsolete APKs are the only group here that starts checked, and their
                        // entries also get true as the last JunkFileItem argument.
                        apkGroup.checked = true;
                        apkGroup.type = 0;
                        ArrayList apkItems = new ArrayList();
                        Iterator it = apkFiles.iterator();
                        while (it.hasNext()) {
                            File apkFile = (File) it.next();
                            // Only names ending in .apk count, so if none match, a group with no
                            // items and totalSize 0 is still added.
                            if (apkFile.getName().endsWith(".apk")) {
                                apkItems.add(new JunkFileItem(apkFile.getName(), ContextCompat.getDrawable(apkActivity, R.drawable.ic_type_apk), apkFile.length(), 0, apkFile.getAbsolutePath(), true));
                                totalSize += apkFile.length();
                            }
                        }
                        apkGroup.items = apkItems;
                        apkGroup.totalSize = totalSize;

                        apkActivity.junkGroups.add(apkGroup);
                    }

                    apkActivity.apksLoading.stopLoading();
                    // Queues the next step, kind 2, which lists the download folder.
                    apkActivity.runOnIo(new JunkScanTask(apkActivity, 2));
                    return;
                }
                return;
            default:
                // Deletes the given items; success stays true only if every deletion succeeded
                JunkFileActivity activity = this.activity;
                ArrayList items = this.files;
                // deleted keeps only the latest result, while success turns false at the first
                // failure and stays false: results true, false, true leave success false.
                boolean deleted = true;
                boolean success = true;
                // Every item is tried even after a failure, and each element must be a
                // JunkFileItem, otherwise the cast throws ClassCastException.
                for (JunkFileItem fenlaRel : (List<JunkFileItem>) items) {
                    deleted = activity.deleteRecursively(new File(fenlaRel.path));
                    if (!deleted || !success) {
                        success = false;
                    }
                }
                // The deletion runs on whatever thread calls run, and only the outcome is posted
                // to mainHandler.
                activity.mainHandler.post(new NoJunkNotifyTask(activity, success));
        }
    }
}
