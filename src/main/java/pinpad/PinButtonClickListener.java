/*
 * Appends the digit 4 to the PIN view when kind is 0 and the fragment is not blocking input. Other
 * kinds do nothing.
 */
package pinpad;

import android.view.View;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinView;

import databinding.PinCodeBinding;

/** PIN keypad: digit 4 (case 0). */
public class PinButtonClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public PinButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The casts happen before the kind is checked, so target must be a PinCodeFragment with a
        // PinCodeBinding.
        PinCodeFragment fragment = (PinCodeFragment) target;
        PinView pinView = ((PinCodeBinding) fragment.binding).pinView;
        switch (kind) {
            case 0:
                // While inputLocked is set, the tap is dropped.
                if (!fragment.inputLocked) {
                    pinView.setText(pinView.getText() + "4");
                }
                break;
        }
    }
}
