/*
 * Drives the file manager's actions end to end on Robolectric's emulated external storage. Each
 * test writes real files under the root, opens the file manager through FileManagerScreens, taps
 * views by id or by shown text, and then checks both the disk and the refreshed lists. Background
 * work is waited for with Background.await on a condition, while dialogs and fragment transactions
 * are settled by idling the main looper. Selecting a row swaps the screen to a selection fragment,
 * whose delete, copy, move, favourite or action controls are then used. Before each test,
 * all-files access is granted through PhoneApp and the root is taken from the external storage
 * directory.
 */
package com.lorvono.filemanager;

import static com.lorvono.filemanager.FileManagerScreens.*;
import static host.Screens.click;
import static host.Screens.find;
import static host.Screens.layout;
import static host.Screens.shown;
import static host.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import host.PhoneApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import host.AppHost;
import host.Background;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

/** The file manager's actions: selections and what they do, the browser, search, breakdown, hub. */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    /**
     * Directory that write() fills; the breakdown test repoints it at an added SD card directory
     * before writing.
     */
    private File root;

    @Before
    public void grantStorage() {
        PhoneApp.allFilesAccess(true);
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Creates any missing parent directories, then fills the file with size zero bytes, so file
     * sizes are exact for tests that compare sizes or shares.
     */
    private File write(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Taps the select icon (by id) of the list row showing the text. */
    private static void select(View screen, String text, int icon) {
        // Laying out first binds the RecyclerView's rows. Only bound children are searched, so a
        // row that is not laid out ends in the AssertionError listing the texts that are visible.
        layout(screen);
        RecyclerView list = screen.findViewById(R.id.rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.getChildAt(i).findViewById(icon).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHost.visibleTexts(list));
    }

    private static Dialog dialog() {
        // Idling lets a dialog posted by the last click be shown before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cleanerHubCardsOpenTheirScreens() throws Exception {
        MainFileActivity activity = openFileManager();
        // imageView3 on the home opens the cleaner hub fragment.
        content(activity).findViewById(R.id.imageView3).performClick();
        Fragment hub = screen(activity);
        assertTrue(hub instanceof app.filebrowser.CleanerFragment);
        String junk = "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity";
        hub.getView().findViewById(R.id.card_junk).performClick();
        // The junk card and the large-files card both start the junk-file screen, while the
        // duplicate card starts the duplicate remover's MainActivity.
        assertEquals(junk, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        hub.getView().findViewById(R.id.card_dupplicate).performClick();
        assertEquals(com.welrozo.duplicatefileremover.MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        hub.getView().findViewById(R.id.card_large).performClick();
        assertEquals(junk, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browserCreatesAFolderAndDeletesASelectedOne() throws Exception {
        write("Old/a.txt", 10);
        write("Keep/b.txt", 10);
        MainFileActivity activity = openFileManager();
        // constraintLayout2 on the home opens the storage browser.
        content(activity).findViewById(R.id.constraintLayout2).performClick();
        Fragment browser = screen(activity);
        assertTrue(browser instanceof app.filebrowser.StorageFragment);
        View view = browser.getView();
        // The browser lists folders in the background, so the test waits until "Old" appears
        // before acting.
        Background.await(() -> texts(view).contains("Old"));

        view.findViewById(R.id.create_folder).performClick();
        Dialog create = dialog();
        ((TextView) create.findViewById(R.id.editText)).setText(" Made ");
        create.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(root, "Made").isDirectory());
        assertTrue(texts(view).contains("Made"));

        // Selecting a folder row replaces the browser with SelectStorageFragment.
        select(view, "Old", R.id.iv_select);
        Fragment selection = screen(activity);
        assertTrue(selection instanceof app.filebrowser.SelectStorageFragment);
        selection.getView().findViewById(R.id.ly_delete).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        // The deletion runs in the background. "Old" goes with its contents, while "Keep" and the
        // newly made folder stay.
        Background.await(() -> !new File(root, "Old").exists());
        assertTrue(new File(root, "Keep/b.txt").exists());
        assertTrue(new File(root, "Made").exists());
        Background.await(() -> !texts(view).contains("Old"));
        assertTrue(texts(view).contains("Keep"));
    }

    @Test
    public void deletingTwoOfThreeSelectedFilesRemovesExactlyThose() throws Exception {
        write("Archives/a.zip", 10);
        write("Archives/b.zip", 10);
        write("Archives/c.zip", 10);
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.zips);
        select(list, "a.zip", R.id.iv_select);
        Fragment selection = screen(activity);
        assertTrue(selection instanceof app.filebrowser.SelectFilesFragment);
        select(selection.getView(), "b.zip", R.id.iv_select);
        // selected_with_count formatted with 2 shows that the second tap added to the selection
        // rather than replacing it.
        assertTrue(texts(selection.getView()).contains(activity.getString(R.string.selected_with_count, 2)));
        selection.getView().findViewById(R.id.ly_delete).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        // The selection fragment being removed marks the end of the delete.
        Background.await(() -> !selection.isAdded());
        assertFalse(new File(root, "Archives/a.zip").exists());
        assertFalse(new File(root, "Archives/b.zip").exists());
        assertTrue(new File(root, "Archives/c.zip").exists());
        Background.await(() -> !texts(list).contains("a.zip"));
        // Only c.zip is left among the texts ending in ".zip" in the list that the selection
        // covered.
        assertEquals(java.util.Arrays.asList("c.zip"), texts(list).stream().filter(t -> t.endsWith(".zip")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void copyAndMovePutTheFileWherePicked() throws Exception {
        write("Archives/a.zip", 10);
        write("Archives/b.zip", 10);
        new File(root, "Target").mkdirs();
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.zips);
        // Copy uses a.zip and move uses b.zip, so each check is on its own file: a copy keeps its
        // source and a move removes it.
        for (String action : new String[]{"copy", "move"}) {
            String name = action.equals("copy") ? "a.zip" : "b.zip";
            select(list, name, R.id.iv_select);
            screen(activity).getView().findViewById(action.equals("copy") ? R.id.ly_copy : R.id.ly_move).performClick();
            // Copy and move start a picker whose intent carries the action and "Zip" as its
            // source. The test builds SelectFileActivity from that intent itself.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(action, intent.getStringExtra("action"));
            assertEquals("Zip", intent.getStringExtra("from"));
            SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, intent).setup().get();
            // In the picker, constraintLayout2 opens storage and "Target" is tapped. The last
            // fragment is then the Target folder's, and its ly_action confirms the copy or move.
            picker.findViewById(R.id.constraintLayout2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            click(picker.findViewById(R.id.container), "Target");
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> folders = picker.getSupportFragmentManager().getFragments();
            folders.get(folders.size() - 1).getView().findViewById(R.id.ly_action).performClick();
            // The picker finishing marks that the file operation is done.
            Background.await(picker::isFinishing);
            assertTrue(new File(root, "Target/" + name).exists());
            assertEquals(action.equals("copy"), new File(root, "Archives/" + name).exists());
            // Pops the selection so that the next pass selects from the zip list again.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Test
    public void favouritesAddFromASelectionAndRemove() throws Exception {
        write("Archives/a.zip", 10);
        write("Archives/b.zip", 10);
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.zips);
        select(list, "a.zip", R.id.iv_select);
        // Adds only the selected a.zip to the favourites; then the selection is popped and the
        // home is awaited before the More grid is opened.
        screen(activity).getView().findViewById(R.id.ly_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        home(activity);
        View more = openCategory(activity, R.string.more);
        more.findViewById(R.id.ic_favourite).performClick();
        Fragment favourites = screen(activity);
        Background.await(() -> texts(favourites.getView()).contains("a.zip"));
        assertFalse(texts(favourites.getView()).contains("b.zip"));
        select(favourites.getView(), "a.zip", R.id.iv_select);
        Fragment remove = screen(activity);
        assertTrue(remove instanceof app.filebrowser.SelectFavouriteFragment);
        // Removing a favourite through ly_action takes it off the list but leaves the file on
        // disk.
        remove.getView().findViewById(R.id.ly_action).performClick();
        Background.await(() -> !texts(favourites.getView()).contains("a.zip"));
        assertTrue(new File(root, "Archives/a.zip").exists());
    }

    @Test
    public void searchFindsFilesByPartOfTheirName() throws Exception {
        write("Docs/holiday-plan.pdf", 10);
        write("Music/Holidays.mp3", 10);
        write("Docs/budget.xls", 10);
        write("Misc/holiday.bin", 10);
        MainFileActivity activity = openFileManager();
        ((ViewGroup) content(activity).findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.container).performClick();
        Fragment search = screen(activity);
        assertTrue(search instanceof app.filebrowser.SearchFragment);
        View view = search.getView();
        // With no query, every file is listed; budget.xls appearing shows the load has finished.
        Background.await(() -> texts(view).contains("budget.xls"));
        ((TextView) view.findViewById(R.id.et)).setText("holi");
        // Filtering is asynchronous; budget.xls disappearing marks it done. "Holidays.mp3" must
        // match "holi" regardless of case, while holiday.bin, which also contains the query, must
        // not be listed.
        Background.await(() -> !texts(view).contains("budget.xls"));
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("holiday-plan.pdf", "Holidays.mp3")));
        assertFalse(texts.toString(), texts.contains("holiday.bin"));
        click(view, "holiday-plan.pdf");
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Tapping a result opens it with ACTION_VIEW on data ending in the file's name.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("holiday-plan.pdf"));
    }

    @Test
    public void breakdownSharesMatchTheFilesWritten() throws Exception {
        // A device with an SD card of ten 4096-byte blocks, two of them free, found by the scan;
        // the files are written on the card.
        root = ShadowEnvironment.addExternalDir("sd");
        ShadowEnvironment.setExternalStorageRemovable(root, true);
        ShadowEnvironment.setExternalStorageState(root, Environment.MEDIA_MOUNTED);
        // Ten total blocks, two free and two available. At 4096 bytes a block, p.jpg is 1 block, a
        // tenth of the total, and s.mp3 is 3 blocks, three tenths; with a 1000-pixel bar that
        // gives widths of 100 and 300.
        ShadowStatFs.registerStats(root, 10, 2, 2);
        write("DCIM/p.jpg", 4096);
        write("Music/s.mp3", 3 * 4096);
        MainFileActivity activity = openFileManager();
        content(activity).findViewById(R.id.iv_sd_next).performClick();
        Fragment breakdown = screen(activity);
        assertTrue(breakdown instanceof app.filebrowser.StorageSpaceFragment);
        View view = breakdown.getView();
        View image = view.findViewById(R.id.pr_image);
        // The image bar gets a width only after the scan finishes, so a width above zero is the
        // signal to check the shares.
        Background.await(() -> image.getLayoutParams().width > 0);
        // measuredSize is the full bar width. The expected widths use integer division, so the
        // fragment must round the same way.
        int bar = ((app.filebrowser.StorageSpaceFragment) breakdown).measuredSize;
        assertEquals(bar / 10, image.getLayoutParams().width);
        assertEquals(bar * 3 / 10, view.findViewById(R.id.pr_audio).getLayoutParams().width);
        assertEquals(0, view.findViewById(R.id.pr_video).getLayoutParams().width);
        assertEquals(bar * 3 / 10, view.findViewById(R.id.seek_audio).getLayoutParams().width);
        // The audio total is shown as the formatted size of 3 * 4096 = 12,288 bytes.
        assertTrue(texts(view).contains(android.text.format.Formatter.formatFileSize(activity, 3 * 4096)));
    }

    /** Taps the check of the image with the given name in any image grid under the view. */
    private static boolean tapImage(View view, String name) {
        // Searches depth first for a grid with a MediaListAdapter. For each bound child it reads
        // the MediaFile at that child's adapter position and compares file names; on a match it
        // taps the child's iv and returns true. It returns false when no grid under the view holds
        // the name.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof app.adapter.MediaListAdapter) {
            RecyclerView grid = (RecyclerView) view;
            for (int i = 0; i < grid.getChildCount(); i++) {
                int position = grid.getChildAdapterPosition(grid.getChildAt(i));
                app.model.MediaFile image = (app.model.MediaFile) ((app.adapter.MediaListAdapter) grid.getAdapter()).files.get(position);
                if (image.file.getName().equals(name)) {
                    grid.getChildAt(i).findViewById(R.id.iv).performClick();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapImage(((ViewGroup) view).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void deletingTwoSelectedImagesRemovesExactlyThose() throws Exception {
        write("DCIM/Camera/a.jpg", 100);
        write("DCIM/Camera/b.jpg", 100);
        write("DCIM/Camera/c.jpg", 100);
        MainFileActivity activity = openFileManager();
        openCategory(activity, R.string.images);
        app.filebrowser.ImageFragment images = app.filebrowser.ImageFragment.instance;
        // All three images are written at the current time, so they form a single date group.
        Background.await(() -> images.imageAdapter.getItemCount() == 1);
        // Lays out the screen so that the grid's children are bound before tapImage walks them.
        layout(content(activity));
        assertTrue(tapImage(content(activity), "a.jpg"));
        Fragment selection = screen(activity);
        assertTrue(selection instanceof app.filebrowser.SelectImagesFragment);
        layout(selection.getView());
        assertTrue(tapImage(selection.getView(), "b.jpg"));
        assertTrue(texts(selection.getView()).contains(activity.getString(R.string.selected_with_count, 2)));
        selection.getView().findViewById(R.id.ly_delete).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        Background.await(() -> !selection.isAdded());
        assertFalse(new File(root, "DCIM/Camera/a.jpg").exists());
        assertFalse(new File(root, "DCIM/Camera/b.jpg").exists());
        assertTrue(new File(root, "DCIM/Camera/c.jpg").exists());
        // The grid keeps one group, and that group holds only c.jpg.
        Background.await(() -> images.imageAdapter.getItemCount() == 1 && ((app.model.MediaGroup) images.imageAdapter.items.get(0)).items.size() == 1);
    }

    @Test
    public void songsAndMediaFoldersDeleteTheSelectedOnes() throws Exception {
        write("Music/one.mp3", 100);
        write("Music/two.mp3", 100);
        write("Music/three.mp3", 100);
        write("Movies/Trip/v.mp4", 100);
        write("Movies/Home/w.mp4", 100);
        MainFileActivity activity = openFileManager();
        openCategory(activity, R.string.audio);
        app.filebrowser.AudioFolderFragment songs = shown(activity.getSupportFragmentManager(), app.filebrowser.AudioFolderFragment.class);
        // The three songs are listed before one is picked.
        Background.await(() -> songs.adapter.getItemCount() == 3);
        select(songs.getView(), "one.mp3", R.id.iv_select);
        Fragment picked = screen(activity);
        assertTrue(picked instanceof app.filebrowser.SelectSongsFragment);
        select(picked.getView(), "two.mp3", R.id.iv_select);
        picked.getView().findViewById(R.id.ly_delete).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        Background.await(() -> !picked.isAdded());
        assertFalse(new File(root, "Music/one.mp3").exists());
        assertFalse(new File(root, "Music/two.mp3").exists());
        assertTrue(new File(root, "Music/three.mp3").exists());
        Background.await(() -> songs.adapter.getItemCount() == 1);

        activity.getSupportFragmentManager().popBackStackImmediate();
        home(activity);
        openCategory(activity, R.string.videos);
        app.filebrowser.VideoFolderFragment folders = shown(activity.getSupportFragmentManager(), app.filebrowser.VideoFolderFragment.class);
        Background.await(() -> folders.adapter.getItemCount() == 2);
        // Video folder rows are selected through imageView5, not iv_select.
        select(folders.getView(), "Trip", R.id.imageView5);
        Fragment pickedFolders = screen(activity);
        // Selecting a video folder opens FenlaRelFragment.
        assertTrue(pickedFolders instanceof app.filebrowser.FenlaRelFragment);
        pickedFolders.getView().findViewById(R.id.ly_delete).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        // The whole Trip folder is deleted, while Home's video stays and the folder list shrinks
        // to one.
        Background.await(() -> !new File(root, "Movies/Trip").exists());
        assertTrue(new File(root, "Movies/Home/w.mp4").exists());
        Background.await(() -> folders.adapter.getItemCount() == 1);
    }
}
