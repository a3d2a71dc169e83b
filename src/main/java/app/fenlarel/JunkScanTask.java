/*
 * Runs the background steps of the JunkFileActivity junk scan, chosen by kind. Kind 0 loads an
 * app-open ad through AdManager. Kind 1 gathers APK files, kind 2 lists the download folder, and
 * any other kind walks storage for large files. Each scan posts a JunkScanResultTask of the
 * matching kind to the activity's mainHandler, and that task queues the next scan, giving the
 * order 1, 2 and then 3.
 */
package app.fenlarel;

import android.os.Environment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;

import app.ads.AdManager;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

public final class JunkScanTask implements Runnable {
    public final int kind;
    public final JunkFileActivity activity;

    public JunkScanTask(JunkFileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JunkFileActivity activity = this.activity;
                AdManager.getInstance().loadAppOpenAd(activity);
                return;
            case 1:
                JunkFileActivity apkActivity = this.activity;
                ArrayList apkFiles = new ArrayList<>();
                // Both calls fill the same list, which is then posted as a single APK result.
                JunkFileActivity.collectApkFiles(Environment.getExternalStorageDirectory(), apkFiles);
                JunkFileActivity.collectApkFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkFiles);
                apkActivity.mainHandler.post(new JunkScanResultTask(apkActivity, apkFiles, 1));
                return;
            case 2:
                JunkFileActivity downloadActivity = this.activity;
                ArrayList downloads = new ArrayList();
                // A null listing leaves the list empty, so the result task adds no download group.
                File[] children = JunkFileActivity.listFilesSafely(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                if (children != null) {
                    for (File file : children) {
                        // Only direct children are taken, directories as well as files, with no
                        // recursion.
                        downloads.add(file);
                    }
                }

                downloadActivity.mainHandler.post(new JunkScanResultTask(downloadActivity, downloads, 2));
                return;
            default:
                // Breadth-first walk of external storage for non-APK files of at least 10 MB, skipping download folders
                JunkFileActivity largeFilesActivity = this.activity;
                ArrayList largeFiles = new ArrayList();
                File root = Environment.getExternalStorageDirectory();
                // With no storage root, an empty list is posted and the results screen uses only
                // the earlier groups.
                if (root != null) {
                    ArrayDeque queue = new ArrayDeque<>();
                    queue.add(root);
                    // The destroyed check stops the walk early, and the partial list that is still
                    // posted is dropped by the result task's own destroyed check.
                    while (!queue.isEmpty() && !largeFilesActivity.destroyed) {
                        File dir = (File) queue.poll();
                        File[] entries = JunkFileActivity.listFilesSafely(dir);
                        if (entries != null) {
                            for (File child : entries) {
                                if (child.isDirectory()) {
                                    String name = child.getName();
                                    // Any directory named DIRECTORY_DOWNLOADS is skipped at any
                                    // depth, together with everything below it.
                                    if (!Environment.DIRECTORY_DOWNLOADS.equals(name)) {
                                        queue.add(child);
                                    }
                                } else if (child.length() >= 10485760 && !child.getName().endsWith(".apk")) {
                                    largeFiles.add(child);
                                }
                            }
                        }
                    }
                }

                largeFilesActivity.mainHandler.post(new JunkScanResultTask(largeFilesActivity, largeFiles, 0));
                return;
        }
    }
}
