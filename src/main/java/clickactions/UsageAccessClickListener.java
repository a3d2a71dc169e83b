/*
 * Opens the system's usage-access settings screen from the settings fragment, where the user
 * grants the permission outside the app.
 */
package clickactions;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.security.applock.widget.MenuFunction;

/** Settings row "advanced detection": the system screen that grants usage access. */
public class UsageAccessClickListener implements MenuFunction.ItemClickListener {
    private final Fragment fragment;

    public UsageAccessClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        // The intent names no package, so the system shows its usage-access list rather than this
        // app's entry alone.
        fragment.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
