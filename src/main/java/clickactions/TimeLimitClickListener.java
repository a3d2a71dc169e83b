package clickactions;

import androidx.fragment.app.Fragment;

import com.security.applock.widget.MenuFunction;

/**
 * Settings row "time limit" (case 5). The code holds no key, value or screen for the time limit,
 * so the row does nothing yet (see README.md, "Left out of the build").
 */
public class TimeLimitClickListener implements MenuFunction.ItemClickListener {
    private final int kind;
    private final Fragment fragment;

    public TimeLimitClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
    }
}
