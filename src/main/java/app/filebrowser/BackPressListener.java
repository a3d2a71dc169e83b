package app.filebrowser;

import android.view.View;

import app.listener.ActionCallback;
import androidx.fragment.app.Fragment;

/**
 * The action code fixes the owner's expected type: 0 StorageSelection, 1 FenlaRelFragment, 2
 * SearchFragment, 3 StorageSpaceFragment, anything else ZipFilesFragment. A mismatch throws
 * ClassCastException.
 */
public final class BackPressListener implements View.OnClickListener {

    public final int action;
    public final Fragment owner;

    public BackPressListener(int actionIn, Fragment ownerIn) {
        action = actionIn;
        owner = ownerIn;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((StorageSelection) owner).requireActivity().onBackPressed();
            }
            break;

            case 1: {
                Fragment callback = ((FenlaRelFragment) owner).callback;
                // Without a callback the click does nothing. With one, it is invoked with 0.
                if (callback != null) {
                    ((ActionCallback) callback).handleAction(0);
                }
            }
            break;

            case 2: {
                ((SearchFragment) owner).requireActivity().onBackPressed();
            }
            break;

            case 3: {
                // Case 3 calls onBackPressed on what getActivity() returns, not on requireActivity().
                ((StorageSpaceFragment) owner).getActivity().onBackPressed();
            }
            break;

            default: {
                ((ZipFilesFragment) owner).requireActivity().onBackPressed();
            }
            break;
        }
    }
}
