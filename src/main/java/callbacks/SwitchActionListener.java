/*
 * Saves the hide-pattern switch state in preferences whenever it changes; a listener built with
 * any kind but 7 ignores every change.
 */
package callbacks;

import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/** Settings switch "hide pattern" (case 7). */
public class SwitchActionListener implements MenuFunction.ActionListener {
    private final int kind;

    public SwitchActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAction(boolean checked) {
        if (kind == 7) {
            // The key string ends in a space, so any reader must use exactly the same string.
            PreferenceHelper.putBoolean(checked, "hide pattern ");
        }
    }
}
