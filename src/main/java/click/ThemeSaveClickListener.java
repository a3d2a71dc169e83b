/*
 * Writes the theme adapter's currentTheme to preferences under "setting value theme", then leaves
 * the themes screen through navigateUp; only kind 2 reacts.
 */
package click;

import android.view.View;

import androidx.navigation.Navigation;

import com.security.applock.ui.themes.ThemesFragment;

import util.PreferenceHelper;

/** Save on the themes screen (case 2): stores the chosen background's drawable id and goes back. */
public class ThemeSaveClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ThemeSaveClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            return;
        }
        ThemesFragment fragment = (ThemesFragment) target;
        // The value is written before navigateUp, so it is already stored when the previous screen
        // comes back.
        PreferenceHelper.putInt(fragment.themeAdapter.currentTheme, "setting value theme");
        Navigation.findNavController(v).navigateUp();
    }
}
