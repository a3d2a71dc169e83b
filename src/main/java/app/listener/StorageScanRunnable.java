/*
 * Runs a storage scan on whatever thread executes it. Task type 0 scans all storage with the given
 * context, and any other type does nothing.
 */
package app.listener;

import android.content.Context;

import app.storage.scan.StorageScanHelper;

public final class StorageScanRunnable implements Runnable {
  public final int taskType;
  public final Context context;

  public StorageScanRunnable(int taskType, Context context) {
    this.taskType = taskType;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0: {
        StorageScanHelper.scanAllStorage(context);
        return;
      }
      default: {
      }
    }
  }
}
