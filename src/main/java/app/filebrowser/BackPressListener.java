package app.filebrowser;

import android.view.View;

import app.listeners.ActionCallback;
import n1.p_2;

/**
 * The action code fixes the owner's expected type: 0 AppSettings, 1 FenlaRelFragment, 2
 * SearchFragment, 3 StorageSpaceFragment, anything else ZipFilesFragment. A mismatch throws
 * ClassCastException.
 */
public final class BackPressListener implements View.OnClickListener {

    public final int action;
    public final p_2 owner;

    public BackPressListener(int actionIn, p_2 ownerIn) {
        action = actionIn;
        owner = ownerIn;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                p_2 dest = (AppSettings) owner;
                java.util.ArrayList<?> list = AppSettings.items;
                dest.T().onBackPressed();
            }
            break;

            case 1: {
                p_2 dest = owner;
                p_2 callback = ((FenlaRelFragment) dest).callback;
                // Without a callback the click does nothing. With one, it is invoked with 0.
                if (callback != null) {
                    ((ActionCallback) callback).invoke(0);
                }
            }
            break;

            case 2: {
                p_2 dest = (SearchFragment) owner;
                java.util.ArrayList<?> list = SearchFragment.items;
                dest.T().onBackPressed();
            }
            break;

            case 3: {
                // Case 3 calls onBackPressed on what p() returns, not on T().
                p_2 dest = owner;
                ((StorageSpaceFragment) dest).p().onBackPressed();
            }
            break;

            default: {
                p_2 dest = owner;
                ((ZipFilesFragment) dest).T().onBackPressed();
            }
            break;
        }
    }
}
