/*
 * Runs the junk cleaner screen. It starts the scan on creation and keeps the groups found in
 * junkGroups, which the adapter, the total and the clean step all read. The spinners and the
 * flashing calculating text start first. JunkScanTask kind 0 is queued on the main thread and kind
 * 1 runs on a new thread. clickClean gathers the checked items for CleanJunkClickListener once the
 * user confirms. The static file helpers treat unreadable directories as empty.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.File;
import java.util.ArrayList;

import app.adapter.JunkFileExpandableAdapter;
import app.fenlarel.CleanJunkClickListener;
import app.fenlarel.JunkScanTask;
import app.ui.BaseActivity;
import butterknife.ButterKnife;
import callbacks.JunkFileCallback;
import model.JunkFileItem;
import model.JunkGroup;
import util.FileSizeFormatter;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CleanJunkFileView;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.RotateLoading;

/**
 * Junk cleaner: scans in a chain on IO threads (APKs, downloads, large files; app.fenlarel),
 * lists the groups found with a total of the checked files, and on Clean deletes the checked
 * files behind the cleaning overlay, then opens the result screen. Views are bound by
 * JunkFileActivity_ViewBinding.
 */
public class JunkFileActivity extends BaseActivity {

    public AnimatedExpandableListView expandableListView;
    public TextView totalSizeText;
    public TextView typeText;
    public TextView noJunkText;
    public Button cleanUpButton;
    public View loadingView;
    public RotateLoading apksLoading;
    public RotateLoading downloadLoading;
    public RotateLoading largeFilesLoading;
    public TextView tvPkgName;
    public LottieAnimationView avProgress;
    public TextView calculatingText;
    public TextView tvToolbar;
    public ImageView imBack;
    public CleanJunkFileView cleanJunkView;

    /**
     * Every item in each group is cast to JunkFileItem by updateTotalSize and clickClean, so any
     * other type stored there fails at that cast.
     */
    public final ArrayList<JunkGroup> junkGroups = new ArrayList<>();
    public JunkFileExpandableAdapter junkAdapter;
    public YoYo.YoYoString flashAnimation;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true at the start of onDestroy, before the superclass call, and is never reset here.
     */
    public boolean destroyed;
    /**
     * Back presses are ignored while this is false, which is its initial value.
     */
    public boolean backAllowed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_file);
        ButterKnife.bind(this);
        junkAdapter = new JunkFileExpandableAdapter(this, junkGroups, new JunkFileCallback(this));
        expandableListView.setAdapter(junkAdapter);
        apksLoading.start();
        downloadLoading.start();
        largeFilesLoading.start();
        flashAnimation = YoYo.with(Techniques.Flash).duration(1000L).repeat(YoYo.INFINITE).playOn(calculatingText);
        // Posting kind 0 to the main looper makes it run after onCreate returns, not inside it.
        mainHandler.post(new JunkScanTask(this, 0));
        runOnIo(new JunkScanTask(this, 1));
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (backAllowed) {
            super.onBackPressed();
        }
    }

    /**
     * Each call starts a new thread, so tasks passed here may run at the same time as each other.
     */
    public void runOnIo(Runnable task) {
        new Thread(task).start();
    }

    /** Shows the size of the checked files. */
    public void updateTotalSize() {
        // Adds up the byte sizes of checked items in all groups; for example, checked files of
        // 2048 and 512 bytes give 2560 before formatting.
        long total = 0;
        for (JunkGroup group : junkGroups) {
            for (Object item : group.items) {
                if (((JunkFileItem) item).checked) {
                    total += ((JunkFileItem) item).size;
                }
            }
        }
        totalSizeText.setText(FileSizeFormatter.formatSize(total));
    }

    public void onSelectionChanged() {
        updateTotalSize();
    }

    /** Asks to confirm, then cleans the checked files (CleanJunkClickListener). */
    public void clickClean() {
        // The checked items are gathered into a new list now, so ticks changed while the dialog is
        // open do not change which items the listener receives.
        ArrayList<JunkFileItem> checkedItems = new ArrayList<>();
        for (JunkGroup group : junkGroups) {
            for (Object item : group.items) {
                if (((JunkFileItem) item).checked) {
                    checkedItems.add((JunkFileItem) item);
                }
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.clean_junk)
                .setMessage(R.string.clean_junk_confirm)
                .setPositiveButton(android.R.string.ok, new CleanJunkClickListener(this, checkedItems))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. A child that
     * cannot be deleted is ignored, and the top-level delete then returns false.
     */
    public boolean deleteRecursively(File file) {
        File[] children = listFilesSafely(file);
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Adds the files directly under dir whose names end in ".apk". */
    public static void collectApkFiles(File dir, ArrayList out) {
        File[] files = listFilesSafely(dir);
        if (files != null) {
            for (File file : files) {
                // Only plain files one level down are taken; subdirectories are not searched.
                if (file.isFile() && file.getName().endsWith(".apk")) {
                    out.add(file);
                }
            }
        }
    }

    /** The children of dir, or null when it is not a readable directory. */
    public static File[] listFilesSafely(File dir) {
        try {
            // listFiles already gives null for a non-directory or an I/O error, and a
            // SecurityException is turned into null too, so callers only check for null.
            return dir == null ? null : dir.listFiles();
        } catch (SecurityException e) {
            return null;
        }
    }
}
