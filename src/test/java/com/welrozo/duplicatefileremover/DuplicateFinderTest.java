/*
 * Checks the duplicate-file finder against real files written to Robolectric's external storage. A
 * scan goes from the launcher's main screen through the duplicate feature to the finder. A
 * category card there starts an AsyncTask, and the test waits for the task to finish. The intent
 * it then starts leads to either the duplicate list or the none-found screen. Assertions read the
 * finder's static scannedFiles and its comparison method, the list's rows and adapter, and the
 * files left on disk after a delete.
 */
package com.welrozo.duplicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.features.Feature;
import app.model.FileEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import host.PhoneApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFinderTest {
    private File pictures;

    @Before
    public void grantStorage() {
        // Each test first turns all-files access on and creates the Pictures folder that the image
        // scan reads.
        PhoneApp.allFilesAccess(true);
        pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
    }

    private static byte[] bytes(int size, char fill) {
        byte[] data = new byte[size];
        // (byte) fill keeps only the low 8 bits, so 0x80 becomes -128.
        Arrays.fill(data, (byte) fill);
        return data;
    }

    private static File write(File dir, String name, byte[] data) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** Main screen → duplicate feature (FeatureTask kind 2) → the finder, then a category card. */
    private Intent scan(int card) throws InterruptedException {
        // The launcher's MainActivity is a different class from the finder's MainActivity in this
        // package, so it needs its full name.
        jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity main =
                Robolectric.buildActivity(jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity.class).setup().get();
        main.openFeature(Feature.DUPLICATE);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity finder = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        finder.findViewById(card).performClick();
        // The result is delivered on the main looper, so the task is still running here.
        finder.findViewById(card).performClick();
        // While the first scan runs, a second click only shows the scan_wait toast.
        assertEquals(finder.getString(R.string.scan_wait), ShadowToast.getTextOfLatestToast());
        // The loop polls at most 1000 times, 10 ms apart (about 10 s), and idles the looper each
        // time so the task's posted result can run.
        for (int i = 0; i < 1000 && finder.scanTask.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(finder).getNextStartedActivity();
    }

    private DuplicateActivity scanImages() throws Exception {
        byte[] photo = bytes(5000, 'a');
        write(pictures, "a.jpg", photo);
        write(pictures, "b.jpg", photo);
        // c.png matches a.jpg in size but differs at byte 2500, so only a.jpg and b.jpg are
        // identical.
        photo[2500] = 'b';
        write(pictures, "c.png", photo);
        Intent next = scan(R.id.cvImage);
        assertEquals(DuplicateActivity.class.getName(), next.getComponent().getClassName());
        DuplicateActivity list = Robolectric.buildActivity(DuplicateActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list gets an explicit measure and layout; without them it has no child rows to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void imageScanListsTheTwoIdenticalImagesAsOneGroup() throws Exception {
        DuplicateActivity list = scanImages();
        HashSet<String> names = new HashSet<>();
        // scannedFiles holds the files found in groups; a set is used because their order is not
        // fixed.
        for (Object entry : MainActivity.scannedFiles) {
            names.add(((FileEntry) entry).file.getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.jpg", "b.jpg")), names);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // One group of two identical files gives one row per file.
        assertEquals(2, rows.getChildCount());


        rows.getChildAt(0).findViewById(R.id.rlCard).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The row opens a chooser whose wrapped view intent uses a content URI from the app's file
        // provider.
        assertEquals(list.getPackageName() + ".duplicatefile.provider", view.getData().getAuthority());
    }

    @Test
    public void deleteRemovesOnlyTheCheckedCopy() throws Exception {
        DuplicateActivity list = scanImages();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View second = rows.getChildAt(1);
        // The name is read before the click because row order is not fixed.
        String checkedName = ((android.widget.TextView) second.findViewById(R.id.name)).getText().toString();
        second.findViewById(R.id.checked).performClick();
        list.findViewById(R.id.btn_delete).performClick();

        assertFalse(new File(pictures, checkedName).exists());
        assertTrue(new File(pictures, checkedName.equals("a.jpg") ? "b.jpg" : "a.jpg").exists());
        assertTrue(new File(pictures, "c.png").exists());
        // After the delete, one row remains.
        assertEquals(1, list.adapter.getItemCount());
    }

    @Test
    public void categoryWithoutDuplicatesOpensTheNoneFoundScreen() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        // Two files of the same size with different bytes give no duplicates.
        write(movies, "one.mp4", bytes(4000, 'a'));
        write(movies, "two.mp4", bytes(4000, 'b'));
        Intent next = scan(R.id.cvVideo);
        assertEquals(NoFileActiviy.class.getName(), next.getComponent().getClassName());
        NoFileActiviy none = Robolectric.buildActivity(NoFileActiviy.class, next).setup().get();
        assertEquals(none.getString(R.string.no_duplicate_found), none.toolbar.getTitle().toString());
        shadowOf(none).clickMenuItem(android.R.id.home);
        assertTrue(none.isFinishing());
    }

    @Test
    public void largeFilesAreComparedAtTheirStartMiddleAndEnd() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "cmp");
        dir.mkdirs();
        File original = write(dir, "original", bytes(10240, 'a'));
        File copy = write(dir, "copy", bytes(10240, 'a'));
        byte[] middle = bytes(10240, 'a');
        // The variants each differ from the original in one byte: the midpoint 5120 = 10240/2, or
        // the last index 10239.
        middle[5120] = 'b';
        byte[] end = bytes(10240, 'a');
        end[10239] = 'b';
        assertTrue(MainActivity.filesAreIdentical(original, copy));
        assertFalse(MainActivity.filesAreIdentical(original, write(dir, "middle", middle)));
        assertFalse(MainActivity.filesAreIdentical(original, write(dir, "end", end)));
        // Bytes that are no text in the default charset are compared as bytes too.
        File binary = write(dir, "binary", bytes(10240, (char) 0x80));
        // 0x80 and 0x81 fill two files that differ in every byte.
        assertFalse(MainActivity.filesAreIdentical(binary, write(dir, "other", bytes(10240, (char) 0x81))));
    }
}
