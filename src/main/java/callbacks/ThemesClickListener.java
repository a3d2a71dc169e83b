/*
 * Clicking the row moves the settings fragment's navigation to the themes destination; only kind 9
 * reacts, and any other kind makes the click do nothing.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.security.applock.widget.MenuFunction;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** Settings row "themes" (case 9): opens the themes screen. */
public class ThemesClickListener implements MenuFunction.ItemClickListener {
    private final int kind;
    private final Fragment fragment;

    public ThemesClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        // requireView throws when the fragment has no view, so the click must come while the
        // fragment is shown.
        if (kind == 9) {
            Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_themes);
        }
    }
}
