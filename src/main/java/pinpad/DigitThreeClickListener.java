/*
 * Appends the digit 3 to the PIN view when kind is 1 and the fragment is not blocking input. Other
 * kinds do nothing.
 */
package pinpad;

import android.view.View;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinView;

import databinding.PinCodeBinding;

/** PIN keypad: digit 3 (case 1). */
public class DigitThreeClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public DigitThreeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The casts run before the switch, so whatever the kind, target must be a PinCodeFragment
        // whose binding is a PinCodeBinding.
        PinCodeFragment fragment = (PinCodeFragment) target;
        PinView pinView = ((PinCodeBinding) fragment.binding).pinView;
        switch (kind) {
            case 1:
                // While inputLocked is set, taps are ignored and the text stays as it was.
                if (!fragment.inputLocked) {
                    pinView.setText(pinView.getText() + "3");
                }
                break;
        }
    }
}
