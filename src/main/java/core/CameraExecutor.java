/*
 * Executor that passes each task to the ExecutorService in a public field, which can be swapped
 * after construction.
 */
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class CameraExecutor implements Executor {
    public final Object lock = new Object();
    public ExecutorService delegate;

    public CameraExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }
}
