/*
 * Reacts to a finished PIN entry on PinCodeFragment, with the fragment's actionType string
 * choosing between setting a new PIN, checking the current one before a change or switch, and an
 * ordinary unlock. The fragment's inputLocked flag is shared with the keypad digit listeners,
 * which type only while it is false. Setting it here stops further typing until a branch clears
 * it. The stored password and lock type are read and written through PreferenceHelper.
 */
package callbacks;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinView;

import databinding.PinCodeBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import util.PreferenceHelper;

/**
 * A complete PIN on the PIN screen (case 7), handled by the screen's action: a new PIN is typed
 * twice and saved as the lock; a change or a switch checks the current PIN first; any other
 * action checks the PIN to unlock.
 */
public class PinCheckCallback implements PinView.OnCheckPinCode {
    /**
     * Only kind 7 does anything; for any other value onCheckPinCode returns at once.
     */
    private final int kind;
    private final Object target;

    public PinCheckCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckPinCode(String pin) {
        if (kind != 7) {
            return;
        }
        PinCodeFragment fragment = (PinCodeFragment) target;
        // A completed PIN that arrives while an earlier one is still being handled is dropped.
        if (fragment.inputLocked) {
            return;
        }
        fragment.inputLocked = true;
        // Compared with the stored password; only the check and unlock branches below use the
        // result.
        boolean correct = pin.equals(PreferenceHelper.getPassword());
        switch (fragment.actionType) {
            case "action check pattern code switch":
            case "action set up pin code when change":
                // First entry is kept in enteredPin, the field is emptied, the title asks for
                // confirmation and input is unlocked for the second entry; typing 1234 stores
                // "1234" and waits for a match.
                if (TextUtils.isEmpty(fragment.enteredPin)) {
                    fragment.enteredPin = pin;
                    ((PinCodeBinding) fragment.binding).pinView.setText("");
                    ((AppCompatTextView) fragment.headerBinding.title).setText(R.string.message_confirm_pin_code);
                    fragment.inputLocked = false;
                } else if (!fragment.enteredPin.equals(pin)) {
                    fragment.showConfirmPinError();
                } else {
                    // Confirmed: the PIN becomes the password, the lock type becomes PIN, and
                    // RESULT_OK goes back to whoever started the password screen.
                    PreferenceHelper.setPassword(pin);
                    PreferenceHelper.setPatternLock(false);
                    fragment.requireActivity().setResult(Activity.RESULT_OK);
                    fragment.requireActivity().finish();
                }
                break;
            case "action change pin code":
            case "action check pin code switch":
                if (!correct) {
                    fragment.handleWrongPin(pin);
                } else if (fragment.actionType.equals("action change pin code")) {
                    // The intent's action is rewritten before navigating, so the PIN screen
                    // reached at nav_pin_code runs as setup for a new PIN.
                    fragment.requireActivity().getIntent().setAction("action set up pin code when change");
                    Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_pin_code);
                } else {
                    Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_pattern_code);
                }
                break;
            // Any action not listed above, including a plain unlock, only checks the PIN against
            // the stored one.
            default:
                if (correct) {
                    fragment.onUnlockSuccess();
                } else {
                    fragment.handleWrongPin(pin);
                }
        }
    }
}
