/*
 * Handles the PIN keypad's delete key (kind 0), which removes the last character, and digit 7
 * (kind 1), which appends "7". Both are ignored while input is blocked.
 */
package pinpad;

import android.view.View;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinView;

import databinding.PinCodeBinding;

/** PIN keypad: delete (case 0), digit 7 (case 1). */
public class PinKeyClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    /**
     * The arguments come as target then kind, the reverse order of the other keypad listeners'
     * constructors.
     */
    public PinKeyClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        PinCodeFragment fragment = (PinCodeFragment) target;
        PinView pinView = ((PinCodeBinding) fragment.binding).pinView;
        switch (kind) {
            case 0:
                // The length check keeps subSequence from being called with an end of -1 on empty
                // text.
                if (!fragment.inputLocked && pinView.getText().length() > 0) {
                    // For example, "123" becomes "12".
                    pinView.setText(pinView.getText().subSequence(0, pinView.getText().length() - 1));
                }
                break;
            case 1:
                if (!fragment.inputLocked) {
                    pinView.setText(pinView.getText() + "7");
                }
                break;
        }
    }
}
