/*
 * Handles the three buttons of SelectFavouriteFragment. Codes 0 and 1 only go back; any other code
 * removes the selected files from favourites and then goes back.
 */
package app.filebrowser;

import android.view.View;

import database.FavouritesDatabase;

import java.io.File;

public final class FavouriteActionListener implements View.OnClickListener {

    public final int action;
    public final SelectFavouriteFragment owner;

    public FavouriteActionListener(SelectFavouriteFragment ownerIn, int actionIn) {
        action = actionIn;
        owner = ownerIn;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                owner.requireActivity().onBackPressed();
            }
            break;

            case 1: {
                owner.requireActivity().onBackPressed();
            }
            break;

            default: {
                // Each selected File is matched on its absolute path in the PATH column, passed as
                // a bound argument. An empty selection deletes nothing.
                for (Object item : owner.selected) {
                    FavouritesDatabase.instance.getWritableDatabase()
                            .delete("TABLE_FAV", "PATH=?", new String[]{((File) item).getAbsolutePath()});
                }
                // The reload runs after the deletes so FavouriteFragment shows the shorter list.
                // It is skipped when no instance is set.
                FavouriteFragment ff = FavouriteFragment.instance;
                if (ff != null) {
                    ff.reloadFiles();
                }
                owner.requireActivity().onBackPressed();
            }
            break;

        }
    }
}
