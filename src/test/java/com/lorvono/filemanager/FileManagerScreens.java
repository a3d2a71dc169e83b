package com.lorvono.filemanager;

import static host.Screens.click;
import static host.Screens.layout;
import static host.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import org.robolectric.Robolectric;

import app.features.Feature;
import app.filebrowser.MainTabController;
import app.filebrowser.SelectFilesFragment;
import host.Background;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** The file manager's screens as its tests reach them: from the main screen, through its home. */
final class FileManagerScreens {
    /** Main screen → file manager feature → MainFileActivity, its home shown once the scan ends. */
    static MainFileActivity openFileManager() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.FILEMANAGER);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MainFileActivity.class.getName(), open.getComponent().getClassName());
        MainFileActivity activity = Robolectric.buildActivity(MainFileActivity.class, open).setup().get();
        home(activity);
        return activity;
    }

    /** Waits for the home's scan to end, as after going back to it. */
    static void home(MainFileActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        MainTabController home = (MainTabController) activity.getSupportFragmentManager().findFragmentById(MainFileActivity.contentViewId);
        Background.await(() -> home.binding.overlayFrame.getVisibility() == View.GONE);
        layout(content(activity));
    }

    /** The file manager's current screen, laid out and settled. */
    static Fragment screen(MainFileActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        layout(content(activity));
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i > 0 && shown.get(i).getView() == null; i--) {
            shown.remove(i);
        }
        return shown.get(shown.size() - 1);
    }

    static View content(MainFileActivity activity) {
        return activity.findViewById(MainFileActivity.contentViewId);
    }

    /** Opens a category from the home grid and waits for its list to load. */
    static View openCategory(MainFileActivity activity, int title) throws InterruptedException {
        click(content(activity), activity.getString(title));
        Fragment list = screen(activity);
        View loader = list.getView().findViewById(R.id.loader);
        if (loader != null) {
            Background.await(() -> loader.getVisibility() == View.GONE);
        }
        screen(activity);
        return list.getView();
    }

    /**
     * Types query into a list, picks the one file of all left (its select icon): the selection
     * holds it among all. Then goes back twice, to the screen that opened the list.
     */
    static void pickFiltered(MainFileActivity activity, View list, String query, String picked, List<String> all) throws InterruptedException {
        ((TextView) list.findViewById(R.id.et)).setText(query);
        Background.await(() -> texts(list).stream().filter(all::contains).count() == 1);
        list.findViewById(R.id.iv_select).performClick();
        SelectFilesFragment select = (SelectFilesFragment) screen(activity);
        assertEquals(1, SelectFilesFragment.selectedFiles.size());
        assertEquals(picked, ((File) SelectFilesFragment.selectedFiles.get(0)).getName());
        assertEquals(all.size(), select.viewModel.files.size());
        activity.onBackPressed();
        activity.onBackPressed();
    }

    /** The reopened list shows all, and a pick there hands all on. */
    static void listsAllAndHandsThemOn(MainFileActivity activity, View reopened, List<String> all) {
        assertTrue(texts(reopened).toString(), texts(reopened).containsAll(all));
        reopened.findViewById(R.id.iv_select).performClick();
        assertEquals(all.size(), ((SelectFilesFragment) screen(activity)).viewModel.files.size());
    }

    /** pickFiltered in a category's list; back on the home, the category reopened lists all. */
    static void pickFilteredThenReopen(MainFileActivity activity, View list, int title, String query, String picked, List<String> all) throws InterruptedException {
        pickFiltered(activity, list, query, picked, all);
        home(activity);
        listsAllAndHandsThemOn(activity, openCategory(activity, title), all);
    }
}
