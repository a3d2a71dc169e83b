/*
 * Starts a background storage scan when called, unless the scan flags in ScanState show that both
 * the file scan and the first home scan have finished. It always returns null.
 */
package app.listener;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.storage.scan.ScanState;

public final class StartupTask implements Callable {
  public final Context context;

  public StartupTask(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    // Start a background scan unless both scans have already finished.
    if (!ScanState.fileScanDone || !ScanState.hasDoneFirstHomeScan) {
      // The scan runs on its own single-thread executor, so call returns without waiting for it.
      // shutdown lets the thread end after the scan.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      StorageScanRunnable task = new StorageScanRunnable(0, context);
      executor.execute(task);
      executor.shutdown();
    }

    return null;
  }
}
