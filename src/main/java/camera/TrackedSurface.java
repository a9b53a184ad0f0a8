/*
 * Tracks surfaces with two process-wide counters and per-surface state: a lock, a closed flag, a
 * use count and a termination future.
 */
package camera;

import android.util.Log;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackedSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public Future<?> terminationFuture;

    public TrackedSurface(Future<?> terminationFuture) {
        this.terminationFuture = terminationFuture;
        // A new surface counts as made and in use until its termination lowers USED_COUNT.
        TOTAL_COUNT.incrementAndGet();
        USED_COUNT.incrementAndGet();
    }

    /**
     * Prints the figures passed in, not the counters; used 2 and total 5 log as [total_surfaces=5,
     * used_surfaces=2] followed by this object.
     */
    public void logCounts(int usedCount, int totalCount, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount + "](" + this + ")");
    }
}
