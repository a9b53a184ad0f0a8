/*
 * Supplies an executor that runs each task at once on the calling thread.
 */
package b4;

import java.util.concurrent.Executor;

public final class MoreExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
