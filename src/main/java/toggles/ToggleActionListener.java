package toggles;

import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/** Settings switch "fingerprint unlock". */
public class ToggleActionListener implements MenuFunction.ActionListener {
    @Override
    public void onAction(boolean checked) {
        PreferenceHelper.putBoolean(checked, "fingerprint unlock");
    }
}
