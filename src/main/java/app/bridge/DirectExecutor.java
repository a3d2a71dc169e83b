package app.bridge;

import java.util.concurrent.Executor;

/**
 * Has no state, so one shared INSTANCE serves all callers, and task exceptions reach the caller.
 */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  // Runs the task on the calling thread.
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
