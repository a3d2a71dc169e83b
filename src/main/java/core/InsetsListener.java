/*
 * Window-insets listener that sets a spacer view's height to the current status-bar inset and
 * passes the insets on unchanged.
 */
package core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Kind 1: gives the status-bar spacer the height of the status bar inset.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View spacer;
    public final int kind;

    public InsetsListener(View spacer, int kind) {
        this.spacer = spacer;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The existing layout params are changed in place, so requestLayout is needed for the new
        // height to apply.
        spacer.getLayoutParams().height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        spacer.requestLayout();
        // Returning the insets unconsumed lets other views still receive them.
        return insets;
    }
}
