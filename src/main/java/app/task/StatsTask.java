/*
 * Works out, in the background, what share of external storage (kind 1) or of device memory (any
 * other kind) is in use, as a whole percentage. onPostExecute then writes it to the matching text
 * and progress bar of callback's home fragment. callback must be set before execute, because both
 * methods read callback.home. A null result skips the view update.
 */
package app.task;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;

import app.home.HomeFragment;
import app.home.HomeLoadCallback;

/**
 * Reads the used share of the external storage (kind 1) or of the memory (kind 0) in the
 * background and shows it, as a percentage, in the home tab of callback.
 */
public final class StatsTask extends AsyncTask<Void, Void, Integer> {
    public final int kind;
    public HomeLoadCallback callback;

    public StatsTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        long total;
        long free;
        // Only kind 1 reads StatFs. Every other value, 0 included, takes the memory branch.
        if (kind == 1) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            total = stat.getTotalBytes();
            free = stat.getAvailableBytes();
        } else {
            Context context = callback.home.getContext();
            // A fragment with no context cannot reach ActivityManager. The null returned here is
            // what onPostExecute checks for.
            if (context == null) {
                return null;
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            total = memoryInfo.totalMem;
            free = memoryInfo.availMem;
        }
        // Used share of total, truncated by integer division. For example, total 64000 and free
        // 16000 give 48000 * 100 / 64000 = 75. A zero total returns 0 rather than dividing by
        // zero.
        return total > 0 ? (int) ((total - free) * 100 / total) : 0;
    }

    @Override
    protected void onPostExecute(Integer percent) {
        HomeFragment home = callback.home;
        // A null percentage or a null storageText stops here before any view is touched, for
        // either kind.
        if (percent == null || home.storageText == null) {
            return;
        }
        if (kind == 1) {
            // The text is the bare number, without a percent sign.
            home.storageText.setText(String.valueOf(percent));
            home.storageProgress.setProgress(percent);
        } else {
            home.memoryText.setText(String.valueOf(percent));
            home.memoryProgress.setProgress(percent);
        }
    }
}
