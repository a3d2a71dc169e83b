/*
 * Handles two PIN screen controls. Kind 0 opens the forgot-password screen, and kind 1 appends the
 * digit 9 unless input is blocked.
 */
package pinpad;

import android.content.Intent;
import android.view.View;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinView;

import databinding.PinCodeBinding;

/** PIN keypad: the forgot-password link (case 0), digit 9 (case 1). */
public class PinViewClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public PinViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        PinCodeFragment fragment = (PinCodeFragment) target;
        // The binding is read before the switch, even for kind 0, which does not use it.
        PinView pinView = ((PinCodeBinding) fragment.binding).pinView;
        switch (kind) {
            // The forgot-password link does not check inputLocked, so it stays usable while digits
            // are blocked.
            case 0:
                // requireContext throws if the fragment is not attached.
                fragment.startActivity(new Intent(fragment.requireContext(), ForgotPasswordActivity.class));
                break;
            case 1:
                if (!fragment.inputLocked) {
                    pinView.setText(pinView.getText() + "9");
                }
                break;
        }
    }
}
