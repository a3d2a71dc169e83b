/*
 * Click handler that opens one feature on the given fragment, chosen by mode: 0 opens FENLAREL, 1
 * opens FILEMANAGER, and any other value opens RAM. HomeFragment passes 0 for the clean button, 1
 * for the storage row and 2 for the memory row.
 */
package app.home;

import android.view.View;

import app.features.Feature;

public final class HomeShortcutClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment home;

    public HomeShortcutClickListener(HomeFragment home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                home.openFeature(Feature.FENLAREL);
                return;
            case 1:
                home.openFeature(Feature.FILEMANAGER);
                return;
            default:
                home.openFeature(Feature.RAM);
        }
    }
}
