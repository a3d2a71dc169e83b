package app.fenlarel;

import android.os.Environment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;

import app.ads.AdManager;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

/**
 * kind 0 loads an app-open ad; 1 scans APKs, 2 the download folder, any other value large files;
 * each scan posts its list to mainHandler.
 */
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
                int defaultFlag = JunkFileActivity.DEFAULT_FLAG;
                activity.getClass();
                AdManager.getInstance().loadAppOpenAd(activity);
                return;
            case 1:
                JunkFileActivity junkActivity = this.activity;
                int listDownload = JunkFileActivity.DEFAULT_FLAG;
                ArrayList scanAPK = new ArrayList<>();
                // Results from the storage root and the download folder go into one list.
                JunkFileActivity.collectApkFiles(Environment.getExternalStorageDirectory(), scanAPK);
                JunkFileActivity.collectApkFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), scanAPK);
                junkActivity.mainHandler.post(new JunkScanResultTask(junkActivity, scanAPK, 1));
                return;
            case 2:
                JunkFileActivity junkActivity2 = this.activity;
                int infoFilters = JunkFileActivity.DEFAULT_FLAG;
                ArrayList arrayList = new ArrayList();
                // Only direct children are taken; a null listing yields an empty list.
                File[] appManager = JunkFileActivity.listFilesSafely(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                if (appManager != null) {
                    for (File files6 : appManager) {
                        arrayList.add(files6);
                    }
                }

                junkActivity2.mainHandler.post(new JunkScanResultTask(junkActivity2, arrayList, 2));
                return;
            default:
                // Breadth-first walk of external storage for non-APK files of at least 10 MB, skipping download folders
                JunkFileActivity activity2 = this.activity;
                int listLargeFiles = JunkFileActivity.DEFAULT_FLAG;
                ArrayList listLargeFiles2 = new ArrayList();
                File children = Environment.getExternalStorageDirectory();
                // Without external storage the empty list is still posted.
                if (children != null) {
                    ArrayDeque files = new ArrayDeque<>();
                    files.add(children);
                    // Stops early once the activity is destroyed; the partial list is still posted
                    // and then ignored by the result task.
                    while (!files.isEmpty() && !activity2.destroyed) {
                        File children2 = (File) files.poll();
                        File[] safeChildren = JunkFileActivity.listFilesSafely(children2);
                        if (safeChildren != null) {
                            for (File files3 : safeChildren) {
                                if (files3.isDirectory()) {
                                    String listCache = files3.getName();
                                    // Any directory named like DIRECTORY_DOWNLOADS is skipped at
                                    // every depth, since that folder has its own step.
                                    if (!Environment.DIRECTORY_DOWNLOADS.equals(listCache)) {
                                        files.add(files3);
                                    }
                                } else if (files3.length() >= 10485760 && !files3.getName().endsWith(".apk")) {
                                    listLargeFiles2.add(files3);
                                }
                            }
                        }
                    }
                }

                activity2.mainHandler.post(new JunkScanResultTask(activity2, listLargeFiles2, 0));
                return;
        }
    }
}
