/*
 * Checks the file manager's home and category lists against files written under Robolectric's
 * emulated external storage. The tests cover the home's storage card and category sizes, the
 * category lists, filtering by typed text or by a filter sheet, date and folder grouping,
 * favourites, large files and downloads. write() also sets each file's last-modified time, which
 * lets the date-grouping tests place files in today's group or an older one. Several tests finish
 * with pickFiltered or pickFilteredThenReopen from FileManagerScreens, which check that a pick in
 * a filtered list hands on the whole unfiltered list. reloadTwice checks that two reloads in a row
 * still list each file once.
 */
package com.lorvono.filemanager;

import static com.lorvono.filemanager.FileManagerScreens.*;
import static host.Screens.click;
import static host.Screens.find;
import static host.Screens.layout;
import static host.Screens.shown;
import static host.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import host.PhoneApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import host.Background;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    /**
     * Directory under which write() creates files; set from external storage before each test.
     */
    private File root;

    @Before
    public void grantStorage() {
        PhoneApp.allFilesAccess(true);
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Writes size zero bytes and then sets the last-modified time, because the image and video
     * screens group files by that date.
     */
    private File write(String path, int size, long modified) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void homeShowsEachCategorySize() throws Exception {
        long now = System.currentTimeMillis();
        write("DCIM/a.jpg", 3000, now);
        write("Music/s.mp3", 5000, now);
        write("Movies/v.mp4", 7000, now);
        write("Docs/r.pdf", 1100, now);
        // A 400,000-byte storage with 100,000 bytes free: the card shows used / total.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 25, 25);
        MainFileActivity activity = openFileManager();
        View content = activity.findViewById(MainFileActivity.contentViewId);
        layout(content);
        List<String> texts = AppHost.visibleTexts(content);
        // Used space is 100 − 25 = 75 blocks, written as 300 * 4096 / 4 = 307,200 bytes, over a
        // total of 100 * 4096 = 409,600 bytes. Both sizes are formatted and joined by " / ".
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 300 * 4096L / 4) + " / " + Formatter.formatFileSize(activity, 100 * 4096L)));
        // Each of the image, audio and video categories holds a single file, so each category's
        // size equals that file's size.
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 3000)));
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 5000)));
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 7000)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.images_count, 1)));
        // The storage card's internal row browses internal storage.
        content.findViewById(R.id.constraintLayout2).performClick();
        Fragment storage = screen(activity);
        assertTrue(storage instanceof app.filebrowser.StorageFragment);
        // The internal-storage browser lists DCIM once its background listing is done.
        Background.await(() -> texts(storage.getView()).contains("DCIM"));
    }

    @Test
    public void apkListShowsEachPackageAndOpensIt() throws Exception {
        write("Apps/one.apk", 2048, System.currentTimeMillis());
        write("Apps/two.apk", 2048, System.currentTimeMillis());
        write("Apps/notes.txt", 10, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.apk);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("one.apk"));
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 2048)));
        // Only .apk files are listed, so notes.txt in the same folder must be absent.
        assertTrue(texts.toString(), !texts.contains("notes.txt"));
        click(list, "one.apk");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("one.apk"));
        // The query "two" leaves two.apk, and the pick must still hand on both packages.
        pickFilteredThenReopen(activity, list, R.string.apk, "two", "two.apk", java.util.Arrays.asList("one.apk", "two.apk"));
    }

    @Test
    public void documentFilterNarrowsTheList() throws Exception {
        write("Docs/report.pdf", 100, System.currentTimeMillis());
        write("Docs/notes.txt", 100, System.currentTimeMillis());
        write("Docs/sheet.xls", 100, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.document);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("report.pdf", "notes.txt", "sheet.xls")));
        list.findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter control shows a dialog; tapping its PDF option hides notes.txt and sheet.xls.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), activity.getString(R.string.fm_filter_pdf));
        Background.await(() -> !texts(list).contains("notes.txt"));
        texts = texts(list);
        assertTrue(texts.toString(), texts.contains("report.pdf"));
        assertTrue(texts.toString(), !texts.contains("sheet.xls"));
        pickFilteredThenReopen(activity, list, R.string.document, "rep", "report.pdf", java.util.Arrays.asList("report.pdf", "notes.txt", "sheet.xls"));
    }

    @Test
    public void typingFiltersTheZipList() throws Exception {
        write("Archives/photos.zip", 100, System.currentTimeMillis());
        write("Archives/backup.rar", 100, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.zips);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("photos.zip", "backup.rar")));
        ((TextView) list.findViewById(R.id.et)).setText("back");
        Background.await(() -> !texts(list).contains("photos.zip"));
        assertTrue(texts(list).contains("backup.rar"));
        pickFilteredThenReopen(activity, list, R.string.zips, "back", "backup.rar", java.util.Arrays.asList("photos.zip", "backup.rar"));
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void imagesGroupByDateAndByFolder() throws Exception {
        long now = System.currentTimeMillis();
        write("DCIM/Camera/a.jpg", 100, now);
        write("DCIM/Camera/b.png", 100, now);
        // Ten days old, c.jpeg lands in its own dated group, while a.jpg and b.png share the
        // "Today" group.
        write("Pictures/Trip/c.jpeg", 100, now - 10 * DAY);
        MainFileActivity activity = openFileManager();
        openCategory(activity, R.string.images);
        app.filebrowser.ImageFragment byDate = shown(activity.getSupportFragmentManager(), app.filebrowser.ImageFragment.class);
        Background.await(() -> byDate.imageAdapter.getItemCount() == 2);
        app.model.MediaGroup today = (app.model.MediaGroup) byDate.imageAdapter.items.get(0);
        app.model.MediaGroup older = (app.model.MediaGroup) byDate.imageAdapter.items.get(1);
        assertEquals("Today", today.title);
        assertEquals(2, today.items.size());
        // Older groups are titled with their date in dd/MM/yyyy form.
        assertEquals(android.text.format.DateFormat.format("dd/MM/yyyy", now - 10 * DAY).toString(), older.title);
        assertEquals(1, older.items.size());

        app.filebrowser.ImageFolderFragment albums = shown(activity.getSupportFragmentManager(), app.filebrowser.ImageFolderFragment.class);
        Background.await(() -> albums.binding.loader.getVisibility() == View.GONE);
        List<String> texts = texts(albums.getView());
        // The Camera folder's count is formatted with photos_count and 2.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Camera", "Trip", activity.getString(R.string.photos_count, 2))));
        click(albums.getView(), "Trip");
        shadowOf(Looper.getMainLooper()).idle();
        app.filebrowser.ImageFragment folder = null;
        // Keeps the last ImageFragment in the list, which is the one opened for "Trip", not the
        // date view shown first.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.filebrowser.ImageFragment) {
                folder = (app.filebrowser.ImageFragment) fragment;
            }
        }
        // Copied into a final local so that the await lambda can use it.
        app.filebrowser.ImageFragment trip = folder;
        Background.await(() -> trip.imageAdapter.getItemCount() == 1);
        assertEquals(1, ((app.model.MediaGroup) trip.imageAdapter.items.get(0)).items.size());
        assertEquals("Trip", trip.binding.titleText.getText().toString());
    }

    @Test
    public void songsListAndTheirFolders() throws Exception {
        long now = System.currentTimeMillis();
        write("Music/Rock/one.mp3", 300, now);
        write("Music/Rock/two.flac", 300, now);
        write("Music/Talk/three.m4a", 300, now);
        // cover.jpg is not audio, so only the three songs are listed, across two folders.
        write("Music/Talk/cover.jpg", 300, now);
        MainFileActivity activity = openFileManager();
        openCategory(activity, R.string.audio);
        app.filebrowser.AudioFolderFragment songs = shown(activity.getSupportFragmentManager(), app.filebrowser.AudioFolderFragment.class);
        Background.await(() -> songs.adapter.getItemCount() == 3);
        List<String> texts = texts(songs.getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("one.mp3", "two.flac", "three.m4a")));

        app.filebrowser.SongFolderFragment folders = shown(activity.getSupportFragmentManager(), app.filebrowser.SongFolderFragment.class);
        Background.await(() -> folders.adapter.getItemCount() == 2);
        texts = texts(folders.getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Rock", "Talk")));
        click(folders.getView(), "Talk");
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last AudioFolderFragment, which is the one opened for "Talk".
        app.filebrowser.AudioFolderFragment talk = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.filebrowser.AudioFolderFragment) {
                talk = (app.filebrowser.AudioFolderFragment) fragment;
            }
        }
        app.filebrowser.AudioFolderFragment opened = talk;
        Background.await(() -> opened.adapter.getItemCount() == 1);
        assertTrue(texts(opened.getView()).contains("three.m4a"));

        // A song picked in a folder hands on that folder's songs; the songs list, reopened, still
        // lists them all.
        opened.getView().findViewById(R.id.iv_select).performClick();
        assertTrue(screen(activity) instanceof app.filebrowser.SelectSongsFragment);
        // Three back presses return to the home, whose scan home() then waits for.
        activity.onBackPressed();
        activity.onBackPressed();
        activity.onBackPressed();
        home(activity);
        openCategory(activity, R.string.audio);
        app.filebrowser.AudioFolderFragment reopened = shown(activity.getSupportFragmentManager(), app.filebrowser.AudioFolderFragment.class);
        Background.await(() -> reopened.adapter.getItemCount() > 0);
        // The reopened list holds all 3 songs, so the pick made inside "Talk" did not narrow it.
        assertEquals(3, reopened.adapter.getItemCount());
    }

    /**
     * Opens a category from the home and reloads it twice in a row, the second while the first
     * scans: its full list holds each file once.
     */
    private static <T extends Fragment> void reloadTwice(MainFileActivity activity, int title, Class<T> type, java.util.function.Consumer<T> reload, java.util.function.Function<T, List<?>> files) throws InterruptedException {
        home(activity);
        openCategory(activity, title);
        T list = shown(activity.getSupportFragmentManager(), type);
        // Waits for the first load, then records its size as the count that the reloads must keep.
        Background.await(() -> !files.apply(list).isEmpty());
        int count = files.apply(list).size();
        // The second reload starts right after the first, while the first may still be scanning.
        reload.accept(list);
        reload.accept(list);
        // Waits until at least the recorded count is back; any duplicate entries would make the
        // size larger than count and fail the equality check.
        Background.await(() -> files.apply(list).size() >= count);
        assertEquals(count, files.apply(list).size());
        // Goes back so that the next call starts from the home.
        activity.onBackPressed();
    }

    @Test
    public void aReloadDuringAScanListsEachFileOnce() throws Exception {
        long now = System.currentTimeMillis();
        for (String name : new String[] {"Apps/one.apk", "Apps/two.apk", "Archives/a.zip", "Archives/b.zip", "Music/s.mp3", "Music/t.mp3"}) {
            write(name, 100, now);
        }
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // An empty d.txt gives the downloads list a file, since reloadTwice waits for a non-empty
        // list.
        new FileOutputStream(new File(downloads, "d.txt")).close();
        MainFileActivity activity = openFileManager();
        // Each call passes the category title, its list fragment class, that fragment's reload
        // method and the list it fills.
        reloadTwice(activity, R.string.apk, app.filebrowser.ApkFilesFragment.class, app.filebrowser.ApkFilesFragment::loadApkFiles, apk -> apk.files);
        reloadTwice(activity, R.string.zips, app.filebrowser.ZipFilesFragment.class, app.filebrowser.ZipFilesFragment::loadZipFiles, zip -> zip.files);
        reloadTwice(activity, R.string.download, app.filebrowser.DownloadFragment.class, app.filebrowser.DownloadFragment::reloadFiles, download -> download.files);
        reloadTwice(activity, R.string.audio, app.filebrowser.AudioFolderFragment.class, app.filebrowser.AudioFolderFragment::loadFiles, songs -> songs.items);
    }

    @Test
    public void videosGroupByDateAndByFolder() throws Exception {
        long now = System.currentTimeMillis();
        write("Movies/Home/a.mp4", 100, now);
        // Three days old, b.mp4 forms a second group next to "Today".
        write("Movies/Home/b.mp4", 100, now - 3 * DAY);
        write("Telegram/c.mp4", 100, now);
        MainFileActivity activity = openFileManager();
        openCategory(activity, R.string.videos);
        app.filebrowser.VideoFragment byDate = shown(activity.getSupportFragmentManager(), app.filebrowser.VideoFragment.class);
        Background.await(() -> byDate.videoAdapter.getItemCount() == 2);
        assertEquals("Today", ((app.model.MediaGroup) byDate.videoAdapter.items.get(0)).title);
        assertEquals(1, ((app.model.MediaGroup) byDate.videoAdapter.items.get(0)).items.size());
        app.filebrowser.VideoFolderFragment folders = shown(activity.getSupportFragmentManager(), app.filebrowser.VideoFolderFragment.class);
        Background.await(() -> folders.adapter.getItemCount() > 0);
        List<String> texts = texts(folders.getView());
        assertTrue(texts.toString(), texts.contains("Home"));
    }

    @Test
    public void moreGridOpensLargeFiles() throws Exception {
        for (String name : new String[] {"Movies/film.mkv.mp4", "backup.zip"}) {
            File big = new File(root, name);
            big.getParentFile().mkdirs();
            try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(big, "rw")) {
                // setLength makes a file of 50,000,001 bytes without writing any data; the
                // 1000-byte clip must not be listed.
                out.setLength(50_000_001L);
            }
        }
        write("Movies/clip.mp4", 1000, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        View more = openCategory(activity, R.string.more);
        assertTrue(screen(activity) instanceof app.filebrowser.MoreFragment);
        more.findViewById(R.id.ic_large_files).performClick();
        Fragment large = screen(activity);
        assertTrue(large instanceof app.filebrowser.LargeFileFragment);
        Background.await(() -> large.getView().findViewById(R.id.loader).getVisibility() == View.GONE);
        List<String> texts = texts(large.getView());
        assertTrue(texts.toString(), texts.contains("film.mkv.mp4"));
        assertTrue(texts.toString(), texts.contains(Formatter.formatFileSize(activity, 50_000_001L)));
        assertTrue(texts.toString(), !texts.contains("clip.mp4"));

        // Picking from a filtered list selects the tapped file among every large file, and the
        // screen lists them all again when reopened.
        List<String> all = java.util.Arrays.asList("film.mkv.mp4", "backup.zip");
        // pickFiltered goes back twice, which leaves the More grid showing, so its large-files
        // icon reopens the list.
        pickFiltered(activity, large.getView(), "back", "backup.zip", all);
        screen(activity).getView().findViewById(R.id.ic_large_files).performClick();
        listsAllAndHandsThemOn(activity, screen(activity).getView(), all);
    }

    @Test
    public void favouriteAddedThroughTheDatabaseShows() throws Exception {
        File report = write("Docs/report.pdf", 100, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        // The favourite is added after the file manager opens, and it shows because the favourites
        // screen is opened only afterwards.
        database.FavouritesDatabase.add(report.getAbsolutePath());
        View more = openCategory(activity, R.string.more);
        more.findViewById(R.id.ic_favourite).performClick();
        Fragment favourites = screen(activity);
        assertTrue(favourites instanceof app.filebrowser.FavouriteFragment);
        Background.await(() -> texts(favourites.getView()).contains("report.pdf"));
        click(favourites.getView(), "report.pdf");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("report.pdf"));
    }

    @Test
    public void downloadsListTheDownloadFolder() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(downloads, "setup.zip"))) {
            out.write(new byte[4000]);
        }
        new FileOutputStream(new File(downloads, "song.mp3")).close();
        // setup.zip is in the downloads folder and is listed; elsewhere.zip is outside it and is
        // not.
        write("Other/elsewhere.zip", 4000, System.currentTimeMillis());
        MainFileActivity activity = openFileManager();
        View list = openCategory(activity, R.string.download);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("setup.zip"));
        assertTrue(texts.toString(), !texts.contains("elsewhere.zip"));
        // The empty song.mp3 is still a file to pick, so "son" narrows the list to it.
        pickFilteredThenReopen(activity, list, R.string.download, "son", "song.mp3", java.util.Arrays.asList("setup.zip", "song.mp3"));
    }
}
