/*
 * Job whose cancel sets a volatile flag and ignores the cause.
 */
package coroutines;

import java.util.concurrent.CancellationException;

public class Job {
    public volatile boolean cancelled;

    public void cancel(CancellationException cause) {
        cancelled = true;
    }
}
