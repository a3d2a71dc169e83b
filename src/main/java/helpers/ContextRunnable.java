package helpers;

import android.content.Context;
import android.widget.Toast;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Tells the user that a file was deleted instead of moved to the trash.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.file_deleted, Toast.LENGTH_SHORT).show();
    }
}
