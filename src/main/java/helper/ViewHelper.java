/*
 * Keeps one shared instance that pushes a screen's layout_padding view down by the status bar's
 * height, so the content inside that view starts below the bar.
 */
package helper;

import android.app.Activity;
import android.view.View;

import app.features.SystemUtils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Gives a screen's layout_padding view the status bar's height as top padding.
 */
public final class ViewHelper {
    private static final ViewHelper instance = new ViewHelper();

    public static ViewHelper getInstance() {
        return instance;
    }

    public void setUpView(Activity activity, View view) {
        View padding = view.findViewById(R.id.layout_padding);
        // Screens without that view, and a null activity, are left unchanged.
        if (padding != null && activity != null) {
            padding.setPadding(0, SystemUtils.getStatusBarHeight(activity), 0, 0);
        }
    }
}
