/*
 * Stores the intruder-selfie switch state in preferences. When the switch is turned on without
 * camera permission, the fragment asks for it.
 */
package switches;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/** Settings switch "intruder selfie" (case 8); turning it on asks for the camera if needed. */
public class IntruderSelfieSwitchListener implements MenuFunction.ActionListener {
    private final int kind;
    private final Fragment fragment;

    public IntruderSelfieSwitchListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAction(boolean checked) {
        // Kinds other than 8 ignore the switch and write nothing.
        if (kind != 8) {
            return;
        }
        // The preference is written before the permission check, so it stays on even if the
        // request is declined. The key's trailing space must match readers such as DelayedTask.
        PreferenceHelper.putBoolean(checked, "intruder selfie ");
        if (checked && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // kind doubles as the request code, so the permission result arrives with code 8.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, kind);
        }
    }
}
