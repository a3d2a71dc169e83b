package app.filebrowser;

import android.view.View;

import com.lorvono.filemanager.MainFileActivity;

import n1.AlertHolder;
import n1.PendingTransaction;

/**
 * Mode 0 presses back, 1 opens favourites, and any other mode opens large files.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int mode;
    public final MoreFragment owner;

    public MoreClickListener(MoreFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                owner.getActivity().onBackPressed();
                return;
            case 1:
                AlertHolder fm = owner.getActivity().getSupportFragmentManager();
                PendingTransaction tx = new PendingTransaction(fm);
                tx.replace(MainFileActivity.contentViewId, new FavouriteFragment(), null);
                // Because the replace is on the back stack, back returns to MoreFragment.
                tx.addToBackStack();
                tx.commitInternal(false);
                return;
            default:
                AlertHolder manager = owner.getActivity().getSupportFragmentManager();
                PendingTransaction transaction = new PendingTransaction(manager);
                transaction.replace(MainFileActivity.contentViewId, new LargeFileFragment(), null);
                transaction.addToBackStack();
                transaction.commitInternal(false);
                return;
        }
    }
}
