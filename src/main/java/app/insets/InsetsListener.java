/*
 * Turns system-bar insets into padding on the view it is set on.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by the system bars' insets.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces all four paddings, dropping any padding the layout set.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
