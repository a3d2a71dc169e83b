/*
 * Saves the fingerprint-unlock switch state under "fingerprint unlock", the key DelayedTask reads
 * back to set the switch.
 */
package toggles;

import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/** Settings switch "fingerprint unlock". */
public class FingerprintSwitchListener implements MenuFunction.ActionListener {
    @Override
    public void onAction(boolean checked) {
        PreferenceHelper.putBoolean(checked, "fingerprint unlock");
    }
}
