/*
 * Sets the three settings switches from their stored preferences. Kinds other than 1 do nothing.
 */
package tasks;

import com.security.applock.ui.setting.SetttingFragment;

import layoutbindings.SettingBinding;

import util.PreferenceHelper;

/** Shows the stored switch states on the settings screen (case 1). */
public class DelayedTask implements Runnable {
    private final int kind;
    private final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        SetttingFragment fragment = (SetttingFragment) target;
        // fragment.binding must already be a SettingBinding when the task runs.
        SettingBinding binding = (SettingBinding) fragment.binding;
        // Keys must match their writers exactly, trailing spaces included. "intruder selfie " is
        // the key IntruderSelfieSwitchListener writes.
        binding.funcHidePattern.setChecked(PreferenceHelper.getBoolean("hide pattern "));
        binding.funcFingerprint.setChecked(PreferenceHelper.getBoolean("fingerprint unlock"));
        binding.funcIntruderSelfie.setChecked(PreferenceHelper.getBoolean("intruder selfie "));
    }
}
