package app.storage.scan;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.util.Collections;

/**
 * Static walkers that only add to the ScanState totals, so callers must zero the totals before a
 * walk. scanAllStorage lets only one scan run at a time.
 */
public abstract class StorageScanHelper {
    public static final Object lock = new Object();
    public static boolean scanning;

    /**
     * Adds file sizes under folder to ScanState.downloadsFolderSize. A hidden directory is not
     * descended into; its own length() is added like a file's. The ".trashed-" test is case-sensitive for
     * directories but not for files.
     */
    public static void sumFolderSize(File folder){
        if(!folder.exists()){
            // Folder does not exist, so return
            return;
        }

        // listFiles returns null when folder is not a readable directory; then nothing is added.
        File[] files = folder.listFiles();

        if(files != null){
            for(File file : files){
                if(file.isDirectory() && !file.isHidden() && !file.getName().startsWith(".trashed-")){
                    // Call this method recursively if it is a folder and it is not a hidden folder
                    sumFolderSize(file);
                } else if (!file.getName().toLowerCase().startsWith(".trashed-")){
                    ScanState.downloadsFolderSize = ScanState.downloadsFolderSize + file.length();
                }

            }
        }

    }

    /**
     * Runs one full scan and then returns early until fileScanDone or hasDoneFirstHomeScan is
     * cleared. A caller that arrives during a scan waits for it, then returns if that scan
     * finished.
     */
    public static void scanAllStorage(Context context){
        Log.d("StorageScanHelper", "scanAllStorage()");
        synchronized (lock) {
            // The loop re-checks the flag after every wakeup; an interrupt is swallowed and
            // waiting resumes.
            while (scanning) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {}
            }
            // Both flags must be set to skip the scan.
            if (ScanState.fileScanDone && ScanState.hasDoneFirstHomeScan) {
                // We have already scanned the storage, so return
                return;
            }
            // Claimed inside the lock so only one thread passes; the walk itself runs outside the
            // lock, where waiters cannot block it.
            scanning = true;
        }

