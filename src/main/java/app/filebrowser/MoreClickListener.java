/*
 * Click handler for MoreFragment's header views, with the action fixed by mode at construction.
 * Mode 0 pops back through the activity, 1 opens FavouriteFragment, and any other value opens
 * LargeFileFragment. Both openings replace the activity's main content view and join the back
 * stack, so Back returns to the More screen.
 */
package app.filebrowser;

import android.view.View;

import com.lorvono.filemanager.MainFileActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
                // Uses the owner's activity, so this fails if the fragment has been detached when
                // the click arrives.
                FragmentManager fm = owner.getActivity().getSupportFragmentManager();
                FragmentTransaction tx = fm.beginTransaction();
                tx.replace(MainFileActivity.contentViewId, new FavouriteFragment(), null);
                // Without the back-stack entry, Back would leave the activity instead of restoring
                // the More screen.
                tx.addToBackStack(null);
                tx.commit();
                return;
            default:
                FragmentManager manager = owner.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The default branch serves mode 2, which is set for the large-files row; any
                // other unexpected mode lands here too.
                transaction.replace(MainFileActivity.contentViewId, new LargeFileFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
        }
    }
}
