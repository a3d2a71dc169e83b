package app.listener;

import app.storage.scan.StorageScanHelper;

/**
 * Type 0 scans all storage on the calling thread. StartupTask therefore submits it through an
 * executor.
 */
public final class TaskRunnable implements Runnable {
  public final int taskType;

  public TaskRunnable(int taskType) {
    this.taskType = taskType;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0: {
        StorageScanHelper.scanAllStorage2();
        return;
      }
      default: {
      }
    }
  }
}
