/*
 * Opens ForgotPasswordActivity from a fragment when the link is tapped; only kind 0 reacts.
 */
package click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

/** The pattern screen's forgot-password link (case 0): opens the security question. */
public class ForgotClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ForgotClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 0) {
            return;
        }
        // The cast throws ClassCastException for a target that is not a Fragment, so a kind 0
        // listener must be built with one.
        Fragment fragment = (Fragment) target;
        fragment.startActivity(new Intent(fragment.requireContext(), ForgotPasswordActivity.class));
    }
}
