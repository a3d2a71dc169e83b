package click;

import android.view.View;

/** The pattern screen's forgot-password link (case 0). */
public class ForgotClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ForgotClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The forgot-password screen (ForgotPasswordActivity) is not in this build.
    }
}
