package app.ui;

import android.content.ComponentName;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * The action BaseActivity runs once access is granted. kind 0 opens the junk cleaner, 1 the file
 * manager, 2 the duplicate finder and 3 the RAM screen, each by its explicit component.
 */
public final class FeatureTask implements Callable<Object> {
    public final BaseActivity activity;
    public final int kind;

    public FeatureTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        String className;
        switch (kind) {
            case 0:
                className = "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity";
                break;
            case 1:
                className = "com.lorvono.filemanager.MainFileActivity";
                break;
            case 2:
                className = "com.welrozo.duplicatefileremover.MainActivity";
                break;
            default:
                className = "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity";
                break;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity.getPackageName(), className));
        activity.startActivity(intent);
        return null;
    }
}
