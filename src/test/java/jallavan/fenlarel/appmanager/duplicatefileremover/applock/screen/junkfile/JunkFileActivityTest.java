/*
 * Robolectric tests drive the junk-file screen end to end. Each test fills a freshly emptied
 * external storage with files of chosen sizes and opens the screen the way the main screen does.
 * It waits for the scan, then checks the groups, the checked total, the clean-up and the hand-off
 * to the result screen. The storage root set up in the @Before method is shared with the file
 * helper, and waitFor pumps the main looper because the scan and the deletion run on other
 * threads.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.features.Feature;
import model.JunkFileItem;
import model.JunkGroup;
import util.FileSizeFormatter;

import host.PhoneApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result.ResultAcitvity;

@RunWith(RobolectricTestRunner.class)
public class JunkFileActivityTest {
    private File root;

    @Before
    public void emptyStorageWithAccess() {
        // Grants all-files access, which the next line checks through
        // Environment.isExternalStorageManager.
        PhoneApp.allFilesAccess(true);
        assertTrue(Environment.isExternalStorageManager());
        root = Environment.getExternalStorageDirectory();
        // Clears the whole storage tree, deleting children first, so files left by an earlier test
        // cannot add groups or change totals; mkdirs then recreates the empty root.
        delete(root);
        root.mkdirs();
        // Download under the storage root, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
    }

    @Test
    public void scanGroupsTheJunkAndCleanDeletesOnlyTheCheckedFiles() throws Exception {
        // Sizes: APK 300 KiB, download 200 KiB, large file 10 MiB, text file 100 bytes; the text
        // file is expected in no group and must survive the clean-up.
        File apk = file("old.apk", 300 * 1024);
        File download = file("Download/song.bin", 200 * 1024);
        File large = file("Movies/big.bin", 10 * 1024 * 1024);
        File small = file("notes.txt", 100);
        JunkFileActivity activity = openFromMain();
        // The test treats backAllowed turning true as the end of the scan before it reads any
        // group.
        waitFor(() -> activity.backAllowed);

        assertEquals(3, activity.junkGroups.size());
        // Only the obsolete-APK group starts checked, so the first total is 300 × 1024 = 307200
        // bytes.
        assertGroup(activity, 0, R.string.obsolete_apk, apk, true);
        assertGroup(activity, 1, R.string.downloader_files, download, false);
        assertGroup(activity, 2, R.string.large_files, large, false);
        assertEquals(View.VISIBLE, activity.cleanUpButton.getVisibility());
        assertTotal(activity, 300 * 1024);

        // A null convertView makes the adapter inflate a fresh header; clicking its checkbox adds
        // the 200 KiB download, giving 500 KiB.
        View downloads = activity.junkAdapter.getGroupView(1, false, null, activity.expandableListView);
        ((CheckBox) downloads.findViewById(R.id.ckHeader)).performClick();
        assertTotal(activity, 500 * 1024);
        ((CheckBox) activity.junkAdapter.getGroupView(2, false, null, activity.expandableListView).findViewById(R.id.ckHeader)).performClick();
        // Unchecking the only APK row also clears its group's flag, leaving 10485760 + 204800 =
        // 10690560 bytes checked.
        View apkRow = activity.junkAdapter.getRealChildView(0, 0, true, null, activity.expandableListView);
        ((CheckBox) apkRow.findViewById(R.id.ckItem)).performClick();
        assertFalse(activity.junkGroups.get(0).checked);
        assertTotal(activity, 10 * 1024 * 1024 + 200 * 1024);

        // A click on the header row itself, not its checkbox, expands the group.
        downloads.performClick();
        assertTrue(activity.expandableListView.isGroupExpanded(1));

        // The clean button opens a confirmation dialog; its positive button starts the deletion,
        // and idling the looper runs the posted UI change that shows cleanJunkView.
        activity.cleanUpButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.cleanJunkView.getVisibility());
        waitFor(activity::isFinishing);

        // Only checked files are deleted: the unchecked APK and the ungrouped text file remain.
        assertTrue(apk.exists());
        assertTrue(small.exists());
        assertFalse(download.exists());
        assertFalse(large.exists());
        assertResultScreen(activity);
    }

    @Test
    public void aRecycledGroupHeaderActsOnItsNewGroup() throws Exception {
        file("old.apk", 300 * 1024);
        file("Download/song.bin", 200 * 1024);
        JunkFileActivity activity = openFromMain();
        waitFor(() -> activity.backAllowed);

        // Passing group 0's header as convertView for group 1 checks that a recycled view is
        // rebound, so its checkbox and click act on group 1: 300 KiB preset APK + 200 KiB = 500
        // KiB.
        View header = activity.junkAdapter.getGroupView(0, false, null, activity.expandableListView);
        View recycled = activity.junkAdapter.getGroupView(1, false, header, activity.expandableListView);
        ((CheckBox) recycled.findViewById(R.id.ckHeader)).performClick();
        assertTrue(activity.junkGroups.get(1).checked);
        assertTotal(activity, 500 * 1024);
        recycled.performClick();
        assertTrue(activity.expandableListView.isGroupExpanded(1));
    }

    @Test
    public void emptyStorageToastsNoJunkAndOpensTheResultScreen() {
        // With nothing on storage the scan finds no groups and the screen finishes on its own.
        JunkFileActivity activity = openFromMain();
        waitFor(activity::isFinishing);

        assertTrue(activity.junkGroups.isEmpty());
        assertEquals(View.VISIBLE, activity.noJunkText.getVisibility());
        assertEquals(activity.getString(R.string.no_junk), ShadowToast.getTextOfLatestToast());
        assertResultScreen(activity);
    }

    /** The main screen opens the junk feature through BaseActivity and FeatureTask. */
    private static JunkFileActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.FENLAREL);
        // Robolectric records the started intent instead of launching it; building the activity
        // from that same intent keeps its extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JunkFileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JunkFileActivity.class, intent).setup().get();
    }

    private static void assertGroup(JunkFileActivity activity, int position, int title, File file, boolean checked) {
        JunkGroup group = activity.junkGroups.get(position);
        assertEquals(activity.getString(title), group.title);
        assertEquals(checked, group.checked);
        // Each expected group holds exactly one file, and the group's checked flag must match its
        // single item's.
        assertEquals(1, activity.junkAdapter.getRealChildrenCount(position));
        JunkFileItem item = (JunkFileItem) group.items.get(0);
        assertEquals(file.getAbsolutePath(), item.path);
        assertEquals(checked, item.checked);
    }

    private static void assertTotal(JunkFileActivity activity, long size) {
        // Formats through FileSizeFormatter so the check follows the screen's own size format.
        assertEquals(FileSizeFormatter.formatSize(size), activity.totalSizeText.getText().toString());
    }

    private static void assertResultScreen(JunkFileActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultAcitvity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing feature extra fail the comparison.
        assertEquals(Feature.FENLAREL.id, next.getIntExtra("data open result screen", -1));
    }

    /** The scan and the deletion run on their own threads; runs the main looper until done. */
    private static void waitFor(BooleanSupplier done) {
        // At most 300 rounds, each advancing the looper clock by 100 ms and sleeping 10 ms of real
        // time so worker threads can progress; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private File file(String path, long length) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // setLength gives the file its exact size without writing any content.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion;
        // children go first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
