/*
 * Routes CleanerFragment's card and back-button clicks by action code. Code 0 goes back, code 2
 * starts MainActivity, and code 1 or any other code starts an activity named by explicit package
 * and class strings. Every launch goes through owner.startActivity, so it starts from the
 * fragment.
 */
package app.filebrowser;

import android.view.View;

import com.welrozo.duplicatefileremover.MainActivity;

import androidx.fragment.app.FragmentActivity;

public final class NavClickListener implements View.OnClickListener {

    public final int action;
    public final CleanerFragment owner;

    public NavClickListener(CleanerFragment ownerIn, int actionIn) {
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
                // With no action or data set, the intent reaches only the component given by
                // setComponent. Case 1 and the default case build the same intent.
                android.content.Intent i = new android.content.Intent();
                i.setComponent(new android.content.ComponentName("jallavan.fenlarel.appmanager.duplicatefileremover.applock", "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity"));
                owner.startActivity(i);
            }
            break;

            case 2: {
                // Here a class literal sets the target instead of component strings.
                FragmentActivity ctx = owner.getActivity();
                // Case 2 targets MainActivity by class, built from the context getActivity() returns.
                android.content.Intent i = new android.content.Intent(ctx, MainActivity.class);
                owner.startActivity(i);
            }
            break;

            default: {
                android.content.Intent i = new android.content.Intent();
                i.setComponent(new android.content.ComponentName("jallavan.fenlarel.appmanager.duplicatefileremover.applock", "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity"));
                owner.startActivity(i);
            }
            break;

        }
    }
}
