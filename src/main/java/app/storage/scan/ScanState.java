package app.storage.scan;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;


/**
 * Process-wide scan results held in plain statics with no volatile or lock. Totals are zero or
 * partial while a scan runs, that is while fileScanDone is false.
 */
public abstract class ScanState {

    // =========================
    // STATE FLAGS
    // =========================

    /**
     * Indicates whether a fresh file scan has been completed.
     * This does NOT mean scanning is currently running.
     */
    public static boolean fileScanDone = false;

    /**
     * Ensures the very first Home screen scan is only executed once.
     */
    public static boolean hasDoneFirstHomeScan = false;

    /**
     * Indicates whether the recent images list has been loaded sorted. This MUST ONLY
     * be set to true AFTER the recentImages list has been sorted.
     */
    public static boolean recentImagesLoaded = false;

    // =========================
    // PATHS
    // =========================

    /**
     * Root directory used for internal storage scanning.
     */
    public static File externalStorageDir = null;

    /**
     * Root of the SD card, whose files are sized per category when sdCardMounted is set.
     */
    public static File sdCardDir = null;

    /**
     * Whether to include sdCardDir in size calculations.
     */
    public static boolean sdCardMounted = false;

    // =========================
    // STORAGE STATS (DEVICE)
    // =========================

    public static long totalStorageSize = 0;
    public static long storageFreeSize = 0;
    public static long sdCardTotalSize = 0;
    public static long sdCardFreeSize = 0;

    // =========================
    // FILE CATEGORY SIZES
    // =========================

    public static long imagesSize = 0;
    public static long audioSize = 0;
    public static long videoSize = 0;
    public static long archivesSize = 0;
    public static long apkSize = 0;
    public static long documentsSize = 0;
    /**
     * Total size of the public Downloads folder from sumFolderSize, reset at the start of each
     * scan.
     */
    public static long downloadsFolderSize = 0;

    // =========================
    // SD CARD CATEGORY SIZES
    // =========================

    public static long sdCardImagesSize = 0;
    public static long sdCardAudioSize = 0;
    public static long sdCardVideoSize = 0;
    public static long sdCardArchivesSize = 0;
    public static long sdCardApkSize = 0;
    public static long sdCardDocumentsSize = 0;

    // =========================
    // INTERNAL DATA STORES
    // =========================

    /**
     * List of recent/modified image files discovered during scanning.
     * This list is mutated during scanning and sorted before use.
     */
    public static final ArrayList<File> recentImages = new ArrayList<>();

    /**
     * The favourite paths that FavouritesDatabase last read from TABLE_FAV.
     */
    public static final ArrayList<File> favoritePaths = new ArrayList<>();

    /**
     * Applies edge-to-edge UI:
     * transparent system bars, light icons, content drawn behind bars.
     */
    public static void makeEdgeToEdge(FragmentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);

        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
    }
}
