package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

import app.fenlarel.JunkScanResultTask;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

/**
 * kind 0: sizes the status bar spacer (arg) of a BaseActivity (target) to the status bar inset.
 * kind 4 (run): when the cleaning animation ends, deletes the checked junk files (arg) of a
 * JunkFileActivity (target) on its IO thread.
 */
public final class StatusBarInsetListener implements OnApplyWindowInsetsListener, Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public StatusBarInsetListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        View spacer = (View) arg;
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        params.height = bars.top;
        spacer.setLayoutParams(params);
        return insets;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                JunkFileActivity activity = (JunkFileActivity) target;
                activity.runOnIo(new JunkScanResultTask(activity, (ArrayList) arg, 3));
                return;
        }
    }
}