        try {
            // Totals are zeroed first because the walkers only add; fileScanDone stays false while
            // the totals are partial.
            ScanState.recentImages.clear();
            ScanState.recentImagesLoaded = false;
            ScanState.imagesSize = 0;
            ScanState.audioSize = 0;
            ScanState.videoSize = 0;
            ScanState.archivesSize = 0;
            ScanState.apkSize = 0;
            ScanState.documentsSize = 0;
            ScanState.downloadsFolderSize = 0;
            ScanState.sdCardImagesSize = 0;
            ScanState.sdCardAudioSize = 0;
            ScanState.sdCardVideoSize = 0;
            ScanState.sdCardArchivesSize = 0;
            ScanState.sdCardApkSize = 0;
            ScanState.sdCardDocumentsSize = 0;
            ScanState.fileScanDone = false;


            // Resolved once and then kept for later scans.
            if (ScanState.externalStorageDir == null) {
                ScanState.externalStorageDir = Environment.getExternalStorageDirectory();
            }
            if (ScanState.externalStorageDir != null && ScanState.externalStorageDir.exists()) {
                // The storage bar is the categories, the rest of the used space, then the free
                // space, which the bars read as storageFreeSize.
                StatFs stat = new StatFs(ScanState.externalStorageDir.getPath());
                ScanState.totalStorageSize = stat.getTotalBytes();
                ScanState.storageFreeSize = stat.getAvailableBytes();
                categorizeFiles(ScanState.externalStorageDir);
                // Only downloadsFolderSize is fed from this folder; it was reset above, so it ends
                // up holding this folder's total.
                File downloadsFolder = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                if (downloadsFolder != null && downloadsFolder.exists()) {
                    sumFolderSize(downloadsFolder);
                }
            }
            // The SD card is the second app files folder when its removable volume is mounted,
            // walked up past Android/data/<package>/files to the volume's root; its bars read the
            // total as sdCardTotalSize and the free space as sdCardFreeSize.
            File[] filesDirs = context.getExternalFilesDirs(null);
            File card = filesDirs.length > 1 && filesDirs[1] != null ? filesDirs[1].getParentFile().getParentFile().getParentFile().getParentFile() : null;
            ScanState.sdCardMounted = card != null && Environment.isExternalStorageRemovable(card)
                    && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(card));
            ScanState.sdCardDir = ScanState.sdCardMounted ? card : null;
            if (ScanState.sdCardMounted) {
                StatFs cardStat = new StatFs(card.getPath());
                ScanState.sdCardTotalSize = cardStat.getTotalBytes();
                ScanState.sdCardFreeSize = cardStat.getAvailableBytes();
            }
            // sdCardDir feeds the separate sdCard* totals, and only when sdCardMounted is
            // set.
            if (ScanState.sdCardMounted) {
                if (ScanState.sdCardDir != null && ScanState.sdCardDir.exists()) {
                    categorizeSdCard(ScanState.sdCardDir);
                }
            }
            // Now sort the recentImages list
            if (!ScanState.recentImages.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ScanState.recentImages.sort(new SortComparator(0));
                } else {
                    Collections.sort(ScanState.recentImages, new SortComparator(0));
                }
            }
            // Set only after the sort, as ScanState requires; fileScanDone is set last of the
            // three flags.
            ScanState.recentImagesLoaded = true;
            Log.d("StorageScanHelper", "RECENT_IMAGES_LOADED(true)");
            ScanState.hasDoneFirstHomeScan = true;
            Log.d("StorageScanHelper", "HAS_DONE_FIRST_HOME_SCAN(true)");
            ScanState.fileScanDone = true;
            Log.d("StorageScanHelper", "FILE_SCAN_DONE(true)");
        } finally {
            // Runs even when the walk throws, so waiters always wake; in that case fileScanDone
            // stays false and the next call scans again.
            synchronized (lock) {
                scanning = false;
                lock.notifyAll();
            }
        }
    }


    /**
     * Sums sizes by lower-cased extension; files with other extensions are counted nowhere. Hidden
     * directories are not descended into, and their names are matched like file names.
     */
    public static void categorizeFiles(File folder){
        if(folder == null || !folder.exists()){
            // Folder does not exist, so return
            return;
        }

        File[] files = folder.listFiles();

        if(files != null){
            for(File file : files){
                if(file.isDirectory() && !file.isHidden() && !file.getName().startsWith(".trashed-")){
                    // Call this method recursively if it is a folder and it is not a hidden folder
                    categorizeFiles(file);
                } else {
                    // Lower-casing lets ".JPG" or ".Mp4" match.
                    String name = file.getName().toLowerCase();
                    if(name.startsWith(".trashed-")){
                        continue;
                    }

                    // .jpg, .jpeg, or .png file
                    if(name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png")){
                        ScanState.imagesSize = ScanState.imagesSize + file.length();
                        // Every matched image also goes into recentImages, which is sorted after
                        // the walk.
                        ScanState.recentImages.add(file);
                        continue;
                    }

                    // .mp4 file
                    if(name.endsWith(".mp4")){
                        ScanState.videoSize = ScanState.videoSize + file.length();
                        continue;
                    }

                    // .mp3, .wav, .ogg, .opus, .aac, .amr, .m4a, or .flac file
                    if(name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".opus") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".m4a") || name.endsWith(".flac")){
                        ScanState.audioSize = ScanState.audioSize + file.length();
                        continue;
                    }

                    // .zip, .rar, or .zipx file
                    if(name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".zipx")){
                        ScanState.archivesSize = ScanState.archivesSize + file.length();
                        continue;
                    }

                    // .apk file
                    if(name.endsWith(".apk")){
                        ScanState.apkSize = ScanState.apkSize + file.length();
                        continue;
                    }

                    // .doc, .docx, .xls, .xlsx, .txt, .ppt, or .pdf file
                    if(name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".txt") || name.endsWith(".ppt") || name.endsWith(".pdf")){
                        ScanState.documentsSize = ScanState.documentsSize + file.length();
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Same rules as categorizeFiles, but writes the sdCard* totals and adds nothing to
     * recentImages.
     */
    public static void categorizeSdCard(File folder){
        if(folder == null || !folder.exists()){
            // Folder does not exist, so return
            return;
        }

        File[] files = folder.listFiles();

        if(files != null){
            for(File file : files){
                if(file.isDirectory() && !file.isHidden() && !file.getName().startsWith(".trashed-")){
                    // Call this method recursively if it is a folder and it is not a hidden folder
                    categorizeSdCard(file);
                } else {
                    String name = file.getName().toLowerCase();
                    if(name.startsWith(".trashed-")){
                        continue;
                    }
                    // .jpg, .jpeg, or .png file
                    if(name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png")){
                        ScanState.sdCardImagesSize = ScanState.sdCardImagesSize + file.length();
                        continue;
                    }

                    // .mp4 file
                    if(name.endsWith(".mp4")){
                        ScanState.sdCardVideoSize = ScanState.sdCardVideoSize + file.length();
                        continue;
                    }

                    // .mp3, .wav, .ogg, .opus, .aac, .amr, .m4a, or .flac file
                    if(name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".opus") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".m4a") || name.endsWith(".flac")){
                        ScanState.sdCardAudioSize = ScanState.sdCardAudioSize + file.length();
                        continue;
                    }

                    // .zip, .rar, or .zipx file
                    if(name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".zipx")){
                        ScanState.sdCardArchivesSize = ScanState.sdCardArchivesSize + file.length();
                        continue;
                    }

                    // .apk file
                    if(name.endsWith(".apk")){
                        ScanState.sdCardApkSize = ScanState.sdCardApkSize + file.length();
                        continue;
                    }

                    // .doc, .docx, .xls, .xlsx, .txt, .ppt, or .pdf file
                    if(name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".txt") || name.endsWith(".ppt") || name.endsWith(".pdf")){
                        ScanState.sdCardDocumentsSize = ScanState.sdCardDocumentsSize + file.length();
                        continue;
                    }
                }
            }
        }
    }
}
