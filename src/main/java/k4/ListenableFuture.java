/*
 * Declares registering a Runnable listener to run on a given Executor.
 */
package k4;

import java.util.concurrent.Executor;

public interface ListenableFuture {
    void addListener(Executor executor, Runnable listener);
}
